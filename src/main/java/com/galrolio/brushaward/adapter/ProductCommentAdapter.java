/*
 * Binds each EvaluateDetailEntity to a comment row: the avatar through GlideUtils, the name, the
 * review date, the star value and a block of review tags. The tags are laid out as a wrapping
 * flow. Each non-empty tag becomes a styled TextView, and these fill horizontal LinearLayout rows
 * left to right until the estimated width would pass the screen width minus 96dp. At that point
 * the current row is flushed and a new one is started. The running row width is a field, so
 * initDetailComment resets it at the start of every binding. Because holders are recycled, the tag
 * block is cleared before it is rebuilt.
 */
package com.galrolio.brushaward.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.EvaluateDetailEntity;
import com.galrolio.brushaward.entity.EvaluateLabelEntity;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.view.CircleImageView;
import com.galrolio.brushaward.view.CommentStars;

import java.util.List;

public class ProductCommentAdapter extends BaseRecyclerAdapter<EvaluateDetailEntity, ProductCommentAdapter.ProductCommentHolder> {

    /**
     * Running pixel width of the tag row being filled; it is meaningful only during
     * initDetailComment, which resets it to 0.
     */
    private int mDetailCommentWidth = 0;

    public ProductCommentAdapter() {
        super(R.layout.item_product_comment);
    }

    public class ProductCommentHolder extends BaseViewHolder {

        public final LinearLayout mCommentDetailView;
        public final CircleImageView mCommentUserHeader;
        public final TextView mCommentUserName;
        public final TextView mCommentTime;
        public final CommentStars mCommentStar;

        public ProductCommentHolder(View view) {
            super(view);
            mCommentDetailView = (LinearLayout) view.findViewById(R.id.comment_detail);
            mCommentUserHeader = (CircleImageView) view.findViewById(R.id.comment_user_header);
            mCommentUserName = (TextView) view.findViewById(R.id.comment_user_name);
            mCommentTime = (TextView) view.findViewById(R.id.comment_time);
            mCommentStar = (CommentStars) view.findViewById(R.id.comment_star);
        }
    }

    @Override
    protected void convert(ProductCommentHolder helper, EvaluateDetailEntity item) {
        initCommentContent(helper, item);
    }

    private void initCommentContent(ProductCommentHolder commentHolder, EvaluateDetailEntity detailCommentEntity) {
        // For a null item nothing is rebound, so the holder keeps whatever it showed from its
        // previous binding.
        if (detailCommentEntity != null) {
            GlideUtils.glideLoadUserPhoto(mContext, detailCommentEntity.avatar, commentHolder.mCommentUserHeader);
            commentHolder.mCommentUserName.setText(detailCommentEntity.name);
            commentHolder.mCommentTime.setText(detailCommentEntity.reviewDate);
            commentHolder.mCommentStar.setStars(detailCommentEntity.rateLevelValue);
            commentHolder.mCommentStar.setEditMode(false);

            // With no tags the whole block is hidden, so tag rows from an earlier binding of this
            // holder are not shown.
            if (detailCommentEntity.revReviewTagsEntities == null || detailCommentEntity.revReviewTagsEntities.size() <= 0) {
                commentHolder.mCommentDetailView.setVisibility(View.GONE);
            } else {
                commentHolder.mCommentDetailView.setVisibility(View.VISIBLE);
                initDetailComment(commentHolder.mCommentDetailView, detailCommentEntity.revReviewTagsEntities);
            }
        }
    }

    /**
     * 动态设置评论
     *
     * @param detailCommentLinearLayout
     */
    private void initDetailComment(LinearLayout detailCommentLinearLayout, List<EvaluateLabelEntity> detailCommentContentArray) {
        // Removes rows built for the item this recycled holder showed before; without it, tags
        // would pile up across bindings.
        detailCommentLinearLayout.removeAllViews();
        mDetailCommentWidth = 0;
        int textViewNum = detailCommentContentArray.size();
        LinearLayout linearLayout;
        // The row stays null until the first non-empty tag, so a list whose tags are all empty
        // adds no row at all.
        linearLayout = null;
        //设置最大宽度, 此处没有使用item的获取widht,因为刚进页面View尚未绘制结束,View获取到的宽度为0, 遇到此情况,解决方式为控制这个item的最大宽度,即不能超过屏幕宽度;
        int maxWidth = DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 96);
        int mItemVerticalPandding = DensityUtils.dp2px(mContext, 4);
        int mItemHorizonPandding = DensityUtils.dp2px(mContext, 20);
        int mMarginRight = DensityUtils.dp2px(mContext, 4);
        int mMarginTop = DensityUtils.dp2px(mContext, 2);
        // A single LayoutParams instance is shared by every tag TextView, and setMargins writes
        // the same values each time, so all tags get identical margins.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < textViewNum; i++) {

            if (!TextUtils.isEmpty(detailCommentContentArray.get(i).tagContent)) {

                if (linearLayout == null) {
                    linearLayout = new LinearLayout(mContext);
                }
                TextView textView = new TextView(mContext);
                textView.setText(detailCommentContentArray.get(i).tagContent);
                textView.setPadding(mItemHorizonPandding, mItemVerticalPandding, mItemHorizonPandding, mItemVerticalPandding);
                textView.setTextSize(14.0F);
                layoutParams.setMargins(0, mMarginTop, mMarginRight, 0);
                textView.setLayoutParams(layoutParams);
                textView.setTextColor(mContext.getResources().getColor(R.color.text_color_default));
                textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_stroke_hdp_97));
                // Estimated tag width is the measured text width plus the horizontal padding on
                // both sides plus the right margin. For example, with 100px of text at density 3
                // (20dp = 60px, 4dp = 12px), this gives 100 + 120 + 12 = 232px.
                int itemWidth = (int) textView.getPaint().measureText(detailCommentContentArray.get(i).tagContent) + 2 * mItemHorizonPandding + mMarginRight;
                // When a tag would overflow, the current row is flushed and the tag starts a new
                // row. The width counter restarts at this tag's width. A single tag wider than
                // maxWidth still gets a row of its own.
                if (mDetailCommentWidth + itemWidth > maxWidth) {
                    //换行,mDetailCommentWidth 重设为当前item宽度
                    detailCommentLinearLayout.addView(linearLayout);
                    mDetailCommentWidth = itemWidth;
                    linearLayout = new LinearLayout(mContext);
                    linearLayout.addView(textView);
                } else {
                    // Example: at density 3 on a 1080px screen, maxWidth is 1080 - 288 = 792. Tags
                    // of 232px each sum to 232, 464 and 696, and a fourth would reach 928, so it
                    // opens a second row.
                    linearLayout.addView(textView);
                    mDetailCommentWidth = mDetailCommentWidth + itemWidth;
                }
            }
        }
        // Flushes the last partly filled row, which is never added inside the loop; the row is
        // null only when every tag was empty.
        if (linearLayout != null) {
            detailCommentLinearLayout.addView(linearLayout);
        }
    }
}
