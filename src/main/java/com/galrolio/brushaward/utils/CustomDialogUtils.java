/*
 * Builds and shows the app's dialogs. initCommonDialog is the shared builder for NormalDialog: it
 * fills the title, message, button label and title visibility but does not show the dialog, so
 * callers attach a confirm listener and then call show(). The customer service path first requests
 * system info from the server, then passes the returned hours text and phone number to
 * CustomerServiceDialogShow. That method falls back to string resources for text that fails its
 * StringUtils.UtilsToEmpty check, and the failed-request path passes empty strings. Most other
 * builders set text on a specific dialog class and show it before returning it.
 */
package com.galrolio.brushaward.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.view.View;

import com.galrolio.brushaward.AppContext;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.SystemInfoBean;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.view.dialog.CommonHintDialog;
import com.galrolio.brushaward.view.dialog.HintSetPasswordDialog;
import com.galrolio.brushaward.view.dialog.NormalDialog;
import com.galrolio.brushaward.view.dialog.ShareSuccessDialog;
import com.galrolio.brushaward.view.dialog.TwoBtDialog;
import com.galrolio.brushaward.view.dialog.VerificationCodeDialog;
import com.galrolio.brushaward.view.dialog.VerificationSuccessDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 通用的dialog
 */

public class CustomDialogUtils {

    /**
     * The Activity owns the dialog. titleVisiblity takes a View visibility constant such as
     * View.GONE.
     */
    public static  NormalDialog initCommonDialog(final Activity context, final String titleString, final String messageText, final String mSureString, final int titleVisiblity){
        final NormalDialog normalDailog=new NormalDialog(context);
        normalDailog.setTitleString(titleString);//标题内容
        normalDailog.setMessageText(messageText);//显示的提示内容
        normalDailog.setSureString(mSureString);//显示的确定
        normalDailog.setTitleVisiblity(titleVisiblity);//标题是否可见

        return normalDailog;
    }

