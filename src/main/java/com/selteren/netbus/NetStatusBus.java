/*
 * Acts as a process-wide singleton. init registers a default-network callback and posts the
 * current state. register collects a subscriber's annotated one-NetType methods, walking up its
 * class chain. Each network event is reduced to WIFI, MOBILE or NONE and posted to the main
 * thread. There, a repeat of the last kind is dropped and each method whose mode accepts the kind
 * is invoked by reflection. lastNetType is only touched inside those main-thread runnables, while
 * the subscriber map is concurrent so register and unregister need not run on the main thread.
 */
package com.selteren.netbus;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.selteren.netbus.annotation.NetSubscribe;
import com.selteren.netbus.type.Mode;
import com.selteren.netbus.type.NetType;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Network bus: watches the default network and calls, on the main thread, each registered object's
 * methods annotated {@link NetSubscribe} that take a {@link NetType}, whenever the network kind changes.
 * The state found at init is posted too, so a subscriber hears the network it starts with.
 */
public class NetStatusBus {
    private static final String TAG = "NetStatusBus";
    /**
     * Volatile so the double-checked lock in getInstance never hands out a half-built instance.
     */
    private static volatile NetStatusBus instance;

    /**
     * Registering the same object again replaces its method list instead of adding a second one.
     */
    private final Map<Object, List<Method>> subscribers = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until init; the network callbacks use it to read capabilities.
     */
    private ConnectivityManager connectivityManager;
    /**
     * Null before the first post, and no NetType equals null, so the first kind posted always
     * reaches subscribers.
     */
    private NetType lastNetType;

    public static NetStatusBus getInstance() {
        if (instance == null) {
            synchronized (NetStatusBus.class) {
                if (instance == null) {
                    instance = new NetStatusBus();
                }
            }
        }
        return instance;
    }

    public void init(Application application) {
        connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        // registerDefaultNetworkCallback needs API 24.
        connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Capabilities can come back null here; netTypeOf turns that into NONE.
                post(netTypeOf(connectivityManager.getNetworkCapabilities(network)));
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                // This fires for changes that keep the same kind, for example a signal change on
                // Wi-Fi; post's repeat check drops those.
                post(netTypeOf(capabilities));
            }

            @Override
            public void onLost(Network network) {
                post(NetType.NONE);
            }
        });
        // Posted after the callback is registered. If onAvailable has already posted the same
        // kind, the repeat check drops this one.
        Network active = connectivityManager.getActiveNetwork();
        post(netTypeOf(active == null ? null : connectivityManager.getNetworkCapabilities(active)));
    }

    public void register(Object subscriber) {
        List<Method> methods = new ArrayList<>();
        // Walks superclasses so annotated methods declared in a parent count too, stopping before
        // Object.
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Class<?>[] params = method.getParameterTypes();
                // The parameter must be exactly NetType, so a method taking Object or two
                // parameters is skipped silently.
                if (method.isAnnotationPresent(NetSubscribe.class) && params.length == 1 && params[0] == NetType.class) {
                    // Lets private annotated methods be invoked.
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        // Stored even when empty. A subscriber only hears the next change, not the kind already
        // current when it registers.
        subscribers.put(subscriber, methods);
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    private static NetType netTypeOf(NetworkCapabilities capabilities) {
        // Null capabilities mean the network is gone or unknown.
        if (capabilities == null) {
            return NetType.NONE;
        }
        // Wi-Fi is tested first, so a network with both transports counts as WIFI. Other
        // transports, such as Ethernet, map to NONE.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetType.WIFI;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NetType.MOBILE;
        }
        return NetType.NONE;
    }

    /** Hands a network kind to the subscribers on the main thread, once per change. */
    private void post(NetType netType) {
        mainHandler.post(() -> {
            // The comparison runs on the main thread in posting order. Example: events WIFI, WIFI,
            // NONE reach subscribers as WIFI then NONE.
            if (netType == lastNetType) {
                return;
            }
            lastNetType = netType;
            for (Map.Entry<Object, List<Method>> entry : subscribers.entrySet()) {
                for (Method method : entry.getValue()) {
                    if (!wants(method.getAnnotation(NetSubscribe.class).mode(), netType)) {
                        continue;
                    }
                    try {
                        // A failing subscriber is logged and the remaining methods still run.
                        method.invoke(entry.getKey(), netType);
                    } catch (Exception e) {
                        Log.e(TAG, "post: " + method.getName(), e);
                    }
                }
            }
        });
    }

    /**
     * AUTO hears every change; WIFI and MOBILE only that kind; the _CONNECT modes that kind and its loss
     * (NONE); NONE only the loss.
     */
    private static boolean wants(Mode mode, NetType netType) {
        // Example: a MOBILE_CONNECT method, given the sequence WIFI, NONE, MOBILE, is called for
        // NONE and MOBILE. AUTO and any other mode reach the default.
        switch (mode) {
            case WIFI:
                return netType == NetType.WIFI;
            case WIFI_CONNECT:
                return netType == NetType.WIFI || netType == NetType.NONE;
            case MOBILE:
                return netType == NetType.MOBILE;
            case MOBILE_CONNECT:
                return netType == NetType.MOBILE || netType == NetType.NONE;
            case NONE:
                return netType == NetType.NONE;
            default:
                return true;
        }
    }
}
