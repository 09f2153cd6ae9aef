/*
 * Shows the full-screen share popup for a ShareEntity at the bottom of its view; share simply
 * delegates to fullShare.
 */
package com.galrolio.brushaward.utils;

import android.view.Gravity;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.galrolio.brushaward.entity.ShareEntity;
import com.galrolio.brushaward.view.PopupWindow.FullSharePopupWindow;

public class ShareUtils {


    /**
     * full share
     *
     * @param entity
     */
    public static FullSharePopupWindow fullShare(final ShareEntity entity) {
        // Starts the background thumbnail download, so the cached path is stored in
        // SharedPreferencesUtil later, after the popup is already showing.
        GlideUtils.setShareImageUrl(entity.mActivity, entity.mThumbUrl);
       FullSharePopupWindow popupWindow=new FullSharePopupWindow(entity);
        popupWindow.showAtLocation(entity.mView, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the activity window alpha to 1.0 when the popup closes.
                WindowManager.LayoutParams params = entity.mActivity.getWindow()
                        .getAttributes();
                params.alpha = 1.0f;
                entity.mActivity.getWindow()
                        .setAttributes(params);
            }
        });
      return  popupWindow;
    }

    /**
     * 分享：实体里不带平台，所以同样弹出分享面板由用户选择
     */
    public static void share(ShareEntity entity) {
        // The entity carries no platform, so the same share popup is shown and the user picks one
        // there.
        fullShare(entity);
    }

}
