// Stand-in for the Baidu search SDK's PoiIndoorResult (com.baidu.mapapi.search.poi), not served by any registry:
// a listener parameter type only; no indoor search is made.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
