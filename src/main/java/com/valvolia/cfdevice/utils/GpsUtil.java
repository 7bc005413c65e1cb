/*
 * Reports whether device location is on by asking the system LocationManager about its GPS and
 * network providers.
 */
package com.valvolia.cfdevice.utils;

import android.content.Context;
import android.location.LocationManager;

public class GpsUtil {
    //判断定位是否打开，GPS或者网络定位开启一个就认为是开启的
    public static final boolean isOPen(final Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either provider alone counts as on, so false comes back only when both are disabled.
        if (gps || network) {
            return true;
        }
        return false;
    }
}
