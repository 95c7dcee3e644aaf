package com.renritix.dajian.utils.BaiduUtil;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;

/**
 * 百度周边检索
 */
public class BaiduPoiUtil {

    /**
     * 以 center 为中心、radius 米内搜索 keyword，第 page 页，结果回调到 listener
     */
    public static void getLocationNearby(LatLng center, String keyword, int radius, int page, OnGetPoiSearchResultListener listener) {
        PoiSearch poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(listener);
        poiSearch.searchNearby(new PoiNearbySearchOption()
                .location(center)
                .keyword(keyword)
                .radius(radius)
                .pageNum(page));
    }
}
