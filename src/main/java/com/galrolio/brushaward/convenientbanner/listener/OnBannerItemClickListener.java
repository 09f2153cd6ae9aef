package com.galrolio.brushaward.convenientbanner.listener;

/**
 * Has a single method, so a lambda can implement it.
 */
public interface OnBannerItemClickListener {

    /**
     * Item点击监听
     *
     * @param position 点击的位置
     */
    void onItemClick(int position);
}
