/*
 * Defines durations in seconds: SEC is 1, so DAY is 86400.
 */
package com.valvolia.utilskit.constant;

public interface CacheConstants {

    int SEC = 1;
    int MIN = 1 * 60 * SEC;
    int HOUR = 60 * 60 * SEC;
    int DAY = 24 * 60 * 60 * SEC;

}
