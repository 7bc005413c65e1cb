package com.valvolia.device.bean;

/**
 * Intercom base station (FP). Its values arrive as simple attributes by id (see
 * WiTalkNightAttrId); multi-byte values keep the bytes as sent.
 */
public class WiTalkFPDevice extends CFDLinkDevice {
    public int fpSta;
    public int fpCharging;
    public byte ppMaxNum;
    public byte ppPairNum;
    public byte[] ppNetWorkStatus;
    public byte fpMute;
    public byte fpCodeMatching;
    public byte fpCodeClearing;
    public byte fpDECTFrequencyBand;
    public byte[] fpConferenceMuteControl;
    public byte fpBroadcast;
    public byte[] fpMCUVersion;
    public byte[] fpAvdOrTeLinkVersion;
    public byte[] fpVoicePackVersion;
    public int FpToSlaveUpgradeStatus;
    public byte[] ppMicMuteControl;
    public int fpUpgradeProgress;
    public int fpIsBelongPPConnect;
    // Battery of the headset the screen follows, copied from its WiTalkPPDevice.
    public byte ppSta;
    /**
     * Copied from the same headset as ppSta; update the two together.
     */
    public byte ppCharging;

    public WiTalkFPDevice() {
        // No language entry: its values are read by id.
        isLanguageEntryAttrs = 0;
        // The follow-up read is off too, since no language entry ever happens for this device.
        isNeedAccessAttrAfterLanguageEntry = false;
    }
}
