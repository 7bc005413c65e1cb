package com.calsabex.wifishare.utils;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Addresses under which a browser on the same network reaches the share server.
 */
public class NetUtils {

    /** The Wi-Fi IPv4 address of this device, "0.0.0.0" when it is not on Wi-Fi. */
    @SuppressWarnings("deprecation")
    public static String getLocalIPAddress(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int ip = wifi == null || wifi.getConnectionInfo() == null ? 0 : wifi.getConnectionInfo().getIpAddress();
        return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff);
    }

    /** The IPv4 address of the hotspot interface (ap or wlan) when this device shares its own network, else null. */
    public static String getWifiApIpAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // This is a substring match, so names such as wlan0, swlan0 or ap0 all pass.
                if (!nif.getName().contains("ap") && !nif.getName().contains("wlan")) continue;
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        // The first matching address in interface order is returned; IPv6
                        // addresses are skipped.
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
