package com.valvolia.utilskit.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.valvolia.utilskit.Application

/**
 * Network state of the device.
 */
object NetworkUtils {

    /** True when the active network is a mobile (cellular) one. */
    @JvmStatic
    fun isMobileData(): Boolean {
        // Without an application context or the service, this answers false rather than throwing.
        val cm = Application.context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // No active network, or no capabilities for it, counts as neither mobile nor Wi-Fi.
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }

    /** True when the active network is Wi-Fi. */
    @JvmStatic
    fun isWifiAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
}
