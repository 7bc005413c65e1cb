/*
 * Turns durations into display strings. Most formatters split the input by repeated subtraction
 * into days, hours, minutes, seconds and a remainder. The unit sizes are set by the input unit
 * (seconds, milliseconds or microseconds), and each method then pads and joins the parts by its
 * own rules. getTimeStrBySecond and secdsToDateFormat work on int seconds with division and modulo
 * instead. formatTime_ms_left, formatTime_ms_mid and formatTime_ms_right each give one slice of
 * the same time; joined in that order they read H:MM:SS.t.
 */
package com.valvolia.audiobase.utils;

import java.util.Locale;

public class TimeformatUtils {

    private static final int MINUTE_SECOND = 60;
    private static final int HOUR_SECOND = 3600;

    /**
     * Input is in seconds. The local names are one step off from their values: millisecond is one
     * input unit, second holds a minute (60), minute an hour (3600) and hour a day (86400). For
     * 3725 this gives "01:02:05", and for 90061 it gives "1D 01:01:01".
     */
    public static String formatTime_s(Long time) {

        Integer millisecond = 1;
        Integer second = millisecond * 60;
        Integer minute = second * 60;
        Integer hour = minute * 24;
        Long day = time / hour;
        Long hours = (time - day * hour) / minute;
        Long minutes = (time - day * hour - hours * minute) / second;
        Long seconds = (time - day * hour - hours * minute - minutes * second) / millisecond;
        StringBuffer sb = new StringBuffer();
        if(day > 0) {
            sb.append(day + "D ");
        }
        if(hours > 9) {
            sb.append(hours + ":");
        } else {
            sb.append("0" + hours + ":");
        }
        if(minutes > 9) {
            sb.append(minutes + ":");
        } else {
            sb.append("0" + minutes + ":");
        }
        if(seconds > 9) {
            sb.append(seconds);
        } else {
            sb.append("0" + seconds);
        }

        return sb.toString();
    }

    public static String formatTime_ms(Long time) {

        // Input is in milliseconds. As above, each name holds the size of the next larger unit, so
        // hour is 86,400,000, which still fits in an int.
        Integer millisecond = 1000; //毫秒
        Integer second = millisecond * 60;
        Integer minute = second * 60;
        Integer hour = minute * 24;
        Long day = time / hour;
        Long hours = (time - day * hour) / minute;
        Long minutes = (time - day * hour - hours * minute) / second;
        Long seconds = (time - day * hour - hours * minute - minutes * second) / millisecond;
        // Dividing the leftover milliseconds by 100 keeps only the tenths digit, 0 to 9, so 61250
        // gives "00:01:01.2".
        Long ms = (time - day * hour - hours * minute - minutes * second - seconds * millisecond) / 100;
        StringBuffer sb = new StringBuffer();
        if(day > 0) {
            sb.append(day + "D ");
        }
        if(hours > 9) {
            sb.append(hours + ":");
        } else {
            sb.append("0" + hours + ":");
        }
        if(minutes > 9) {
            sb.append(minutes + ":");
        } else {
            sb.append("0" + minutes + ":");
        }
        if(seconds > 9) {
            sb.append(seconds + ".");
        } else {
            sb.append("0" + seconds + ".");
        }
        // The remainder is negative only when time is negative, which is the only way to reach the
        // "0" branch.
        if(ms > -1) {
            sb.append(ms);
        } else {
            sb.append("0");
        }

        return sb.toString();
    }

