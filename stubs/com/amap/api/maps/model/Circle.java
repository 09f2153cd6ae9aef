package com.amap.api.maps.model;

/**
 * Stand-in for AMap map SDK's Circle: keeps its centre, radius and visibility; nothing is drawn.
 */
public class Circle {
    private LatLng center;
    private final double radius;
    private boolean visible = true;

    /** Made by AMap.addCircle. */
    public Circle(CircleOptions options) {
        this.center = options.center;
        this.radius = options.radius;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
