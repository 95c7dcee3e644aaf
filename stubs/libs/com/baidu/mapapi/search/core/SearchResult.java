// Stand-in for the Baidu search SDK's SearchResult (com.baidu.mapapi.search.core), not served by any registry.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO {
        NO_ERROR
    }

    public ERRORNO error;
}