    /**
     * Input is in microseconds. The last field is the remainder divided by 100, so it runs from 0
     * to 9999, written with four digits. For example, 1500000 gives "00:00:01.5000" and 1050000
     * gives "00:00:01.0500".
     */
    public static String formatTime_us(Long time) {

        Integer millisecond = 1000 * 1000;
        Integer second = millisecond * 60;
        // 60L makes the product a long. An hour in microseconds is 3,600,000,000, which is beyond
        // int range, while second (60,000,000) still fits.
        Long minute = second * 60L;
        Long hour = minute * 24;
        Long day = time / hour;
        Long hours = (time - day * hour) / minute;
        Long minutes = (time - day * hour - hours * minute) / second;
        Long seconds = (time - day * hour - hours * minute - minutes * second) / millisecond;
        Long ms = (time - day * hour - hours * minute - minutes * second - seconds * millisecond) / 100;
        StringBuffer sb = new StringBuffer();
        if(day > 0) {
            sb.append(day + "D ");
        }
        if(hours > 9) {
            sb.append(hours + ":");
        } else {
            sb.append("0" + hours + ":");
        }
        if(minutes > 9) {
            sb.append(minutes + ":");
        } else {
            sb.append("0" + minutes + ":");
        }
        if(seconds > 9) {
            sb.append(seconds + ".");
        } else {
            sb.append("0" + seconds + ".");
        }
        if(ms > -1) {
            sb.append(String.format(Locale.ROOT, "%04d", ms));
        } else {
            sb.append("0");
        }

        return sb.toString();
    }

    /**
     * Input is in milliseconds. Hours are left out when zero, and minutes only when hours and
     * minutes are both zero. Seconds are unpadded and followed by the tenths digit and "s". So
     * 1500 gives "1.5s", 61500 gives "1m 1.5s" and 3600000 gives "1h 0m 0.0s". A day count is
     * written straight before the next part, as in "1d1h 0m 0.0s" for 90000000.
     */
    public static String formatTimeCenter(Long time) {

        //扩展：当day，h，m，s或ms为零时不显示，可能会带来其它问题
        Integer millisecond = 1000; //毫秒
        Integer second = millisecond * 60;
        Integer minute = second * 60;
        Integer hour = minute * 24; //一天有多少毫秒

        Long day = time / hour;
        Long hours = (time - day * hour) / minute;
        Long minutes = (time - day * hour - hours * minute) / second;
        Long seconds = (time - day * hour - hours * minute - minutes * second)/ millisecond;
        Long ms = (time - day * hour - hours * minute - minutes * second - seconds * millisecond) / 100;

        StringBuffer sb = new StringBuffer();
        if(day > 0) {
            sb.append(day + "d");
        }
        if(hours == 0){
            sb.append("");
        }else {
            sb.append(hours+"h ");
        }
        if(hours == 0&&minutes == 0){
            sb.append("");
        }else {
            sb.append(minutes+"m ");
        }
        // Both branches append the same text, so seconds are never zero-padded here.
        if(seconds > 9) {
            sb.append(seconds + ".");
        } else {
            sb.append(seconds + ".");
        }
        if(ms > -1) {
            sb.append(ms + "s");
        } else {
            sb.append("0s");
        }

        return sb.toString();
    }

    /**
     * Works in whole seconds and does not wrap hours at a day, so 90000 gives "25:00:00" and 3725
     * gives "01:02:05". Zero and negative input give "00:00:00".
     */
    public static String getTimeStrBySecond(int seconds) {
        if (seconds <= 0) {
            return "00:00:00";
        }
        int hour = 0;
        int minute = 0;
        int second = 0;
        StringBuilder time = new StringBuilder();
        // The guards skip the division for values below a full unit; the result equals dividing
        // directly, since such values would yield 0 anyway.
        if (seconds >= HOUR_SECOND) {
            hour = seconds / HOUR_SECOND;
            seconds -= (hour * HOUR_SECOND);
        }
        if (seconds >= MINUTE_SECOND) {
            minute = seconds / 60;
            seconds -= (minute * MINUTE_SECOND);
        }

        time.append((hour >= 10 ? hour + "" : "0" + hour)).append(":")
                .append((minute >= 10 ? minute + "" : "0" + minute)).append(":")
                .append((seconds >= 10 ? seconds + "" : "0" + seconds));
        return time.toString();
    }


