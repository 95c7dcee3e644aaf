/*
 * Runs a one-shot Baidu nearby POI search and forwards its callbacks to the caller's listener.
 * Each call creates a fresh PoiSearch. The wrapping listener destroys it when the main POI result
 * arrives and only then delegates, so callers never manage its lifetime.
 */
package com.renritix.dajian.utils.BaiduUtil;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

/**
 * 百度周边检索
 */
public class BaiduPoiUtil {

    /**
     * 以 center 为中心、radius 米内搜索 keyword，第 page 页，结果回调到 listener；结果到达后检索即释放
     */
    public static void getLocationNearby(LatLng center, String keyword, int radius, int page, final OnGetPoiSearchResultListener listener) {
        final PoiSearch poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult result) {
                // Only the main result destroys the search; the detail and indoor callbacks leave
                // it alive.
                poiSearch.destroy();
                listener.onGetPoiResult(result);
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult result) {
                listener.onGetPoiDetailResult(result);
            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult result) {
                listener.onGetPoiIndoorResult(result);
            }
        });
        // The wrapping listener is registered before the search starts, so the result has a
        // receiver.
        poiSearch.searchNearby(new PoiNearbySearchOption()
                .location(center)
                .keyword(keyword)
                .radius(radius)
                .pageNum(page));
    }
}
