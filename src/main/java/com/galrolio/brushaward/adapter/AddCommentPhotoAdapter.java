/*
 * Shows the photos attached to a comment as a grid of square cells. Each cell is either an "add
 * photo" placeholder or a thumbnail with a delete badge. The thumbnail is loaded from a local file
 * path when one is set, otherwise from its image URL. One shared click listener handles every
 * cell, and it finds the photo through the view tag. Delete taps go to a listener that can be set
 * at any time, because it is read only when the tap happens.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.PhotoInfoEntity;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.utils.GlideUtils;

import java.io.File;
import java.util.List;

public class AddCommentPhotoAdapter extends BaseRecyclerAdapter<PhotoInfoEntity, AddCommentPhotoAdapter.PhotoViewHolder> {

    private OnPhotoDeleteListener deleteListener;
    private View.OnClickListener clickListener;
    /**
     * Side of each square cell in pixels, worked out once in the constructor from the screen
     * width.
     */
    private int rootSize;
    /**
     * Side of the thumbnail inside each cell, also in pixels.
     */
    private int photoSize;

    public AddCommentPhotoAdapter(Context context, @android.support.annotation.Nullable List<PhotoInfoEntity> data, View.OnClickListener clickListener) {
        super(R.layout.item_add_comment_photo, data);
        // Splits the screen width into four columns after margins; at 1080px width and density 3,
        // rootSize = (1080 - 72) / 4 = 252 and photoSize = (1080 - 144) / 4 = 234, so the photo is
        // 6dp smaller than its cell.
        rootSize = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 24)) / 4;
        photoSize =(DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 48)) / 4;
        this.clickListener = clickListener;
    }

    @Override
    protected void convert(PhotoViewHolder holder, final PhotoInfoEntity photo) {
        // The position is captured when the row is bound, and the delete callback reports this
        // bound value, not one read at tap time.
        final int position = holder.getLayoutPosition();
        ViewGroup.LayoutParams rootPrams = holder.rootView.getLayoutParams();
        rootPrams.width = rootSize;
        rootPrams.height = rootSize;
        holder.rootView.setLayoutParams(rootPrams);
        ViewGroup.LayoutParams params = holder.sharePhoto.getLayoutParams();
        params.width = photoSize;
        params.height = photoSize;
        holder.sharePhoto.setLayoutParams(params);

        // The same listener serves every cell; the tag set below lets it tell which photo was
        // tapped.
        holder.rootView.setOnClickListener(clickListener);
        if(photo != null){
            holder.rootView.setTag(R.id.tag_image_info, photo);
            if (photo.mDefault) {
                holder.addPhoto.setVisibility(View.VISIBLE);
                holder.sharePhoto.setVisibility(View.GONE);
                holder.mDeleteImage.setVisibility(View.GONE);
                // Clears the old thumbnail so a recycled holder does not show the previous row's
                // image behind the add button.
                holder.sharePhoto.setImageDrawable(new BitmapDrawable());
            } else {
                holder.sharePhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
                holder.addPhoto.setVisibility(View.GONE);
                holder.sharePhoto.setVisibility(View.VISIBLE);
                holder.mDeleteImage.setVisibility(View.VISIBLE);
                // A non-empty local path wins over the URL; if that file does not exist, nothing
                // is loaded and the view keeps its current drawable.
                if (!TextUtils.isEmpty(photo.mPath)) {
                    File file = new File(photo.mPath);
                    if (file.exists()) {
                        GlideUtils.glideLoadImage(mContext, file, holder.sharePhoto);
                    }
                } else {
                    GlideUtils.glideLoadImage(mContext, photo.mImageUrl, holder.sharePhoto);
                }
            }
        }

        // deleteListener is read inside the click, so setOnDeleteListener works even after rows
        // are bound.
        holder.mDeleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deleteListener != null) {
                    deleteListener.onDelete(photo, position);
                }
            }
        });
    }

    public void setOnDeleteListener(OnPhotoDeleteListener listener) {
        this.deleteListener = listener;
    }


    public class PhotoViewHolder extends BaseViewHolder {
        public View rootView;
        public ImageView sharePhoto;
        public ImageView addPhoto;
        public ImageView mDeleteImage;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.rootview);
            sharePhoto = itemView.findViewById(R.id.share_photo);
            addPhoto = itemView.findViewById(R.id.add_photo);
            mDeleteImage = itemView.findViewById(R.id.image_delete);
        }
    }

    public interface  OnPhotoDeleteListener {
        void onDelete(PhotoInfoEntity photo, int position);
    }
}
