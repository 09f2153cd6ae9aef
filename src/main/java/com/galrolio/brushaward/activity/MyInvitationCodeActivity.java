/*
 * Shows an invitation QR image and lets the user save a second image to device storage. onCreate
 * binds the views, sets up the title bar, reads two string extras and shows the first one in the
 * image view. Tapping the save button loads the second URL as a bitmap and writes it to a file.
 * Only if a file comes back does it send a media-scan broadcast and show a toast. The shown image
 * and the saved image come from different extras, so they can differ.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.constant.ImagePaths;
import com.galrolio.brushaward.utils.BitmapUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.TitleBarView;

import java.io.File;

/**
 * 类说明：我的邀请码
 */

public class MyInvitationCodeActivity extends BaseActivity2 {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.img_qr_code)
    ImageView mImgQrCode;
    @BindView(R.id.bt_save_image)
    TextView mBtSaveImage;

    /**
     * Comes from the "data_" extra and goes straight to the image loader for display; it is null
     * if the caller did not supply it.
     */
    private String qrContent;
    /**
     * Comes from the "data_1" extra and is used only when saving, never for display.
     */
    private String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invitation_code);
        // Binding must come after setContentView, because the fields are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        initTitleBar();
        qrContent = getIntent().getStringExtra("data_");
        imageUrl = getIntent().getStringExtra("data_1");
        GlideUtils.glideLoadImage(this,qrContent, mImgQrCode);
    }

    private void initTitleBar() {
        mTitleBarView.setLeftBtActivityFinish(this);
        mTitleBarView.setTitleString(R.string.my_invitation_code_);
    }

    @OnClick(R.id.bt_save_image)
    public void onViewClicked() {
        saveQrCode();
    }


    private void saveQrCode() {
        // If the download fails, Glide shows the error drawable and does not call onResourceReady,
        // so nothing is saved and no message appears.
        Glide.with(this)
                .load(imageUrl).asBitmap()
                .placeholder(R.drawable.image_dada_avatar_default)
                .error(R.drawable.image_dada_avatar_default)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                        File file = BitmapUtils.saveBitmap(bitmap, ImagePaths.IMAGE_SAVE_PATH);
                        // A null file skips both the broadcast and the toast, so a failed write
                        // gives the user no feedback.
                        if (file != null) {
                            // let the media scanner pick up the saved image
                            Uri uri = Uri.fromFile(file);
                            Intent intent =
                                    new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(uri);
                            sendBroadcast(intent);
                            ToastUtils.showToast("保存成功");
                        }
                    }
                });
    }

}
