/*
 * Center popup showing the signed-in user's member code: avatar, display name, bar code, QR code
 * and member number. initView binds the views and first fills avatar and name from the user info
 * cached in GeoUtils. When a token is stored, initData then fetches fresh user info, writes it
 * back to that cache and fills every view, with a LoadingDialog up for the request. The refresh
 * button repeats the request and a tap on the root view dismisses the popup. The constructor
 * lowers the activity window alpha, and the dismiss listener restores it.
 */
package com.galrolio.brushaward.view.PopupWindow;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.UserInfoEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.CircleImageView;
import com.galrolio.brushaward.view.dialog.LoadingDialog;

import java.util.HashMap;

/**
 * 个人会员码
 */
public class MemberCodePopuoWindow extends PopupWindow {
    private final View mRootView;
    private Context mContext;
    private Activity mActivity;
    private View mView;
    private View mBtRefresh;

    private CircleImageView mUserImage;
    private TextView mUserName;
    private ImageView mBarCode;
    private ImageView mQrCode;
    private LoadingDialog mLoadingDialog;
    private TextView memberCode;

    /**
     * The view argument is kept only as the anchor that show() uses.
     */
    public MemberCodePopuoWindow(Activity context, View view) {
        mContext = context;
        mActivity = context;
        mView = view;
        //设置背景色
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        //设置背景颜色变暗
        lp.alpha = 0.33f;
        context.getWindow().setAttributes(lp);
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.view_member_code, null);
        setContentView(mRootView);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // initView must run before initData because the request callbacks write into the views it
        // finds. The LoadingDialog is created before initData so that onStart finds it non-null
        // and shows it.
        initView();
        mLoadingDialog = new LoadingDialog(mActivity);
        initData();
    }

    private void initData() {
        // Without a token no request is made, and the popup keeps only the cached avatar and name,
        // with the codes left empty.
        if (!TextUtils.isEmpty(GeoUtils.getToken())) {
            RetrofitRequest.getUserInfo(new HashMap<>(), new CustomSubscriber<UserInfoEntity>(mContext) {

                @Override
                public void onStart() {
                    super.onStart();
                    MemberCodePopuoWindow.this.showLoadingDialog();
                }

                @Override
                public void onError(Throwable e) {
                    MemberCodePopuoWindow.this.dismissLoadingDialog();
                    ToastUtils.showShortCustomToast("会员码信息获取失败，请重试 ");
                }

                @Override
                public void onNext(UserInfoEntity userInfoEntity) {
                    super.onNext(userInfoEntity);
                    MemberCodePopuoWindow.this.dismissLoadingDialog();
                    // A null entity gets the same toast as an error. Otherwise the entity is
                    // cached first, so the next popup's initView starts from this data.
                    if (userInfoEntity != null) {
                        GeoUtils.setUserInfo(userInfoEntity);
                        GlideUtils.glideLoadUserPhoto(MemberCodePopuoWindow.this.mContext, userInfoEntity.avatar, mUserImage);
                        // The display name falls back to the phone number when the nickname is
                        // empty, matching the cached path in initView.
                        mUserName.setText(TextUtils.isEmpty(userInfoEntity.nickName) ? userInfoEntity.phone : userInfoEntity.nickName);
                        GlideUtils.glideLoadImage(MemberCodePopuoWindow.this.mContext, userInfoEntity.barCode, mBarCode);
                        GlideUtils.glideLoadImage(MemberCodePopuoWindow.this.mContext, userInfoEntity.qrCode, mQrCode);
                        // member_code is a format string filled with the user number.
                        memberCode.setText(MemberCodePopuoWindow.this.mContext.getString(R.string.member_code, userInfoEntity.userNo));
                    } else {
                        ToastUtils.showShortCustomToast("会员码信息获取失败，请重试 ");
                    }
                }
            });
        }

    }

    private void initView() {
        // The listener is on the whole root view, so a tap that no clickable child consumes closes
        // the popup.
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBtRefresh = mRootView.findViewById(R.id.bt_refresh);
        mUserImage = (CircleImageView) mRootView.findViewById(R.id.img_member);
        mUserName = (TextView) mRootView.findViewById(R.id.tx_member_name);
        mBarCode = (ImageView) mRootView.findViewById(R.id.img_bar_code);
        mQrCode = (ImageView) mRootView.findViewById(R.id.img_qr_code);
        memberCode = (TextView) mRootView.findViewById(R.id.member_code);
        //先显示本地缓存的用户信息
        UserInfoEntity entity = GeoUtils.getUserInfo();
        if (entity != null) {
            GlideUtils.glideLoadUserPhoto(mContext, entity.avatar, mUserImage);
            mUserName.setText(TextUtils.isEmpty(entity.nickName) ? entity.phone : entity.nickName);
        }
        mBtRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                //恢复背景亮度
                lp.alpha = 1f;
                mActivity.getWindow().setAttributes(lp);
            }
        });
    }


    /**
     * Centers the popup in the window of the view passed to the constructor.
     */
    public void show() {
        this.showAtLocation(mView, Gravity.CENTER, 0, 0);
    }

    /**
     * Shows the dialog only when it is not already up, so a refresh during a running request does
     * not show it twice. Any exception from show is swallowed and the request continues without
     * the dialog.
     */
    public void showLoadingDialog() {
        if (mLoadingDialog != null) {
            try {
                if (!mLoadingDialog.isShowing()) {
                    mLoadingDialog.show();
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Dismisses without checking isShowing, and swallows exceptions the same way, so both request
     * callbacks can call it unconditionally.
     */
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            try {
                mLoadingDialog.dismiss();
            } catch (Exception e) {

            }
        }
    }
}
