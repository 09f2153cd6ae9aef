package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * Stand-in for AMap search SDK's RegeocodeQuery: the point whose address is wanted. The radius (for
 * nearby roads and POIs) and the coordinate type do not change the stand-in's district lookup.
 */
public class RegeocodeQuery {
    final LatLonPoint point;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }
}
