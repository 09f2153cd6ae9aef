package com.amap.api.maps.model;

import java.util.List;

/**
 * Stand-in for AMap map SDK's Marker: a marker kept on its map (not drawn) until removed.
 */
public class Marker {
    private final String title;
    private final List<Marker> markers;

    /** Made by AMap.addMarker, which passes the map's markers. */
    public Marker(MarkerOptions options, List<Marker> markers) {
        this.title = options.title;
        this.markers = markers;
    }

    public String getTitle() {
        return title;
    }

    public void remove() {
        markers.remove(this);
    }
}