    /**
     * Despite the local names, day holds hours (secds / 3600), hour holds minutes and minute holds
     * seconds, so by default the result is minutes and seconds. Each field starts at "00" and is
     * padded to two digits when positive.
     */
    public static String secdsToDateFormat(int secds,int total){
        long day = secds /3600;
        long hour =  secds % 3600 / 60;
        long minute = secds % 60 ;
        String strhour = "00";
        String strminute = "00";
        String strday = "00";

        if (day > 0){
            if(day < 10){
                strday = "0"+day;
            }else{
                strday = ""+day;
            }
        }
        if (hour > 0){
            if(hour < 10){
                strhour = "0"+hour;
            }else{
                strhour = ""+hour;
            }
        }
        if (minute > 0){
            if(minute < 10){
                strminute = "0"+minute;
            }else{
                strminute = ""+minute;
            }
        }
        // Hours are put in front only when total is at least 3600, whatever secds is. secds 3725
        // gives "01:02:05" with total 4000, but "02:05" with total 1000.
        if(total >= 3600){
            strhour = strday+":"+strhour;
        }
        return strhour+":"+strminute;
    }

    /**
     * 时间转换，时间尺的类型
     * @param mil 为true时先将time除以1000并显示毫秒位
     */
    public static String formatTimeRuler(Long time, boolean mil) {

        // With mil true, the input is divided by 1000 first, so a microsecond value becomes
        // milliseconds and the output gains a fraction. With mil false, the input is taken as
        // milliseconds and the output ends at whole seconds.
        if(mil)
            time = time/1000;

        //扩展：当day，h，m，s或ms为零时不显示，可能会带来其它问题
        Integer millisecond = 1000; //毫秒
        Integer second = millisecond * 60;
        Integer minute = second * 60;
        Integer hour = minute * 24; //一天有多少毫秒

        Long day = time / hour;
        Long hours = (time - day * hour) / minute;
        Long minutes = (time - day * hour - hours * minute) / second;
        Long seconds = (time - day * hour - hours * minute - minutes * second)/ millisecond;
        // Unlike the other formatters, ms here is the full millisecond remainder, 0 to 999.
        Long ms = (time - day * hour - hours * minute - minutes * second - seconds * millisecond);

        StringBuffer sb = new StringBuffer();
        if(day > 0) {
            sb.append(day + "天");
        }
        // Zero hours print nothing. Other hours are padded to two digits and followed by ": " with
        // a space.
        if(hours > 9) {
            sb.append(hours + ": ");
        } else if(hours == 0){
            sb.append("");
        }else {
            sb.append("0" + hours + ": ");
        }
        // In the mil layout, minutes are unpadded and shown only when hours or minutes are
        // nonzero. Seconds are unpadded and end with "." for the fraction.
        if(mil){
            if(hours == 0&&minutes == 0){
                sb.append("");
            }else {
                sb.append(minutes+": ");
            }
            if(seconds > 9) {
                sb.append(seconds + ".");
            } else {
                sb.append(seconds + ".");
            }
        }else {
            // Without mil, a time under an hour with no minutes gets "00:" with no space, so 5000
            // gives "00:05" while 65000 gives "01: 05".
            if(hours == 0&&minutes == 0){
                sb.append("00:");
            }else {
                if (minutes > 9) {
                    sb.append(minutes + ": ");
                } else {
                    sb.append("0" + minutes + ": ");
                }
            }
            if(seconds > 9) {
                sb.append(seconds);
            } else {
                sb.append("0" + seconds);
            }
        }



        if(mil){
            // Below one second, the fraction shows hundredths. Taking values in milliseconds after
            // the division, 450 gives "0.45", 50 gives "0.05" and 0 gives "0.0". From one second
            // on, only the tenths digit follows, so 1450 gives "1.4".
            if(hours == 0&&minutes == 0&&seconds==0&&time<1000){
                if(ms > -1) {
                    if (ms == 0)
                        sb.append("0");
                    else if(ms<100)
                        sb.append("0"+ms/10);
                    else
                        sb.append(ms/10);
                } else {
                    sb.append("0");
                }
            }else {
                if(ms > -1) {
                    sb.append(ms/100);
                } else {
                    sb.append("0");
                }
            }
        }
        return sb.toString();
    }
    /**
     * 时间转换，标记尺下时间样式
     */
    public static String formatTimeTagRuler(Long time) {


        // Input is in milliseconds. The result always shows hours, minutes and seconds separated
        // by ": " and drops any fraction. Zero hours print as a single "0", so 65000 gives "0: 01:
        // 05", while 3725000 gives "01: 02: 05".
        Integer millisecond = 1000; //毫秒
        Integer second = millisecond * 60;
        Integer minute = second * 60;
        Integer hour = minute * 24; //一天有多少毫秒

        Long day = time / hour;
        Long hours = (time - day * hour) / minute;
        Long minutes = (time - day * hour - hours * minute) / second;
        Long seconds = (time - day * hour - hours * minute - minutes * second)/ millisecond;
        StringBuffer sb = new StringBuffer();
        if(day > 0) {
            sb.append(day + "天");
        }
        if(hours > 9) {
            sb.append(hours + ": ");
        } else if(hours == 0){
            sb.append("0: ");
        }else {
            sb.append("0" + hours + ": ");
        }
        if(minutes == 0){
            sb.append("00: ");
        }else {
            if (minutes > 9) {
                sb.append(minutes + ": ");
            } else {
                sb.append("0" + minutes + ": ");
            }
        }

        if(seconds > 9) {
            sb.append(seconds);
        } else {
            sb.append("0" + seconds);
        }

        return sb.toString();
    }


