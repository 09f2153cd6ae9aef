package com.amap.api.maps.model;

/**
 * Stand-in for AMap map SDK's MarkerOptions: the position and title of a marker to add; its icon is
 * not drawn.
 */
public class MarkerOptions {
    LatLng position;
    String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }
}
