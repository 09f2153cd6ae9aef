/*
 * Copies four views of FavoriteActivity out of a root view into the activity's fields and nulls
 * them again on unbind. The one-argument constructor uses the window's decor view as that root, so
 * the content view must already be set. Each lookup throws if the id is absent or the view is of
 * another type.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.NoHorizontalScrollViewPager;
import com.galrolio.brushaward.view.TitleBarView;

public class FavoriteActivity_ViewBinding implements Unbinder {
    private FavoriteActivity target;

    @UiThread
    public FavoriteActivity_ViewBinding(FavoriteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FavoriteActivity_ViewBinding(FavoriteActivity target, View source) {
        this.target = target;

        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.vp_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vp_viewpager'", NoHorizontalScrollViewPager.class);
        target.mSureBt = Utils.findRequiredViewAsType(source, R.id.sure_bt, "field 'mSureBt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FavoriteActivity target = this.target;
        // A second unbind throws here, because the first one clears target before it nulls the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBarView = null;
        target.tabLayout = null;
        target.vp_viewpager = null;
        target.mSureBt = null;
    }
}
