package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;

/**
 * Stand-in for AMap search SDK's DistrictItem: a place of the stand-in's data (Places), with its
 * centre and the places one level below it.
 */
public class DistrictItem {
    private final String name;
    private final String adcode;
    private final LatLonPoint center;
    private final ArrayList<DistrictItem> subDistrict = new ArrayList<>();

    DistrictItem(String name, String adcode, double latitude, double longitude) {
        this.name = name;
        this.adcode = adcode;
        this.center = new LatLonPoint(latitude, longitude);
    }

    public String getName() {
        return name;
    }

    public String getAdcode() {
        return adcode;
    }

    public LatLonPoint getCenter() {
        return center;
    }

    public ArrayList<DistrictItem> getSubDistrict() {
        return subDistrict;
    }
}
