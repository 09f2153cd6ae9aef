package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap search SDK's RegeocodeAddress: the city and district of a point, empty where the
 * point lies in none of the stand-in's places.
 */
public class RegeocodeAddress {
    private final String city;
    private final String district;
    private final String adCode;

    RegeocodeAddress(String city, String district, String adCode) {
        this.city = city;
        this.district = district;
        this.adCode = adCode;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }
}
