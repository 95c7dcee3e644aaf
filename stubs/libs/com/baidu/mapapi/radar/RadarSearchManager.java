// Stand-in for the Baidu radar SDK's RadarSearchManager (com.baidu.mapapi.radar), not served by any registry:
// keeps the user id; nothing is shared with nearby users.
package com.baidu.mapapi.radar;

public class RadarSearchManager {
    private static RadarSearchManager instance;
    private String userId;

    private RadarSearchManager() {
    }

    public static synchronized RadarSearchManager getInstance() {
        if (instance == null) {
            instance = new RadarSearchManager();
        }
        return instance;
    }

    public void setUserID(String userId) {
        this.userId = userId;
    }

    // No position was ever uploaded, so there is nothing to clear.
    public void clearUserInfo() {
    }

    public void destroy() {
        userId = null;
        instance = null;
    }
}
