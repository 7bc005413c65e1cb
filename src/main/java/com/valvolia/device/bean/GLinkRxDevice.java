/*
 * Device record for a GLink receiver that adds one field per receiver setting and a block of
 * fields for each transmitter slot, TX1 to TX4, with each block repeating the same status,
 * recording, gain and noise-reduction fields. The constructor clears the language-entry and SN
 * steps up front, so the step order becomes info, name, version, alias, subscribe, then get
 * values. Group get and set always take the simple route through bmGroup and the native group
 * call, whatever the vid/pid. restoreSubscribeDeviceAttr is empty, so cleared steps stay cleared.
 */
package com.valvolia.device.bean;

import com.valvolia.device.CFDLinkNativeJni;

public class GLinkRxDevice extends CFDLinkDevice {

    /**
     * Clears steps 2 and 5 before any request is made, so missingAttribute goes from 1 straight to
     * 3, and from 4 to 6.
     */
    public GLinkRxDevice() {
        super();
        isLanguageEntryAttrs = 0;
        isNeedAccessAttrAfterLanguageEntry = false;
        isDeviceSnAttrs = 0;
    }

    /**
     * The UI, RF and RK versions start at -1, while the DSP version starts at 0.
     */
    public int GLink_RX_UI_VERSION = -1;

    public int GLink_RX_RF_VERSION = -1;



    public int GLink_RX_RK_VERSION = -1;

    //RX DSP版本
    public int GLink_RX_DSP_VERSION;

    //RX设备SN :
    public byte[] GLink_RX_SN;

    //RX2音量定时
    public byte[] GLink_RX_VOL_NUM;

    public int GLink_RX_VOL_MODEL;

    public int GLink_RX_GAIN;

    public int GLink_RX_LOW_GAIN;

    public int GLink_RX_SPEAKER;

    public int GLink_RX_MIC_GAIN;

    public int GLink_RX_PORT_INS;

    //RX工作模式 10ms 对应 0  20ms 对应 1
    public int GLink_RX_OPERATING_MODEL;

    //RX设置时间
    public byte[] GLink_RX_TIME_SETTING;

    public int GLink_RX_AUTO_REC;

    //EMT模式下控制天线投入与否
    public int GLink_RX_ANT_INS;

    //赋值为0时为OFF。赋值为1则为开
    public int GLink_RX_CHARGING;

    //夜间背光开启
    public int GLink_RX_BACKGROUND_LIGHT;

    public int GLink_RX_BACKGROUND_TIME;

    //RX频点模式
    public int GLink_RX_CHID_MODEL;

    //RX状态
    public int GLink_RX_STA;

    //说明:时间码状态在设备中已经启动
    public int GLink_RX_TIME_CODE_STATUS;

    //说明:时间码模式已设定在某种状态
    //0:自由时间码 同步时间码
    public int GLink_RX_TIME_CODE_MODEL;

    //说明:RX设置时间码
    //字节一:小时字节二:分钟
    //字节三:秒数字节四:帧数
    //例：23点59分59秒 23帧
    //0缺省。
    public byte[] GLink_RX_TIME_CODE_SETTING;

    //RX自动增益
    public int GLink_RX_AUTO_GAIN;

    //RX频域降噪
    public int GLink_RX_NOISE_REDUCE_STATUS;

    //RX频域降噪程度
    public int GLink_RX_NOISE_REDUCE_LEVEL;

    public int GLink_RX_32_BIT_REC;

    //RX帧率
    public int GLink_RX_FRAME_RATE;

    //通道模式
    //值为0时．通道模式为双通道发射
    //值为1时．通道模式为一发双收
    //值为2时．通道模式为一收单发
    public int GLink_RX_CAHNNEL_MODE;

    //TX1SN（cfd_link信号连接后自动获取)
    public byte[] GLink_TX1_SN;

    //无发射设备
    public int GLink_RX_TX1_COMMUNICATION_STATUS;

    //内存卡状态（插入为1）
    public int GLink_TX1_STA;

    /**
     * Part of the TX1 block, whose fields TX2, TX3 and TX4 repeat one for one under their own
     * prefixes.
     */
    public int GLink_TX1_SIGNAL;

    //剩余空间
    public byte[] GLink_TX1_REMAIN_MEM;

