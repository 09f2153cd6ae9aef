/*
 * Inflates a product page title bar with back and share buttons, three tabs and an introduce
 * button, and offers helpers to route clicks, hide or show buttons and mark the selected tab. One
 * OnClickListener passed to setOnClickListener is spread over the child buttons.
 * updateTabSelectState takes one of the three tab view ids and recolors the tab labels to match.
 */
package com.galrolio.brushaward.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolio.brushaward.R;

/**
 * 商品详情页标题栏
 */

public class ProductDetailTitleBar extends LinearLayout {

    private Context mContext;
    private View mBackBt;
    private View mShareBt;
    private TextView mBtProduct;
    private TextView mBtDetail;
    private TextView mBtComment;
    private View mImgTabProductDetail;
    private View mImgTabProduct;
    private OnClickListener mOnClickListener;
    private View mTabProductView;
    private View mTabDetailView;
    private View mTabCommentView;
    private View mBtIntroduce;

    public ProductDetailTitleBar(Context context) {
        this(context, null);
    }

    public ProductDetailTitleBar(Context context, AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public ProductDetailTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initview(context);
    }

    /**
     * Inflating with this as the root attaches the layout to the bar, so every lookup below finds
     * a child of this view.
     */
    private void initview(Context mContext) {
        this.mContext = mContext;
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_product_titlebar, this);
        mBackBt = view.findViewById(R.id.back_bt);
        mShareBt = view.findViewById(R.id.share_bt);

        mTabProductView = view.findViewById(R.id.tab_product);
        mTabDetailView = view.findViewById(R.id.tab_product_detail);
        mTabCommentView = view.findViewById(R.id.tab_product_comment);
        mBtProduct = (TextView) view.findViewById(R.id.bt_product);
        mBtDetail = (TextView) view.findViewById(R.id.bt_detail);
        mBtComment = (TextView) view.findViewById(R.id.bt_comment);
        mBtIntroduce = view.findViewById(R.id.bt_introduce);

        mImgTabProductDetail = view.findViewById(R.id.img_tab_product_detail);
        mImgTabProduct = view.findViewById(R.id.img_tab_product);
    }


    /**
     * Overrides the standard setter to attach the listener to the six child buttons instead of to
     * the bar itself. A null listener is ignored, which leaves earlier listeners in place.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        if (listener != null) {
            mBackBt.setOnClickListener(listener);
            mShareBt.setOnClickListener(listener);
            mTabProductView.setOnClickListener(listener);
            mTabDetailView.setOnClickListener(listener);
            mTabCommentView.setOnClickListener(listener);
            mBtIntroduce.setOnClickListener(listener);
        }
    }

    /**
     * 用来隐藏分享 按钮
     */
    public void setSharedHind(boolean isGone) {
        // INVISIBLE keeps the button's space in the layout. Passing false leaves the current
        // visibility unchanged rather than showing the button.
        if (isGone) {
            mShareBt.setVisibility(INVISIBLE);
        }
    }

    public View getmShareBt() {
        return mShareBt;
    }

    public View getmBtIntroduce() {
        return mBtIntroduce;
    }

    /**
     * Shows the introduce button; no method in this class hides it again.
     */
    public void setmBtIntroduceVisibile() {
        mBtIntroduce.setVisibility(VISIBLE);
    }

    /**
     * Each tab id gives its own label the default text color and the other two labels the lighter
     * color. Only the product and detail tabs have indicator images, so selecting the comment tab
     * leaves the indicators as they were, and an unknown id changes nothing.
     */
    public void updateTabSelectState(int checkId) {
        switch (checkId) {
            case R.id.tab_product:
                mImgTabProduct.setVisibility(VISIBLE);
                mImgTabProductDetail.setVisibility(INVISIBLE);
                mBtProduct.setTextColor(mContext.getResources().getColor(R.color.text_color_default));
                mBtDetail.setTextColor(mContext.getResources().getColor(R.color.text_color_little));
                mBtComment.setTextColor(mContext.getResources().getColor(R.color.text_color_little));
                break;
            case R.id.tab_product_detail:
                mImgTabProduct.setVisibility(INVISIBLE);
                mImgTabProductDetail.setVisibility(VISIBLE);
                mBtProduct.setTextColor(mContext.getResources().getColor(R.color.text_color_little));
                mBtDetail.setTextColor(mContext.getResources().getColor(R.color.text_color_default));
                mBtComment.setTextColor(mContext.getResources().getColor(R.color.text_color_little));
                break;
            case R.id.tab_product_comment:
                mBtProduct.setTextColor(mContext.getResources().getColor(R.color.text_color_little));
                mBtDetail.setTextColor(mContext.getResources().getColor(R.color.text_color_little));
                mBtComment.setTextColor(mContext.getResources().getColor(R.color.text_color_default));
                break;
            default:
                break;
        }
    }
}
