/*
 * Holds compile-time constants for identifying devices and keying their messages: integer VID and
 * PID pairs for each device family, plus string names and keys for device types and readings.
 * Every member is public static final, so callers compile these values in and must be rebuilt when
 * one changes.
 */
package com.valvolia.cfdevice.constant;

public class DeviceMsgConstant {
    public final static String BLINK_ME = "Blink Me";
    public final static String BLINK_ME_D2 = "Blink Me D2";
    public final static String BLINK_ME_TX = "Blink Me TX";
    /**
     * TX and RX both use VID 0x01, so only the PID (0x28 against 0x29) tells them apart; GLink
     * below does the same with 0x54 and 0x53.
     */
    public final static int BLINK_ME_TX_VID = 0x01;
    public final static int BLINK_ME_TX_PID = 0x28;

    public final static String BLINK_ME_RX = "Blink Me RX";
    public final static int BLINK_ME_RX_VID = 0x01;
    public final static int BLINK_ME_RX_PID = 0x29;

    public final static String BLINK_ME_JL_TX = "BLINKME_JL_TX";
    public final static String BLINK_ME_JL_RX = "BLINKME_JL_RX";
    //===GLink===
    public final static int GLink_TX_VID = 1;
    public final static int GLink_TX_PID = 0x54;
    public final static int GLink_RX_VID = 1;
    public final static int GLink_RX_PID = 0x53;
    //===Witalk9-1.9 Plus===
    public final static int WITALK9_1_9_MONEY_PID = 0x51;
    public final static int WITALK9_1_9_FP_PID = 0x56;
    public final static int WITALK9_1_9_PP_PID = 0x57;
    //===Witalk9-2.4 Plus===
    public final static int WITALK9_2_4_PID = 0x59;
    /**
     * BoYa uses VID 2 rather than 1, and its RX PID 0x10 is lower than its TX PID 0x11.
     */
    public final static int BoYa_TX_VID = 2;
    public final static int BoYa_TX_PID = 0x11;
    public final static int BoYa_RX_VID = 2;
    public final static int BoYa_RX_PID = 0x10;


    public final static String BLINK_ME_U2 = "Blink Me U2";

    public final static String RSSI = "RSSI";
    /**
     * Per-side keys are the base key plus a space and a letter, so "RSSI" becomes "RSSI A";
     * matching is exact, so the space and the case must be kept.
     */
    public final static String RSSI_A = "RSSI A";
    public final static String RSSI_B = "RSSI B";

    public final static String SOC = "Soc";
    public final static String SOC_A = "Soc A";
    public final static String SOC_B = "Soc B";

    /*===Earbuds A/B===*/
    public final static String STA_A = "Sta A";
    public final static String STA_B = "Sta B";

    /*===Bluetooth Status===*/
    public final static String BLE_END = "bleEnd";

    /*===同步时间===*/
    public final static String SYNC_TIME = "SyncTime";
    //===支持多设备===
    public final static String GROUP = "Group";
    /*===直连===*/
    public final static String JL_BLE_NAME = "JlBleName";//设备名
    public final static String JL_VERSION = "JlVersion";//固件版本
    /**
     * Unlike the other Jl keys, this value begins with upper-case "JL", and keys compare
     * case-sensitively.
     */
    public final static String JL_STATUS = "JLStatus";//基础状态
    public final static String JL_VID = "JlVid";
    public final static String JL_PID = "JlPid";
}
