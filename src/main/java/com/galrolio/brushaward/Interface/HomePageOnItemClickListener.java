/*
 * Receives a click on a home page item with its view, product detail entity and position.
 */
package com.galrolio.brushaward.Interface;

import android.view.View;

import com.galrolio.brushaward.entity.ProductDetailEntity;

public interface HomePageOnItemClickListener {
    void onItemClick(View v, ProductDetailEntity productPool, int position);
}
