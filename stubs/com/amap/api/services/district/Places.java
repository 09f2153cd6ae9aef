package com.amap.api.services.district;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the AMap stand-ins (no class of the SDK): the places of places.txt beside this class, as a
 * tree of DistrictItem, which DistrictSearch, GeocodeSearch and AMapLocationClient look up.
 */
public final class Places {
    /** A point farther than this from every district centre lies in no district of the data. */
    private static final double MAX_DISTRICT_KM = 50;

    private static DistrictItem country;

    private Places() {
    }

    /** Districts whose name starts with the keywords or whose adcode is the keywords; none given: the country. */
    public static ArrayList<DistrictItem> search(String keywords) {
        ArrayList<DistrictItem> found = new ArrayList<>();
        if (keywords == null || keywords.trim().isEmpty()) {
            found.add(country());
        } else {
            collect(country(), keywords.trim(), found);
        }
        return found;
    }

    /** Province, city and district of the district whose centre is nearest the point; null if none is near. */
    public static DistrictItem[] locate(double latitude, double longitude) {
        DistrictItem[] best = null;
        double bestKm = MAX_DISTRICT_KM;
        for (DistrictItem province : country().getSubDistrict()) {
            for (DistrictItem city : province.getSubDistrict()) {
                for (DistrictItem district : city.getSubDistrict()) {
                    double km = distanceKm(latitude, longitude, district.getCenter().getLatitude(), district.getCenter().getLongitude());
                    if (km <= bestKm) {
                        bestKm = km;
                        best = new DistrictItem[]{province, city, district};
                    }
                }
            }
        }
        return best;
    }

    private static void collect(DistrictItem item, String keywords, ArrayList<DistrictItem> found) {
        if (item.getName().startsWith(keywords) || item.getAdcode().equals(keywords)) {
            found.add(item);
        }
        for (DistrictItem sub : item.getSubDistrict()) {
            collect(sub, keywords, found);
        }
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double x = Math.toRadians(lng2 - lng1) * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        double y = Math.toRadians(lat2 - lat1);
        return Math.sqrt(x * x + y * y) * 6371;
    }

    private static synchronized DistrictItem country() {
        if (country == null) {
            Map<Integer, DistrictItem> byCode = new HashMap<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    Places.class.getResourceAsStream("places.txt"), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    String[] fields = line.split(" ");
                    String[] centre = fields[2].split(",");
                    int code = Integer.parseInt(fields[0]);
                    DistrictItem item = new DistrictItem(fields[1], fields[0],
                            Double.parseDouble(centre[1]), Double.parseDouble(centre[0]));
                    byCode.put(code, item);
                    if (code != 100000) {
                        int parent = code % 10000 == 0 ? 100000 : code % 100 == 0 ? code / 10000 * 10000 : code / 100 * 100;
                        byCode.get(parent).getSubDistrict().add(item);
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("places.txt of the AMap stand-in cannot be read", e);
            }
            country = byCode.get(100000);
        }
        return country;
    }
}
