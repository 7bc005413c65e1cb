/*
 * Application subclass that receives network type changes through a NetSubscribe handler and
 * forwards them to the app's connect and disconnect hooks.
 */
package com.valvolia.cfeco

import com.valvolia.cfeco.base.App
import com.selteren.netbus.annotation.NetSubscribe
import com.selteren.netbus.type.Mode
import com.selteren.netbus.type.NetType

class MitedexApp : App() {

    /**
     * Stays true until the first network event; it only decides whether the first NONE is
     * reported.
     */
    private var firstStartAppShowNet = true

    @NetSubscribe(mode = Mode.AUTO)
    fun onNetChanged(netType: NetType) {
        // Types other than NONE, WIFI and MOBILE are ignored and leave the flag unchanged.
        when (netType) {
            NetType.NONE -> {
                // A NONE event after start, before any connection event, is ignored, so no
                // disconnect is reported on launch.
                if (firstStartAppShowNet) {
                    firstStartAppShowNet = false
                } else {
                    onAppNetDisConnected()
                }
            }
            NetType.WIFI -> {
                // Any connection event clears the flag, so every later NONE reports a disconnect.
                firstStartAppShowNet = false
                onWifiNetConnect()
            }
            NetType.MOBILE -> {
                firstStartAppShowNet = false
                onMobileNetConnect()
            }
            else -> {
            }
        }
    }
}
