/*
 * Models one device in public int fields and uses the same setup loop as BlinkM1Device.
 * missingAttribute returns the first pending flag as a code from 1 to 8, or 0 when nothing is
 * pending. getDeviceInfoByMissingAttribute turns that code into a CFDLinkNativeJni request. The
 * group setting is read from the inherited bmGroup and written only through the native call.
 */
package com.valvolia.device.bean;

import com.valvolia.device.CFDLinkNativeJni;

public class BoYaMicDevice extends CFDLinkDevice {
    public int rxSta;
    public int tx1Sta;
    public int tx1Charging;
    public int tx1MuteMode;//mute mode
    public int tx2MuteMode;
    public int tx2Sta;
    public int tx2Charging;
    public int rxCharging;
    public int rxGain;
    public int tx1Gain;
    public int tx1NoiseReduction;//降噪
    public int tx2Gain;
    public int tx2NoiseReduction;
    public int backlightTime;//背光时间
    public int openTXMutes;//TX Mutes
    public int openSpeaker;//扬声器开关
    public int channelMode;//频道模式，自动和手动

    /**
     * Starts with the language flag cleared, so code 2 is returned only if that flag is later set
     * to 1.
     */
    public BoYaMicDevice(){
        isLanguageEntryAttrs = 0;
        isNeedAccessAttrAfterLanguageEntry = false;
    }

    @Override
    public int getGroupSet() {
        // setGroupSet does not assign bmGroup, so a value just passed to setGroupSet does not show
        // up here through this class.
        return bmGroup;
    }

    @Override
    public void setGroupSet(int set) {
        CFDLinkNativeJni.getAndSetBoyaMicGroupSet(vid,pid,ch_id,1,set);
    }

    /**
     * Does nothing, leaving every setup flag as it is.
     */
    @Override
    public void restoreSubscribeDeviceAttr() { }

    @Override
    public void getDeviceInfoByMissingAttribute(int mAttributeTAG) {
        switch (mAttributeTAG) {
            case 1: {//获取设备描述
                CFDLinkNativeJni.requestDeviceDescribe(vid, pid, ch_id);
                break;
            }
            case 2: {//获取语言设置
                CFDLinkNativeJni.getDeviceAttrLanguageEntry(vid, pid, ch_id);
                break;
            }
            case 3: {//获取设备名称
                CFDLinkNativeJni.createDeviceNameMsgPacket(vid, pid, ch_id);
                break;
            }
            case 4: {//获取系统版本
                CFDLinkNativeJni.createDeviceSysVerMsgPacket(vid, pid, ch_id);
                break;
            }
            case 5: {//获取设备sn
                CFDLinkNativeJni.readDevSnCode(vid, pid, ch_id);
                break;
            }
            case 6: {//获取设备广播名称
                CFDLinkNativeJni.getDeviceAliasName(vid, pid, ch_id);
                break;
            }
            case 7: {
                // When isCanAttIDGetAttr is true, the describe request is sent instead of the
                // subscription. Case 8 uses the same flag to pick between the two value reads.
                if (isCanAttIDGetAttr){
                    CFDLinkNativeJni.BoyaMicDeviceDescribe(vid, pid, ch_id);
                }else {
                    CFDLinkNativeJni.subscribeDeviceAttr(vid, pid, ch_id);
                }
                break;
            }
            case 8 : {
                if (isCanAttIDGetAttr){
                    CFDLinkNativeJni.getBOYAMicAllValueAttr(vid, pid, ch_id);
                }else {
                    CFDLinkNativeJni.getAttrsValue(vid, pid, ch_id);
                }
                break;
            }
        }
    }

    @Override
    public int missingAttribute() {

        // Priority order decides the result: with the info flag at 1 the answer is 1 whatever else
        // is pending.
        if (isDeviceInfoAttrs == 1) {
            return 1;
        }

        if (isLanguageEntryAttrs == 1) {
            return 2;
        }

        if (isDeviceNameAttrs == 1) {
            return 3;
        }

        if (isDeviceVersionAttrs == 1) {
            return 4;
        }

        if (isDeviceSnAttrs == 1) {
            return 5;
        }

        if (isDeviceAliasAttrs == 1) {
            return 6;
        }

        if (subscribeDeviceAttr == 1) {
            return 7;
        }

        if (isNeedGetAttrs == 1) {
            return 8;
        }
        return 0; //所有的属性都获取到了
    }
}
