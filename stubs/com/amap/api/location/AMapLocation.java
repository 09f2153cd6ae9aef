package com.amap.api.location;

import android.location.Location;

import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.Places;

/**
 * Stand-in for AMap location SDK's AMapLocation: one location result. The device's location is the
 * system property amap.location, read at each fix: "latitude,longitude[,street[,street number]]";
 * province, city, district and adcode are those of the stand-in's places (Places) at that point.
 * With no setting the result is the SDK's error 13 of a device without a fix (no Wi-Fi list, no cell
 * data, GPS unavailable), at latitude and longitude 0.
 */
public class AMapLocation extends Location {
    private static final int ERROR_NO_FIX = 13;

    private int errorCode = ERROR_NO_FIX;
    private String province = "";
    private String city = "";
    private String district = "";
    private String adCode = "";
    private String street = "";
    private String streetNum = "";

    private AMapLocation() {
        super("lbs");
    }

    /** The device's location now, from the setting. */
    static AMapLocation current() {
        AMapLocation location = new AMapLocation();
        String setting = System.getProperty("amap.location");
        if (setting == null || setting.trim().isEmpty()) {
            return location;
        }
        String[] fields = setting.split(",");
        location.errorCode = 0;
        location.setLatitude(Double.parseDouble(fields[0].trim()));
        location.setLongitude(Double.parseDouble(fields[1].trim()));
        location.street = fields.length > 2 ? fields[2].trim() : "";
        location.streetNum = fields.length > 3 ? fields[3].trim() : "";
        DistrictItem[] place = Places.locate(location.getLatitude(), location.getLongitude());
        if (place != null) {
            location.province = place[0].getName();
            location.city = place[1].getName();
            location.district = place[2].getName();
            location.adCode = place[2].getAdcode();
        }
        return location;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getProvince() {
        return province;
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

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    /** The full address: province, city, district, street and number. */
    public String getAddress() {
        return province + city + district + street + streetNum;
    }
}
