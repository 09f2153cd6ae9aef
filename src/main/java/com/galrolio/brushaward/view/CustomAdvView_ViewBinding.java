/*
 * Binds CustomAdvView's annotated fields to views from its inflated layout, and clears them again
 * on unbind. The constructor looks up every view by id before the view is used, and unbind may run
 * only once.
 */
package com.galrolio.brushaward.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.convenientbanner.ConvenientBanner;

public class CustomAdvView_ViewBinding implements Unbinder {
    private CustomAdvView target;

    @UiThread
    public CustomAdvView_ViewBinding(CustomAdvView target) {
        // With one argument, the target view is also where the ids are searched.
        this(target, target);
    }

    @UiThread
    public CustomAdvView_ViewBinding(CustomAdvView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or has the wrong type, and the message
        // names the field.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
        target.imgAdView = Utils.findRequiredViewAsType(source, R.id.img_ad_view, "field 'imgAdView'", ImageView.class);
        target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_ad_view, "field 'llAdView'", LinearLayout.class);
        target.llGdtView = Utils.findRequiredViewAsType(source, R.id.ll_gdt_view, "field 'llGdtView'", LinearLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
        target.rlBaiduView = Utils.findRequiredViewAsType(source, R.id.rl_baidu_view, "field 'rlBaiduView'", RelativeLayout.class);
        target.llGoogleAdview = Utils.findRequiredViewAsType(source, R.id.ll_google_adview, "field 'llGoogleAdview'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomAdvView target = this.target;
        // The target is nulled after the first unbind, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the view no longer holds its child views.
        target.banner = null;
        target.imgAdView = null;
        target.llAdView = null;
        target.llGdtView = null;
        target.rootView = null;
        target.rlBaiduView = null;
        target.llGoogleAdview = null;
    }
}
