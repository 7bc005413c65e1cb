package com.valvolia.device.bean;

/**
 * Intercom headset (PP). Its values arrive as simple attributes by id (see WiTalkNightAttrId).
 */
public class WiTalkPPDevice extends CFDLinkDevice {
    public byte ppMute;
    public byte ppCodeMatching;
    public byte ppDECTFrequencyBand;
    public byte ppSta;
    public byte ppCharging;
    public byte[] ppMCUVersion;
    public byte[] ppAvdOrTeLinkVersion;
    public byte[] ppVoicePackVersion;
    public int ppUpgradeProgress;
    public byte ppNetWorkStatus;

    /**
     * Same as WiTalkFPDevice: no language entry and no read after one, because values come by id.
     */
    public WiTalkPPDevice() {
        isLanguageEntryAttrs = 0;
        isNeedAccessAttrAfterLanguageEntry = false;
    }
}
