package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.Places;

/**
 * Stand-in for AMap search SDK's GeocodeSearch: finds the address of a point in the stand-in's
 * places (Places: the district whose centre is nearest, within 50 km) instead of asking the map
 * server, and answers on the main thread with code 1000 (success) like the SDK.
 */
public class GeocodeSearch {
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        DistrictItem[] place = Places.locate(query.point.getLatitude(), query.point.getLongitude());
        final RegeocodeAddress address = place == null ? new RegeocodeAddress("", "", "")
                : new RegeocodeAddress(place[1].getName(), place[2].getName(), place[2].getAdcode());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                // Always 1000, even for an empty address; the SDK reports a failed search with
                // other codes.
                listener.onRegeocodeSearched(new RegeocodeResult(address), 1000);
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode);

        void onGeocodeSearched(GeocodeResult geocodeResult, int rCode);
    }
}
