/*
 * Stateless static helpers that query the system afresh on every call, so nothing is cached
 * between checks.
 */
package com.selteren.jl_upgrade.util;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

/**
 * Checks that BLE scanning needs up to API 30: location permission and location service.
 */
public class AppUtil {

    public static boolean isHasLocationPermission(Context context) {
        // Either permission counts. Context.checkSelfPermission needs API 23.
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isLocationServiceOn(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as off. Either the GPS or the network provider being
        // enabled is enough.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static void enableBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Does nothing without an adapter or when it is already on. enable() returns before the
        // adapter has finished turning on.
        if (adapter != null && !adapter.isEnabled()) {
            adapter.enable();
        }
    }
}
