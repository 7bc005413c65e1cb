// Stand-in for the phone's hardware (part of the device stand-ins): a Robolectric shadow, listed in
// shadows= of every robolectric.properties, that makes the host a phone with Bluetooth LE, as the
// app's users' phones are; its other system features stay Robolectric's.
package com.valvolia.device.standin;

import android.content.pm.PackageManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
public class ShadowBlePhone extends ShadowApplicationPackageManager {
    @Implementation
    @Override
    protected boolean hasSystemFeature(String name) {
        // BLE is always true here; Robolectric's own answer is settable, default false.
        return PackageManager.FEATURE_BLUETOOTH_LE.equals(name) || super.hasSystemFeature(name);
    }
}
