package com.amap.api.services.district;

/**
 * Stand-in for AMap search SDK's DistrictSearchQuery: the keywords of a district search.
 */
public class DistrictSearchQuery {
    String keywords;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /** The stand-in's data has no boundaries, so there is none to show. */
    public void setShowBoundary(boolean showBoundary) {
    }
}
