package com.amap.api.services.core;

/**
 * Stand-in for AMap search SDK's PoiItem: a point of interest, shown by its title and its address
 * (snippet). The stand-ins run no POI search; the constructor is the SDK's.
 */
public class PoiItem {
    private final String title;
    private final String snippet;

    /**
     * Id and point are dropped here; the SDK keeps both.
     */
    public PoiItem(String id, LatLonPoint point, String title, String snippet) {
        this.title = title;
        this.snippet = snippet;
    }

    public String getSnippet() {
        return snippet;
    }

    @Override
    public String toString() {
        return title;
    }
}