    /**
     * Gives any day count, then the hours unpadded, then ":" and the tens digit of the minutes.
     * For 3725400 this is "1:0".
     */
    public static String formatTime_ms_left(Long time) {

        Integer millisecond = 1000; //毫秒
        Integer second = millisecond * 60;
        Integer minute = second * 60;
        Integer hour = minute * 24;
        Long day = time / hour;
        Long hours = (time - day * hour) / minute;
        Long minutes = (time - day * hour - hours * minute) / second;
        Long seconds = (time - day * hour - hours * minute - minutes * second) / millisecond;
        Long ms = (time - day * hour - hours * minute - minutes * second - seconds * millisecond) / 100;
        StringBuffer sb = new StringBuffer();
        if(day > 0) {
            sb.append(day + "D ");
        }
        sb.append(hours + ":");
        if(minutes > 9) {
            sb.append(minutes/10);
        } else {
            sb.append("0");
        }
        return sb.toString();
    }

    /**
     * Gives the units digit of the minutes, then ":" and the tens digit of the seconds. For
     * 3725400 this is "2:0". Hours and days do not appear.
     */
    public static String formatTime_ms_mid(Long time) {

        Integer millisecond = 1000; //毫秒
        Integer second = millisecond * 60;
        Integer minute = second * 60;
        Integer hour = minute * 24;
        Long day = time / hour;
        Long hours = (time - day * hour) / minute;
        Long minutes = (time - day * hour - hours * minute) / second;
        Long seconds = (time - day * hour - hours * minute - minutes * second) / millisecond;
        Long ms = (time - day * hour - hours * minute - minutes * second - seconds * millisecond) / 100;
        StringBuffer sb = new StringBuffer();

        if(minutes > 9) {
            // minutes - (minutes/10)*10 is minutes modulo 10, so 23 becomes 3.
            sb.append(minutes-(minutes/10)*10+ ":");
        } else {
            sb.append(minutes + ":");
        }

        if(seconds > 9) {
            sb.append(seconds/10);
        } else {
            sb.append("0");
        }
        return sb.toString();
    }
    /**
     * Gives the units digit of the seconds, then "." and the tenths digit. For 3725400 this is
     * "5.4", which completes "1:02:05.4" when the three slices are joined.
     */
    public static String formatTime_ms_right(Long time) {

        Integer millisecond = 1000; //毫秒
        Integer second = millisecond * 60;
        Integer minute = second * 60;
        Integer hour = minute * 24;
        Long day = time / hour;
        Long hours = (time - day * hour) / minute;
        Long minutes = (time - day * hour - hours * minute) / second;
        Long seconds = (time - day * hour - hours * minute - minutes * second) / millisecond;
        Long ms = (time - day * hour - hours * minute - minutes * second - seconds * millisecond) / 100;
        StringBuffer sb = new StringBuffer();
        if(seconds > 9) {
            sb.append(seconds-(seconds/10)*10 + ".");
        } else {
            sb.append(seconds + ".");
        }
        if(ms > -1) {
            sb.append(ms);
        } else {
            sb.append("0");
        }
        return sb.toString();
    }

}
