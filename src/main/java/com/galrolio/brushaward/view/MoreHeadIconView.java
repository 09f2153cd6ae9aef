/*
 * Shows up to two avatar images side by side inside an inflated layout, loading each from a URL
 * string through GlideUtils. The constructors chain to initView, which inflates the layout into
 * this LinearLayout and caches the two image views that setHeadImgList later shows, hides and
 * fills.
 */
package com.galrolio.brushaward.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.LogUtils;

import java.util.List;

/**
 * 多个头像合并显示的装饰
 */

public class MoreHeadIconView extends LinearLayout {

    private Context mContext;
    private View mRootView;

    private ImageView mImgHeadOne;
    private ImageView mImgHeadTwo;

    public MoreHeadIconView(Context context) {
        this(context, null);
    }

    public MoreHeadIconView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoreHeadIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    /**
     * Inflating with this as the root attaches the layout's views to this view, so the lookups
     * below search its children.
     */
    private void initView(Context mContext) {
        this.mContext = mContext;
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_more_head_icon, this);
        mRootView = view.findViewById(R.id.root_view);
        mImgHeadOne = (ImageView) view.findViewById(R.id.img_head_one);
        mImgHeadTwo = (ImageView) view.findViewById(R.id.img_head_two);
    }


    /**
     * One entry shows only the first image, while two or more show both, filled from the first two
     * entries, and any further entries are ignored. A null or empty list hides both images.
     */
    public void setHeadImgList(List<String> list) {
        if (list != null && list.size() > 0) {

            LogUtils.e("   list   " + list.toString());
            if (list.size() == 1) {
                mImgHeadTwo.setVisibility(GONE);
                mImgHeadOne.setVisibility(VISIBLE);
                GlideUtils.glideLoadImage(mContext, list.get(0), mImgHeadOne);
            }

            if (list.size() >= 2) {
                mImgHeadTwo.setVisibility(VISIBLE);
                mImgHeadOne.setVisibility(VISIBLE);
                GlideUtils.glideLoadImage(mContext, list.get(0), mImgHeadOne);
                GlideUtils.glideLoadImage(mContext, list.get(1), mImgHeadTwo);
            }

        } else {
            mImgHeadOne.setVisibility(View.GONE);
            mImgHeadTwo.setVisibility(View.GONE);
        }
    }
}
