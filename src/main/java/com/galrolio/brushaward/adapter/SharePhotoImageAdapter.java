/*
 * Fills a three-column photo picker where each entity is either the add placeholder or a picked
 * local file. Each bind sizes the cell and its image, tags the root view with the entity so the
 * single click listener passed in can tell which cell was tapped, and shows either the add icon or
 * the loaded photo with a delete icon. Delete taps are forwarded through OnDeleteListener with the
 * bound entity.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.basequickadapter.BaseQuickAdapter;
import com.galrolio.brushaward.adapter.basequickadapter.BaseViewHolder;
import com.galrolio.brushaward.entity.PhotoInfoEntity;
import com.galrolio.brushaward.utils.DensityUtils;

import java.io.File;
import java.util.List;

public class SharePhotoImageAdapter extends BaseQuickAdapter<PhotoInfoEntity,SharePhotoImageAdapter.PhotoViewHolder> {
    private int mPhotoWidth;
    private int mImageViewWidth;
    private View.OnClickListener mListener;
    private OnDeleteListener onDeleteListener;

    public SharePhotoImageAdapter( Context context, @Nullable List<PhotoInfoEntity> data,View.OnClickListener listener) {
        super(R.layout.item_add_comment_photo, data);
        // The cell takes a third of the screen less 24dp and the image a third less 48dp, so the
        // image is 8dp narrower; e.g. on a 1080px screen at density 3, cells are 336px and images
        // 312px.
        mPhotoWidth = (DensityUtils.getScreenWidth(context)- DensityUtils.dp2px(context,24))/3;
        mImageViewWidth = (DensityUtils.getScreenWidth(context)- DensityUtils.dp2px(context,48))/3;
        mListener = listener;
    }

    @Override
    protected void convert(PhotoViewHolder holder, final PhotoInfoEntity item) {
        ViewGroup.LayoutParams layoutParams = holder.rootView.getLayoutParams();
        layoutParams.width = mPhotoWidth;
        layoutParams.height = mPhotoWidth;
        holder.rootView.setLayoutParams(layoutParams);

        layoutParams = holder.sharePhoto.getLayoutParams();
        layoutParams.width = mImageViewWidth;
        layoutParams.height = mImageViewWidth;
        holder.sharePhoto.setLayoutParams(layoutParams);

        // One listener serves every cell; it reads the entity back from the tag set below.
        holder.rootView.setOnClickListener(mListener);

        if(item!=null){
            holder.rootView.setTag(R.id.tag_image_info,item);
            // A default entity is the add slot: the add icon shows, the photo and delete icon
            // hide, and an empty drawable replaces any image left from recycling.
            if(item.mDefault){
                holder.addPhoto.setVisibility(View.VISIBLE);
                holder.sharePhoto.setVisibility(View.GONE);
                holder.mDeleteImage.setVisibility(View.GONE);
                holder.sharePhoto.setImageDrawable(new BitmapDrawable());
            }else if(!TextUtils.isEmpty(item.mPath)){
                File file = new File(item.mPath);
                // If the path points to no existing file, the views keep whatever visibility the
                // holder had before.
                if(file!=null&&file.exists()){
                    Glide.with(mContext).load(file).asBitmap().into(holder.sharePhoto);
                    // Center crop fills the square view whatever the photo's proportions.
                    holder.sharePhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    holder.addPhoto.setVisibility(View.GONE);
                    holder.sharePhoto.setVisibility(View.VISIBLE);
                    holder.mDeleteImage.setVisibility(View.VISIBLE);
                }
            }
        }
        holder.mDeleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes are ignored until setOnDeleteListener has been called; the item passed
                // on is the one captured at this bind.
                if(onDeleteListener!=null){
                    onDeleteListener.onDelete(item);
                }
            }
        });
    }

    /**
     * Looks up the root, photo, add icon and delete icon once, when the holder is created.
     */
    public class PhotoViewHolder extends BaseViewHolder{
        public View rootView;
        public  ImageView sharePhoto;
        public  ImageView addPhoto;
        public ImageView mDeleteImage;

        public PhotoViewHolder(View view) {
            super(view);
            rootView = view.findViewById(R.id.rootview);
            sharePhoto = (ImageView) view.findViewById(R.id.share_photo);
            addPhoto = (ImageView) view.findViewById(R.id.add_photo);
            mDeleteImage = (ImageView) view.findViewById(R.id.image_delete);
        }
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener){
        this.onDeleteListener = onDeleteListener;
    }
    /**
     * Receives the entity whose delete icon was tapped.
     */
    public interface OnDeleteListener{
        public void onDelete(PhotoInfoEntity photoInfo);
    }
}
