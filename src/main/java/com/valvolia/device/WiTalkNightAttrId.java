/*
 * Holds int attribute ids as public constants, one name per id. Names starting with fp use values
 * from 1 to 20, and names starting with pp use 3 to 5, 18 and 30 to 37. Values 16 and 21 to 29
 * have no constant.
 */
package com.valvolia.device;

class WiTalkNightAttrId {
    public static final int fpSta = 1;
    public static final int fpCharging = 2;
    public static final int ppMaxNum = 3;
    public static final int ppPairNum = 4;
    public static final int ppNetWorkStatus = 5;
    public static final int fpMute = 6;
    public static final int fpCodeMatching = 7;
    public static final int fpCodeClearing = 8;
    public static final int DECTFrequencyBand = 9;
    public static final int fpConferenceMuteControl = 10;
    public static final int fpBroadcast = 11;
    public static final int fpMCUVersion = 12;
    public static final int fpAvdOrTeLinkVersion = 13;
    public static final int fpVoicePackVersion = 14;
    public static final int fpReset = 15;
    /**
     * Numbering skips 16 here, so a loop over 1 to 19 would reach an id with no name.
     */
    public static final int fpToSlaveUpgrade = 17;
    public static final int ppMicMuteControl = 18;
    public static final int fpUpgradeProgress = 19;
    public static final int fpIsBelongPPConnect = 20;
    public static final int ppSta = 30;
    public static final int ppCharging = 31;
    public static final int ppMCUVersion = 32;
    public static final int ppAvdOrTeLinkVersion = 33;
    public static final int ppVoicePackVersion = 34;
    public static final int ppUpgradeProgress = 35;
    public static final int ppFinder = 36;
    public static final int ppSingleNetWorkStatus = 37;
}
