/*
 * Butter Knife view binding for SelectLocationActivity. The constructor looks up each view by id
 * and assigns it to the activity's field. It also gives the six clickable views a debounced
 * listener, and each listener routes to onViewClicked. unbind clears those fields and listeners
 * and can run only once.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.TitleBarView;

/**
 * Keeps the clickable views in its own fields so unbind can detach their listeners after the
 * activity's fields are nulled.
 */
public class SelectLocationActivity_ViewBinding implements Unbinder {
    private SelectLocationActivity target;

    private View btSelectLocationView;
    private View btKilometerView;
    private View btCountyView;
    private View btCityView;
    private View btCountriesView;
    private View btSureView;

    @UiThread
    public SelectLocationActivity_ViewBinding(SelectLocationActivity target) {
        // Binding against the decor view makes every view in the activity's layout reachable by
        // id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectLocationActivity_ViewBinding(final SelectLocationActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws IllegalStateException, and the quoted description names the field in
        // that message.
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
        view = Utils.findRequiredView(source, R.id.bt_select_location, "field 'btSelectLocation' and method 'onViewClicked'");
        target.btSelectLocation = Utils.castView(view, R.id.bt_select_location, "field 'btSelectLocation'", TextView.class);
        btSelectLocationView = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so one tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_kilometer, "field 'btKilometer' and method 'onViewClicked'");
        target.btKilometer = Utils.castView(view, R.id.bt_kilometer, "field 'btKilometer'", TextView.class);
        btKilometerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_county, "field 'btCounty' and method 'onViewClicked'");
        target.btCounty = Utils.castView(view, R.id.bt_county, "field 'btCounty'", TextView.class);
        btCountyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_city, "field 'btCity' and method 'onViewClicked'");
        target.btCity = Utils.castView(view, R.id.bt_city, "field 'btCity'", TextView.class);
        btCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_countries, "field 'btCountries' and method 'onViewClicked'");
        target.btCountries = Utils.castView(view, R.id.bt_countries, "field 'btCountries'", TextView.class);
        btCountriesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The map and title bar are bound as fields only and get no click listener.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
        view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
        target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", TextView.class);
        btSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectLocationActivity target = this.target;
        // target is nulled after the first call, so calling unbind a second time throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.btSelectLocation = null;
        target.btKilometer = null;
        target.btCounty = null;
        target.btCity = null;
        target.btCountries = null;
        target.mapView = null;
        target.btSure = null;

        // Removing the listeners drops their references to the activity held through the views.
        btSelectLocationView.setOnClickListener(null);
        btSelectLocationView = null;
        btKilometerView.setOnClickListener(null);
        btKilometerView = null;
        btCountyView.setOnClickListener(null);
        btCountyView = null;
        btCityView.setOnClickListener(null);
        btCityView = null;
        btCountriesView.setOnClickListener(null);
        btCountriesView = null;
        btSureView.setOnClickListener(null);
        btSureView = null;
    }
}
