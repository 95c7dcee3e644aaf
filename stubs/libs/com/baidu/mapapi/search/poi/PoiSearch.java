// Stand-in for the Baidu search SDK's PoiSearch (com.baidu.mapapi.search.poi), not served by any registry: answers
// a nearby search from the request itself, one place named after the keyword at the given centre (one page).
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PoiSearch {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        List<PoiInfo> places = null;
        if (option.pageNum == 0 && option.location != null) {
            PoiInfo place = new PoiInfo();
            place.name = option.keyword;
            place.address = String.format(Locale.ROOT, "%.6f,%.6f",
                    option.location.latitude, option.location.longitude);
            place.location = option.location;
            places = new ArrayList<>();
            places.add(place);
        }
        final PoiResult result = new PoiResult(places, 1);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
