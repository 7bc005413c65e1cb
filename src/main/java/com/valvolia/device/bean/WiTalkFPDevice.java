package com.valvolia.device.bean;

/**
 * Intercom base station (FP). Its values arrive as simple attributes by id (see
 * WiTalkNightAttrId); multi-byte values keep the bytes as sent.
 */
public class WiTalkFPDevice extends CFDLinkDevice {
    public int fpSta;
    public int fpCharging;
    public int ppMaxNum;
    public int ppPairNum;
    public byte[] ppNetWorkStatus;
    public int fpMute;
    public int fpCodeMatching;
    public int fpCodeClearing;
    public int fpDECTFrequencyBand;
    public byte[] fpConferenceMuteControl;
    public int fpBroadcast;
    public byte[] fpMCUVersion;
    public byte[] fpAvdOrTeLinkVersion;
    public byte[] fpVoicePackVersion;
    public int FpToSlaveUpgradeStatus;
    public byte[] ppMicMuteControl;
    public int fpUpgradeProgress;
    public int fpIsBelongPPConnect;

    public WiTalkFPDevice() {
        // No language entry: its values are read by id.
        isLanguageEntryAttrs = 0;
        isNeedAccessAttrAfterLanguageEntry = false;
    }
}
