/*
 * Lists message kinds: remote-control RX settings and info requests, a GLink RX time-code setting,
 * and OTHER.
 */
package com.valvolia.device.bean;

public enum CustomMsgId {
    RXUCGAIN,//遥控器RX增益控制
    RXUCCHANNELMODE,//遥控器RX频道模式设置
    RXUCMUTEMODE,//遥控器RX静音设置
    RXUCPHONESPEAKER,
    RXUCTX1RECORDINFO,
    RXUCTX2RECORDINFO,
    RXUCTX1SBINFO,
    RXUCTX2SBINFO,
    RXUCGROUPSET,
    RXUCBINDINFO,
    OTHER,

    GLINKRXTIMECODESETTING //GLINK RX设置时间码
}
