package com.amap.api.services.district;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;

/**
 * Stand-in for AMap search SDK's DistrictResult: the districts a search found (none is no error).
 */
public class DistrictResult {
    private final ArrayList<DistrictItem> district;

    DistrictResult(ArrayList<DistrictItem> district) {
        this.district = district;
    }

    public AMapException getAMapException() {
        return new AMapException();
    }

    public ArrayList<DistrictItem> getDistrict() {
        return district;
    }
}
