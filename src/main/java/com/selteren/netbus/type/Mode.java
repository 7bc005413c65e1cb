/*
 * Six constants that can be chosen as the mode element of NetSubscribe.
 */
package com.selteren.netbus.type;

public enum Mode {
    AUTO, WIFI, WIFI_CONNECT, MOBILE, MOBILE_CONNECT, NONE
}
