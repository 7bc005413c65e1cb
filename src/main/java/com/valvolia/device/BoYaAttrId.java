package com.valvolia.device;

/**
 * Attribute IDs for this device family, grouped by unit: RX settings use 0x01 to 0x08, TX1 uses
 * 0x0D to 0x11 and TX2 uses 0x19 to 0x1D. The TX2 IDs are the TX1 IDs plus 0x0C, in the same
 * order. The value encodings are listed beside each constant, and new IDs must not reuse a number
 * within this class.
 */
class BoYaAttrId {

    //------------------ RX

    //开启关闭扬声器 00：开启，01：关闭（低电模式功耗最小）
    public static final int openSpeaker = 0x01;
    //通道模式 00:智能模式，01：SR1模式，02：SR1+SR2模式
    public static final int channelMode = 0x02;
    //RX增益调整 00：-18db，01：-16db，02：-14db，03：-12db，04：-10db，05：-8db，06：-6db，07：-4db，08：-2db，09：0db，0A：2db，0B：4db，0C：6db，0D：8dB，0E：10db，0F：12db，10：14dB
    public static final int rxGain = 0x03;
    //RX背光时间 00：始终点亮，01：5s，02：10s，03：20s，04：30s，05：45s，06：60s
    public static final int backlightTime = 0x04;
    //查询RX状态 00：关闭状态，01：开机状态
    public static final int rxSta = 0x05;
    //RX充电时间 00:无充电，01:充电1小时，02:充电2小时，03:充电3小时
    public static final int rxCharging= 0x06;
    //恢复出厂设置
    public static final int rxResetDefault = 0x07;
    //静音传入控制 00：开启静音传入，01：关闭静音传入
    public static final int openTXMutes= 0x08;


    //------------------ TX1

    //TX1静音电平 00:3.5v,01:2v,02:1v
    public static final int tx1MuteMode = 0x0D;
    //TX1发射机增益 0-69
    public static final int tx1Gain = 0x0E;
    //TX1降噪 00：极低，01：低，02：高，03：极高
    public static final int tx1NoiseReduction = 0x0F;
    //查询TX1工作状态 00：仓中，01：工作，02：复位，03：景退
    public static final int tx1Sta = 0x10;
    //TX1充电时间 00:无充电，01:充电1小时，02:充电2小时，03:充电3小时
    public static final int tx1Charging = 0x11;



    //------------------ TX2

    //TX2静音电平 00:3.5v,01:2v,02:1v
    public static final int tx2MuteMode = 0x19;
    //TX2发射机增益 0-69
    public static final int tx2Gain = 0x1A;
    //TX2降噪 00：极低，01：低，02：高，03：极高
    public static final int tx2NoiseReduction = 0x1B;
    //查询TX2工作状态 00：仓中，01：工作，02：复位，03：景退
    public static final int tx2Sta = 0x1C;
    //TX2充电时间 00:无充电，01:充电1小时，02:充电2小时，03:充电3小时
    public static final int tx2Charging = 0x1D;

}
