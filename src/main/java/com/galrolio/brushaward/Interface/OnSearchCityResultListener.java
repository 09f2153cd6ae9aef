/*
 * Receives the SearchCityEntity produced by a city search.
 */
package com.galrolio.brushaward.Interface;

import com.galrolio.brushaward.entity.SearchCityEntity;

public interface OnSearchCityResultListener {
    void onSearchCity(SearchCityEntity data);
}
