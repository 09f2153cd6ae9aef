package com.amap.api.maps.model;

/**
 * Stand-in for AMap map SDK's MyLocationStyle: how the map shows and follows the device's location.
 * The stand-in keeps the type (LOCATE: locate once and centre the map there); the rest is drawing.
 */
public class MyLocationStyle {
    public static final int LOCATION_TYPE_LOCATE = 1;

    /** The SDK's default: LOCATION_ROTATE, follow the device continuously. */
    private int myLocationType = 4;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
