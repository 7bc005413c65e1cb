/*
 * Network-kind enum with three constants, coarser than Mode, which also has connect variants.
 */
package com.selteren.netbus.type;

public enum NetType {
        /**
         * 无线网
         */
        WIFI,
        /**
         * 移动网络 2/3/4 G
         */
        MOBILE,
        /**
         * 没有网络
         */
        NONE,
    }
