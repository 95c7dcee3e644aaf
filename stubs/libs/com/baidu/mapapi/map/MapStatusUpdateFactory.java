// Stand-in for the Baidu map SDK's MapStatusUpdateFactory (com.baidu.mapapi.map), not served by any registry.
package com.baidu.mapapi.map;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
