// Stand-in for the Baidu location SDK's BDLocation (com.baidu.location), not served by any registry: a fix taken
// from Android's own location service. Coordinates are as Android gives them (wgs84); no address or nearby places
// are looked up, so city, district and the place list are empty.
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

public class BDLocation {
    double latitude;
    double longitude;
    float radius;
    String coorType = "wgs84";
    int locType;

    public List<String> getPoiList() {
        return new ArrayList<>();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getCoorType() {
        return coorType;
    }

    public int getLocType() {
        return locType;
    }

    public String getCity() {
        return null;
    }

    public String getDistrict() {
        return null;
    }
}
