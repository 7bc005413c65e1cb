package com.valvolia.device;

/**
 * BlinkM1 以太网、BlinkRX uC 属性
 */
class BlinkMeRXUcAttrId {

    //BlinkRX增益-10~5(--10dB~5dB)
    public static final int RXUCGAIN = 0X01;
    //RX输出模式
    public static final int RXUCCHANNELMODE = 0X02;
    //RX静音电平
    public static final int RXUCMUTEMODE = 0X03;
    //RX手机/蓝牙指导
    public static final int RXUCPHONESPEAKER = 0X04;
    //TX1 充电状态
    public static final int RXUCTX1RECORDINFO = 0X05;
    //TX2 充电状态
    public static final int RXUCTX2RECORDINFO = 0X06;
    //TX1 休眠状态 /电量
    public static final int RXUCTX1SBINFO = 0X07;
    //TX2 睡眠状态 /电量
    public static final int RXUCTX2SBINFO  = 0X08;
    //分组配置
    public static final int RXUCGROUPSET = 0X09;
    //绑定状态
    public static final int RXUCBINDINFO= 0X0A;

}