    /**
     * Always dials the number from the customer_service_number string resource. ACTION_DIAL opens
     * the dialer with the number filled in rather than placing the call, and the dialog is
     * dismissed afterwards.
     */
    public static   void initCustomerServiceDialog(final Activity activity){
        final NormalDialog dailog =initCommonDialog(activity,
                AppContext.getContext().getString(R.string.contact_customer_service_string),
                AppContext.getContext().getString(R.string.call_customer_service),
                AppContext.getContext().getString(R.string.call_phone_string),
                View.GONE);

        dailog.setSureBtListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse(AppContext.getContext().getString(R.string.customer_service_number)));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                activity.startActivity(intent);
                dailog.dismiss();
            }
        });
        dailog.show();
    }

    public static void CustomerServiceDialog(final Activity activity){
        // The request carries no parameters.
        Map<String,String> map = new HashMap<>();
        RetrofitRequest.systemInfo( map, new CustomSubscriber<SystemInfoBean>(activity) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(SystemInfoBean entity) {
                super.onNext(entity);
                // A null body, like the error path below, passes empty strings, so the dialog
                // still appears and falls back to whatever defaults CustomerServiceDialogShow
                // applies.
                if(entity!=null) {
                    CustomDialogUtils.CustomerServiceDialogShow(activity, entity.time, entity.phone);
                }else{
                    CustomDialogUtils.CustomerServiceDialogShow(activity,"","");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                CustomDialogUtils.CustomerServiceDialogShow(activity,"","");
            }
        });
    }

        /**
         * customerService is the message text: when StringUtils.UtilsToEmpty(customerService) is
         * false, the call_customer_service resource is shown instead. serviceNumber is handled the
         * same way: when UtilsToEmpty(serviceNumber) is true it is dialed as "tel:" plus the
         * number, and otherwise the resource number is used.
         */
        public static void CustomerServiceDialogShow(final Activity activity,String  customerService,final String serviceNumber){
            final NormalDialog dailog =initCommonDialog(activity,
                    AppContext.getContext().getString(R.string.contact_customer_service_string),
                    !StringUtils.UtilsToEmpty(customerService)?AppContext.getContext().getString(R.string.call_customer_service):customerService,
                    AppContext.getContext().getString(R.string.call_phone_string),
                    View.GONE);

            dailog.setSureBtListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL,StringUtils.UtilsToEmpty(serviceNumber)?Uri.parse("tel:"+serviceNumber):
                            Uri.parse(AppContext.getContext().getString(R.string.customer_service_number)));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    dailog.dismiss();
                }
            });
            dailog.show();
    }
    //商家电话
    public static   void initShopServiceDialog(final Activity activity,final  String phone){
        // The phone is both the message and the dialed number. Any exception while building or
        // showing the dialog is caught and printed, and no dialog appears then.
        try {
            final NormalDialog dailog = initCommonDialog(activity,
                    "",
                    phone,
                    AppContext.getContext().getString(R.string.contact_customer_service_string), View.GONE);
            dailog.setSureBtListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    dailog.dismiss();
                }
            });
            dailog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * 通用的两按钮dialog 左右文本、左监听器
     *
     * @param content
     * @param leftBtName
     * @param rightBtName
     * @param leftListener
     * @return
     */
    public static TwoBtDialog initTwoBtDialog(final Activity activity, String content,
                                              String leftBtName,
                                              String rightBtName,
                                              View.OnClickListener leftListener){
        // Only the left listener is set here. The dialog is shown before it is returned, so later
        // changes by the caller apply to a dialog already on screen.
        TwoBtDialog twoBtDialog=new TwoBtDialog(activity);
        twoBtDialog.setmContentString(content);
        twoBtDialog.setmBtLeftString(leftBtName);
        twoBtDialog.setmBtRightString(rightBtName);
        twoBtDialog.setmBtLeftOnClickListener(leftListener);
        twoBtDialog.show();
        return  twoBtDialog;
    }
     //分享成功
    public static ShareSuccessDialog initShareSuccessDialog(final Activity activity){
        ShareSuccessDialog getChanceDialog=new ShareSuccessDialog(activity);
        getChanceDialog.show();
        return  getChanceDialog;
    }
    //验证码
    public static VerificationCodeDialog initVerificationCodeDialog(final Activity activity,String contentId){
        VerificationCodeDialog getChanceDialog=new VerificationCodeDialog(activity);
        // The content text is set before show(), so the dialog opens with it.
        getChanceDialog.getmContent().setText(contentId);
        getChanceDialog.show();
        return  getChanceDialog;
    }
    //提示设置密码
    public static HintSetPasswordDialog initHintSetPasswordDialog(final Activity activity){
        HintSetPasswordDialog  twoBtDialog=new HintSetPasswordDialog(activity);
        // Only the right button's label is changed; everything else keeps HintSetPasswordDialog's
        // own content.
        twoBtDialog.getmBtRight().setText(R.string.go_to_setting);
         twoBtDialog.show();
        return  twoBtDialog;
    }

    public static CommonHintDialog initCommonHintDialog(final Activity activity,String content,String rightString){
        CommonHintDialog twoBtDialog=new CommonHintDialog(activity);
        twoBtDialog.getmBtRight().setText(rightString);
        twoBtDialog.getmContent().setText(content);
        twoBtDialog.show();
        return  twoBtDialog;
    }
    /**
     * This overload takes a Spannable, so styled text such as coloured spans keeps its styling in
     * the content view.
     */
    public static CommonHintDialog initCommonHintDialog(final Activity activity,Spannable content,String rightString){
        CommonHintDialog twoBtDialog=new CommonHintDialog(activity);
        twoBtDialog.getmBtRight().setText(rightString);
        twoBtDialog.getmContent().setText(content);
        twoBtDialog.show();
        return  twoBtDialog;
    }
    public static VerificationSuccessDialog initVerificationSuccessDialog(final Activity activity, String contentId){
        VerificationSuccessDialog verificationSuccessDialog =new VerificationSuccessDialog(activity);
        verificationSuccessDialog.getmContent().setText(contentId);
        // The right button's label comes from the open_string resource.
        verificationSuccessDialog.getmBtRight().setText(R.string.open_string);
        verificationSuccessDialog.show();
        return  verificationSuccessDialog;
    }


}
