package com.amap.api.maps.model;

/**
 * Stand-in for AMap map SDK's BitmapDescriptor: an icon for the map, which the stand-in does not
 * draw.
 */
public class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
