/*
 * Static fire-and-forget reporters. addAdvHits sends an advert id to the hit counter, and
 * shareCallback sends the stored geo id after a share. Both pass a CustomSubscriber, so results
 * are only logged and any mapped API error is shown as a toast.
 */
package com.galrolio.brushaward.net;

import android.content.Context;

import com.galrolio.brushaward.utils.GeoUtils;

import java.util.HashMap;
import java.util.Map;

public class AdvHelper {



    public static void addAdvHits(Context context,String advId){
        Map<String,String> map = new HashMap<>();
        map.put("id", advId);
        RetrofitRequest.advHits(map,new CustomSubscriber<>(context));

    }

    public static void shareCallback(Context context) {
        Map<String,String> map = new HashMap<>();
        map.put("geoId", GeoUtils.getGeoId());
        RetrofitRequest.shareInfo(map,new CustomSubscriber<>(context));
    }
}
