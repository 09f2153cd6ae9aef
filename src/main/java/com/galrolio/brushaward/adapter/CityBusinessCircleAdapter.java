/*
 * Binds one city business-circle post per row. Each row shows the author's avatar, VIP badge,
 * name, signature, sex icon, text and up to three pictures. For posts with isAuth set, it also
 * shows an edit button that reopens the post in JoinCityBusinessCircleActivity for a result.
 */
package com.galrolio.brushaward.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.JoinCityBusinessCircleActivity;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.CityBusinessCircleEntity;
import com.galrolio.brushaward.entity.PicturesEntity;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.SexViewHelper;

public class CityBusinessCircleAdapter extends BaseRecyclerAdapter<CityBusinessCircleEntity, BaseViewHolder> {
    /**
     * Used both as the Glide context and to launch the edit screen. The result therefore returns
     * to this Activity.
     */
    private Activity activity;
    
    public CityBusinessCircleAdapter(Activity activity) {
        super(R.layout.item_city_business_circle);
        this.activity = activity;
    }
    
    @Override
    protected void convert(BaseViewHolder helper, final CityBusinessCircleEntity item) {
        GlideUtils.glideLoadUserPhoto(activity, item.avatar, (ImageView) helper.getView(R.id.img_avatars));
        helper.setVisible(R.id.bt_vip, item.isVip);
        helper.setText(R.id.tx_user_name, item.nickName);
        // The name view's selected state follows isVip, so the layout can style VIP names
        // differently.
        helper.getView(R.id.tx_user_name).setSelected(item.isVip);
        // A null or empty signature falls back to the no_sign_string resource.
        helper.setText(R.id.tx_sign, TextUtils.isEmpty(item.signature) ? activity.getString(R.string.no_sign_string) : item.signature);
        helper.setText(R.id.tx_content, item.content);
        SexViewHelper.setSexView(helper.getView(R.id.bt_sex), item.sex);
        // The three image slots are cleared first so a recycled row never shows an earlier post's
        // pictures. Only indexes 0 to 2 are loaded; extra pictures are ignored, and a null entry
        // leaves its slot empty.
        if (item.pictures != null && item.pictures.size() > 0) {
            helper.setVisible(R.id.rl_img, true);
            ((ImageView) helper.getView(R.id.img_content_one)).setImageDrawable(null);
            ((ImageView) helper.getView(R.id.img_content_two)).setImageDrawable(null);
            ((ImageView) helper.getView(R.id.img_content_three)).setImageDrawable(null);
            for (int i = 0; i < item.pictures.size(); i++) {
                PicturesEntity entity = item.pictures.get(i);
                if (entity != null) {
                    if (i == 0) {
                        GlideUtils.glideLoadImage(activity, entity.fileUrl, (ImageView) helper.getView(R.id.img_content_one));
                    } else if (i == 1) {
                        GlideUtils.glideLoadImage(activity, entity.fileUrl, (ImageView) helper.getView(R.id.img_content_two));
                    } else if (i == 2) {
                        GlideUtils.glideLoadImage(activity, entity.fileUrl, (ImageView) helper.getView(R.id.img_content_three));
                    }
                }
                
            }
        } else {
            helper.setVisible(R.id.rl_img, false);
        }
        // The click listener is replaced on every bind, so it always carries the current row's
        // item as the "data_" extra, with request code 100.
        if (item.isAuth) {
            helper.getView(R.id.bt_modify).setVisibility(View.VISIBLE);
            helper.getView(R.id.bt_modify).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivityForResult(new Intent(activity, JoinCityBusinessCircleActivity.class)
                            .putExtra("data_", item), 100);
                }
            });
        } else {
            // GONE rather than INVISIBLE, so the button takes no space for posts the user cannot
            // edit.
            helper.getView(R.id.bt_modify).setVisibility(View.GONE);
        }
    }
}
