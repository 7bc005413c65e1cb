/*
 * Models one device in public int fields and drives its setup through a two-step loop.
 * missingAttribute reports the first pending flag as a code from 1 to 8.
 * getDeviceInfoByMissingAttribute then sends the matching CFDLinkNativeJni request using the
 * inherited vid, pid and ch_id. The group setting is read from the inherited bmGroup and written
 * through a native call.
 */
package com.valvolia.device.bean;

import android.util.Log;

import com.valvolia.device.CFDLinkNativeJni;

public class BlinkM1Device extends CFDLinkDevice {
    public int rxSta;
    public int rxGain;
    public int rxCharging;
    public int rxSafetyStrack;
    public int tx1Sta;//tx1状态
    public int tx1Signal;//tx1信号格
    public int tx1Gain;
    public int tx1Charging;
    public int tx2Sta;//tx2状态
    public int tx2Signal;//tx2信号格
    public int tx2Gain;
    public int tx2Charging;
    public int tx1AutoGain;
    public int tx2AutoGain;
    public int tx1Mute;
    public int tx2Mute;
    public int tx1Limiter;
    public int tx2Limiter;
    public int tx1EqAdjust;
    public int tx2EqAdjust;
    public int tx1LowCut;
    public int tx2LowCut;
    public int tx1InputMode;
    public int tx2InputMode;
    public int reductionNoise;//降噪
    public int channelMode;//频道模式，自动和手动
    public int openSpeaker;//扬声器开关

    /**
     * Clears the language flag at construction, so missingAttribute skips code 2 unless that flag
     * is later set back to 1.
     */
    public BlinkM1Device(){
        //是否需要在切换为英文后进行再次读取一次语言设置（true：读取，false：不读取）
        isNeedAccessAttrAfterLanguageEntry = false;
        isLanguageEntryAttrs = 0;
    }

    @Override
    public int getGroupSet() {
        // setGroupSet does not assign bmGroup, so this returns bmGroup rather than the last value
        // passed to setGroupSet.
        return bmGroup;
    }

    @Override
    public void setGroupSet(int set) throws InterruptedException {
        CFDLinkNativeJni.getAndSetBlinkM1GroupSet(vid,pid,ch_id,1,set);
    }

    @Override
    public void restoreSubscribeDeviceAttr() { }

    @Override
    public void getDeviceInfoByMissingAttribute(int missingAttribute) {
        // Codes outside 1 to 8, including the 0 that missingAttribute returns when nothing is
        // pending, match no case and send nothing.
        switch (missingAttribute) {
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
                Log.d("BlinkM1Device","isCanAttIDGetAttr 7:"+isCanAttIDGetAttr);
                // isCanAttIDGetAttr chooses between two native requests for the same code, and the
                // log line above records which branch runs.
                if (isCanAttIDGetAttr){
                    CFDLinkNativeJni.BoyaMicDeviceDescribe(vid, pid, ch_id);
                }else {
                    CFDLinkNativeJni.subscribeDeviceAttr(vid, pid, ch_id);
                }
                break;
            }
            case 8: {
                Log.d("BlinkM1Device","isCanAttIDGetAttr 8:"+isCanAttIDGetAttr);
                if (isCanAttIDGetAttr){
                    CFDLinkNativeJni.getBOYAMicAllValueAttr(vid,pid,ch_id);
                }else {
                    CFDLinkNativeJni.getAttrsValue(vid,pid,ch_id);
                }
                break;
            }
        }
    }

    @Override
    public int missingAttribute() {
        
        // Flags are tested in a fixed priority order and the first one equal to 1 wins. For
        // example, with both the name and sn flags at 1 the result is 3, and 5 is returned only
        // once the name flag is no longer 1.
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
        return 0;
    }

}