    //TX1录音格式状态
    //值为1时表示Wav格式
    //值为0时表示Mov格式
    public int GLink_TX1_FORMAT_FLAG;

    //容量
    public byte[] GLink_TX1_MAX_MEM;

    //TX1录音状态。
    //录音时为1
    public int GLink_TX1_RECORDING;

    public int GLink_TX1_MUTE;

    //发射设备录音时间：（秒）
    public int GLink_TX1_REC_TIME;

    public int GLink_TX1_CHARGING;

    //TX1增益。
    public int GLink_TX1_GAIN;

    //TX1固件版本
    public byte[] GLink_TX1_VERSION;

    //TX1DSP版本
    public int GLink_TX1_DSP_VERSION;

    //TX降噪状态
    public int GLink_TX1_NOISE_REDUCE_STATUS;

    //TX降噪程度
    public int GLink_TX1_NOISE_REDUCE_LEVEL;

    //TX1是否为设置
    public int GLink_TX1_SETTING_USE;

    //TX2SN生产编号
    public byte[] GLink_TX2_SN;

    //无发射设备
    public int GLink_RX_TX2_COMMUNICATION_STATUS;

    //内存卡状态（插入为1）
    public int GLink_TX2_STA;

    /**
     * Part of the TX2 block, laid out like TX1.
     */
    public int GLink_TX2_SIGNAL;

    //剩余空间
    public byte[] GLink_TX2_REMAIN_MEM;

    //TX2录音格式状态
    //值为1时表示Wav格式
    //值为0时表示Mov格式
    public int GLink_TX2_FORMAT_FLAG;

    //容量
    public byte[] GLink_TX2_MAX_MEM;

    //TX2录音状态。
    //录音时为1
    public int GLink_TX2_RECORDING;

    public int GLink_TX2_MUTE;

    //发射设备录音时间：（秒）
    public int GLink_TX2_REC_TIME;

    public int GLink_TX2_CHARGING;

    //TX2增益。
    public int GLink_TX2_GAIN;

    //TX2固件版本
    public byte[] GLink_TX2_VERSION;

    //TX2DSP版本
    public int GLink_TX2_DSP_VERSION;

    //TX降噪状态
    public int GLink_TX2_NOISE_REDUCE_STATUS;

    //TX降噪程度
    public int GLink_TX2_NOISE_REDUCE_LEVEL;

    //TX2是否为设置
    public int GLink_TX2_SETTING_USE;

    //TX3SN生产编号
    public byte[] GLink_TX3_SN;

    //无发射设备
    public int GLink_RX_TX3_COMMUNICATION_STATUS;

    //内存卡状态（插入为1）
    public int GLink_TX3_STA;

    /**
     * Part of the TX3 block, laid out like TX1.
     */
    public int GLink_TX3_SIGNAL;

    //剩余空间
    public byte[] GLink_TX3_REMAIN_MEM;

    //TX3录音格式状态
    //值为1时表示Wav格式
    //值为0时表示Mov格式
    public int GLink_TX3_FORMAT_FLAG;

    //容量
    public byte[] GLink_TX3_MAX_MEM;

    //TX3录音状态。
    //录音时为1
    public int GLink_TX3_RECORDING;

    public int GLink_TX3_MUTE;

    //发射设备录音时间：（秒）
    public int GLink_TX3_REC_TIME;

    public int GLink_TX3_CHARGING;

    //TX3增益。
    public int GLink_TX3_GAIN;

    //TX3固件版本
    public byte[] GLink_TX3_VERSION;

    //TX3DSP版本
    public int GLink_TX3_DSP_VERSION;

    //TX降噪状态
    public int GLink_TX3_NOISE_REDUCE_STATUS;

    //TX降噪程度
    public int GLink_TX3_NOISE_REDUCE_LEVEL;

    //TX3是否为设置
    public int GLink_TX3_SETTING_USE;

    //TX4SN生产编号
    public byte[] GLink_TX4_SN;

    //无发射设备
    public int GLink_RX_TX4_COMMUNICATION_STATUS;

    //内存卡状态（插入为1）
    public int GLink_TX4_STA;

    /**
     * Part of the TX4 block, laid out like TX1.
     */
    public int GLink_TX4_SIGNAL;

    //剩余空间
    public byte[] GLink_TX4_REMAIN_MEM;

