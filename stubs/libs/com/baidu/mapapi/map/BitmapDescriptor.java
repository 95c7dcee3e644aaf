// Stand-in for the Baidu map SDK's BitmapDescriptor (com.baidu.mapapi.map), not served by any registry: names a
// drawable resource.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
