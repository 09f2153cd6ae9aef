/*
 * Adds dialogs on top of CustomDialogUtils: a phone-call dialog, a prompt to open a membership,
 * and two hint-dialog builders. initShopServiceDialog shows its dialog itself. initGotoOpenMember
 * and the two create methods return their dialogs and leave showing them to the caller.
 */
package com.galrolio.brushaward.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.OpenTheMemberActivity;
import com.galrolio.brushaward.view.dialog.CommonHintDialog;
import com.galrolio.brushaward.view.dialog.NormalDialog;

/**
 * 通用的dialog：大部分在 CustomDialogUtils 里，这里补上其余几个
 */
public class DialogUtils extends CustomDialogUtils {

    /**
     * 商家电话，确定按钮用给定的文字
     */
    public static void initShopServiceDialog(final Activity activity, final String phone, String sureString) {
        // The title is empty, the phone number is the content, and sureString labels the confirm
        // button.
        final NormalDialog dialog = initCommonDialog(activity, "", phone, sureString, View.GONE);
        dialog.setSureBtListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call and needs no call permission.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 不是会员时提示去开通会员，点确定进入开通会员页
     */
    public static CommonHintDialog initGotoOpenMember(final Activity activity) {
        CommonHintDialog dialog = initCommonHintDialog(activity, "开通会员后才能加入商圈，是否现在去开通？", "去开通");
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the right button starts the membership page; any other view id does nothing
                // in this listener.
                if (view.getId() == R.id.bt_right) {
                    // The "data_type" value is passed to OpenTheMemberActivity as is.
                    activity.startActivity(new Intent(activity, OpenTheMemberActivity.class).putExtra("data_type", "PRICE_CONFIG_USER"));
                }
            }
        });
        return dialog;
    }

    /**
     * 两个按钮的提示框，可以用返回键取消；不自动显示
     */
    public static CommonHintDialog createCancelableHintDialog(Activity activity, CharSequence content, String rightString) {
        // Builds on createHintDialog and then reverses its two settings: the left button is shown
        // and the back key can dismiss the dialog.
        CommonHintDialog dialog = createHintDialog(activity, content, rightString);
        dialog.getmBtLeft().setVisibility(View.VISIBLE);
        dialog.setCancelable(true);
        return dialog;
    }

    /**
     * 只有确定按钮的提示框，必须点按钮关闭；不自动显示
     */
    public static CommonHintDialog createHintDialog(Activity activity, CharSequence content, String rightString) {
        CommonHintDialog dialog = new CommonHintDialog(activity);
        dialog.getmContent().setText(content);
        dialog.getmBtRight().setText(rightString);
        dialog.getmBtLeft().setVisibility(View.GONE);
        // The back key and a touch outside cannot close the dialog, so the user has to press the
        // button.
        dialog.setCancelable(false);
        return dialog;
    }
}
