/*
 * Models one device in public fields and runs a shorter version of the setup loop.
 * missingAttribute returns only codes 1 and 3 to 6, and getDeviceInfoByMissingAttribute sends the
 * native request for each of those codes. Unlike the other beans, it keeps the group setting in
 * its own groupSet field and updates that field before the native write.
 */
package com.valvolia.device.bean;

import com.valvolia.device.CFDLinkNativeJni;

public class BlinkMeRXUC extends CFDLinkDevice {
    public int groupSet;
    public int gain;
    public int channelMode;    //频道模式
    public int safeTrackSrc;    //安全轨道
    //TX1
    public int tx1Sta;    //状态
    public int tx1RSSI;    //信号圈数
    public int tx1ResidueRecordTime;    //剩余录音时间
    public int tx1MuteMode;    //静音模式
    public int tx1RecordStatus;    //录音状态
    //TX2
    public int tx2Sta;    //状态
    public int tx2RSSI;    //信号圈数
    public int tx2ResidueRecordTime;    //剩余录音时间
    public int tx2MuteMode;    //静音模式
    public int tx2RecordStatus;    //录音状态
    public String bindIdInfo = "";
    public int lock;    //锁定
    public int openSpeaker;//扬声器开关
    public int channelGain;    //频道增益

    /**
     * Clears the language, subscribe and get-attrs flags. missingAttribute here never checks them,
     * so codes 2, 7 and 8 never come up for this device.
     */
    public BlinkMeRXUC(){
        isLanguageEntryAttrs = 0; //不需要获取语言设置
        subscribeDeviceAttr = 0; //不需要进行订阅
        isNeedGetAttrs = 0; //不需要再次获取attr
        isNeedAccessAttrAfterLanguageEntry = false;
    }

    @Override
    public int getGroupSet() {
        return groupSet;
    }

    @Override
    public void setGroupSet(int set) {
        // The value is stored locally first, so getGroupSet returns it even though the native
        // call's result is not read.
        groupSet = set;
        CFDLinkNativeJni.setBlinkMeRXUCGroupSet(vid,pid,ch_id,groupSet);
    }

    @Override
    public void restoreSubscribeDeviceAttr() {
        // Resets the same three flags as the constructor, so a restore keeps this device on the
        // reduced set of codes.
        isLanguageEntryAttrs = 0; //不需要获取语言设置
        subscribeDeviceAttr = 0; //不需要进行订阅
        isNeedGetAttrs = 0; //不需要再次获取attr
    }

    @Override
    public void getDeviceInfoByMissingAttribute(int mAttributeTAG) {
        // Tags 2, 7, 8 and any other value match no case, so no request is sent.
        switch (mAttributeTAG) {
            case 1: {//获取设备描述
                CFDLinkNativeJni.requestDeviceDescribe(vid, pid, ch_id);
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
        }
    }

    @Override
    public int missingAttribute() {

        if (isDeviceInfoAttrs == 1) {
            return 1;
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
        return 0; //所有的属性都获取到了
    }
}