    //TX4录音格式状态
    //值为1时表示Wav格式
    //值为0时表示Mov格式
    public int GLink_TX4_FORMAT_FLAG;

    //容量
    public byte[] GLink_TX4_MAX_MEM;

    //TX4录音状态。
    //录音时为1
    public int GLink_TX4_RECORDING;

    public int GLink_TX4_MUTE;

    //发射设备录音时间：（秒）
    public int GLink_TX4_REC_TIME;

    public int GLink_TX4_CHARGING;

    //TX4增益。
    public int GLink_TX4_GAIN;

    //TX4固件版本
    public byte[] GLink_TX4_VERSION;

    //TX4DSP版本
    public int GLink_TX4_DSP_VERSION;

    //TX降噪状态
    public int GLink_TX4_NOISE_REDUCE_STATUS;

    //TX降噪程度
    public int GLink_TX4_NOISE_REDUCE_LEVEL;

    //TX4是否为设置
    public int GLink_TX4_SETTING_USE;

    ////////////////SET///////////////////

    public int GLink_RX_RESET;


    ////////////////GET///////////////////

    @Override
    public int getGroupSet() {
        // Always answers from bmGroup, skipping the base class's simple-attribute check and its
        // Group Set attribute lookup.
        return bmGroup;
    }

    /**
     * Always sends the group through the simple native call, with the same arguments as the base
     * class's simple route; there is no path, no pause and no InterruptedException.
     */
    @Override
    public void setGroupSet(int groupSID) {
        CFDLinkNativeJni.getAndSetBoyaMicGroupSet(vid, pid, ch_id, 1, groupSID);
    }

    /**
     * Uses the same step-to-request mapping as the base class, so codes 2 and 5 still send their
     * requests when passed in directly, even though the constructor cleared those steps.
     */
    @Override
    public void getDeviceInfoByMissingAttribute(int missingAttributeType) {
        switch (missingAttributeType) {
            case 1:
                CFDLinkNativeJni.requestDeviceDescribe(vid, pid, ch_id);
                break;
            case 2:
                CFDLinkNativeJni.getDeviceAttrLanguageEntry(vid, pid, ch_id);
                break;
            case 3:
                CFDLinkNativeJni.createDeviceNameMsgPacket(vid, pid, ch_id);
                break;
            case 4:
                CFDLinkNativeJni.createDeviceSysVerMsgPacket(vid, pid, ch_id);
                break;
            case 5:
                CFDLinkNativeJni.readDevSnCode(vid, pid, ch_id);
                break;
            case 6:
                CFDLinkNativeJni.getDeviceAliasName(vid, pid, ch_id);
                break;
            case 7:
                if (isCanAttIDGetAttr) {
                    CFDLinkNativeJni.BoyaMicDeviceDescribe(vid, pid, ch_id);
                } else {
                    CFDLinkNativeJni.subscribeDeviceAttr(vid, pid, ch_id);
                }
                break;
            case 8:
                if (isCanAttIDGetAttr) {
                    CFDLinkNativeJni.getBOYAMicAllValueAttr(vid, pid, ch_id);
                } else {
                    CFDLinkNativeJni.getAttrsValue(vid, pid, ch_id);
                }
                break;
        }
    }

    /**
     * Keeps the base class's priority order; given the constructor's flags, a new instance returns
     * 1 first, and codes 2 and 5 come up only if those flags are set back to 1.
     */
    @Override
    public int missingAttribute() {
        if (isDeviceInfoAttrs == 1) {
            return 1;
        } else if (isLanguageEntryAttrs == 1) {
            return 2;
        } else if (isDeviceNameAttrs == 1) {
            return 3;
        } else if (isDeviceVersionAttrs == 1) {
            return 4;
        } else if (isDeviceSnAttrs == 1) {
            return 5;
        } else if (isDeviceAliasAttrs == 1) {
            return 6;
        } else if (subscribeDeviceAttr == 1) {
            return 7;
        } else if (isNeedGetAttrs == 1) {
            return 8;
        } else {
            return 0;
        }
    }

    /**
     * Left empty, so unlike the base class, once markErrorFlag clears step 7 it stays cleared for
     * this instance, and step 2 never returns.
     */
    @Override
    public void restoreSubscribeDeviceAttr() {

    }
}
