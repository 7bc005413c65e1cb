/*
 * Checks that NetStatusBus passes each change of network kind to subscriber methods chosen by
 * their @NetSubscribe mode. The bus is initialised against Robolectric's ConnectivityManager, and
 * the network callback it registered is picked out. The test calls that callback directly and
 * idles the main looper so dispatch runs. It then compares the list each method filled, and checks
 * that nothing arrives after unregistering.
 */
package com.selteren.netbus

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.selteren.netbus.annotation.NetSubscribe
import com.selteren.netbus.type.Mode
import com.selteren.netbus.type.NetType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class NetStatusBusTest {

    class Subscriber {
        val all = ArrayList<NetType>()
        val wifiOnly = ArrayList<NetType>()
        val mobileConnect = ArrayList<NetType>()

        @NetSubscribe(mode = Mode.AUTO)
        fun onNetChanged(netType: NetType) { all.add(netType) }

        @NetSubscribe(mode = Mode.WIFI)
        fun onWifi(netType: NetType) { wifiOnly.add(netType) }

        @NetSubscribe(mode = Mode.MOBILE_CONNECT)
        fun onMobile(netType: NetType) { mobileConnect.add(netType) }
    }

    private fun capabilities(transport: Int): NetworkCapabilities =
        ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(transport) }

    @Test
    fun networkChangesReachSubscribedMethodsByMode() {
        val app = RuntimeEnvironment.getApplication() as Application
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Clearing the active network's capabilities makes the bus start with no network, which
        // shows up as the first NONE in the lists that expect it.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, null)
        val appCallbacks = shadowOf(cm).networkCallbacks.toSet() // the application's own bus
        val bus = NetStatusBus()
        bus.init(app)
        val subscriber = Subscriber()
        bus.register(subscriber)
        shadowOf(Looper.getMainLooper()).idle()

        // The callback the new bus added is the one not present before; single() fails if init
        // registered none or more than one.
        val callback = (shadowOf(cm).networkCallbacks - appCallbacks).single()
        val network = ShadowNetwork.newInstance(7)
        // Wi-Fi goes to the AUTO and WIFI methods but not to MOBILE_CONNECT.
        callback.onCapabilitiesChanged(network, capabilities(NetworkCapabilities.TRANSPORT_WIFI))
        // a change of signal on the same network is no change of kind
        callback.onCapabilitiesChanged(network, capabilities(NetworkCapabilities.TRANSPORT_WIFI))
        // Cellular is MOBILE, and it reaches AUTO and MOBILE_CONNECT; losing the network then
        // sends NONE to both.
        callback.onCapabilitiesChanged(network, capabilities(NetworkCapabilities.TRANSPORT_CELLULAR))
        callback.onLost(network)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(NetType.NONE, NetType.WIFI, NetType.MOBILE, NetType.NONE), subscriber.all)
        assertEquals(listOf(NetType.WIFI), subscriber.wifiOnly)
        assertEquals(listOf(NetType.NONE, NetType.MOBILE, NetType.NONE), subscriber.mobileConnect)

        bus.unregister(subscriber)
        callback.onCapabilitiesChanged(network, capabilities(NetworkCapabilities.TRANSPORT_WIFI))
        shadowOf(Looper.getMainLooper()).idle()
        // The size stays at the 4 reported before, so an unregistered subscriber gets nothing.
        assertEquals(4, subscriber.all.size)
    }
}
