// Stand-in for the Baidu location SDK's LocationClient (com.baidu.location), not served by any registry: each
// start() reports Android's newest last known location once, on the main thread (locType 61 from GPS, 161
// otherwise; with none, (0,0) and locType 62).
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unregisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        // Only stored: the Baidu SDK applies the option to its requests, but this stub reads none
        // of it, so scan span and coordinate type change nothing.
        this.option = option;
    }

    public void start() {
        final BDLocation location = readLastKnown();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    // Drops a report that start() has posted and not yet delivered.
    public void stop() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    private BDLocation readLastKnown() {
        Location best = null;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            for (String provider : manager.getAllProviders()) {
                try {
                    Location fix = manager.getLastKnownLocation(provider);
                    if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                        best = fix;
                    }
                } catch (SecurityException | IllegalArgumentException e) {
                    // no permission for this provider
                }
            }
        }
        BDLocation location = new BDLocation();
        if (best == null) {
            location.locType = 62;
        } else {
            location.latitude = best.getLatitude();
            location.longitude = best.getLongitude();
            location.radius = best.getAccuracy();
            location.locType = LocationManager.GPS_PROVIDER.equals(best.getProvider()) ? 61 : 161;
        }
        return location;
    }
}
