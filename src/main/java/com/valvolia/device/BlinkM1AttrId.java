package com.valvolia.device;

/**
 * M1以太网属性ID
 */
class BlinkM1AttrId {
    //TX1发射机增益  0~69
    public static final int M1TX1GAIN = 0x01;
    //TX1自动增益  0 与 1
    public static final int M1TX1AUTOGAIN = 0x02;
    //TX1静音电平  0x00=3.5v 0x01=2.0v 0x02=1.0v
    public static final int M1TX1MUTEMODE = 0x03;
    //TX1均衡调整  0x00=0.42cm; 0x01=0.84cm; 0x02=1.27cm; 0x03= 1.69cm;0x04=2.11cm; 0x05=2.53cm;
    public static final int M1TX1EQADJUST = 0x04;
    //TX1限幅  0x00=60%; 0x01=80; 0x02=100;
    public static final int M1TX1LIMITER = 0x05;
    //TX1输入模式  0x00=C类1mA; 0x01=C类3mA; 0x02=C类2mA; 0x03=电压型1.8ma; 0x04=电压型2.7ma
    public static final int M1TX1INPUTMODE = 0x06;
    //TX1状态
    public static final int M1TX1STA = 0x07;
    //TX1充电时长 00-无充电； 0x01=1H； 0x02=2H； 0x03=3H；
    public static final int M1TX1CHARGING = 0x08;
    //TX1信号量  0x00=0格； 0x01=1格； 0x02=2格； 0x03=3格；
    public static final int M1TX1SIGNAL = 0x09;
    //TX1低切   0x01=75Hz,  0x02=100Hz； 0x03=120Hz； 0x04=150Hz;
    public static final int M1TX1LOWCUT = 0x0A;


    //TX2增益  0~69
    public static final int M1TX2GAIN = 0x11;
    //TX2自动增益  0 与1
    public static final int M1TX2AUTOGIAN = 0x12;
    //TX2静音电平  0x00=3.5v 0x01=2.0v 0x02=1.0v
    public static final int M1TX2MUTEMODE = 0x13;
    //TX2均衡调整  0x00=0.42cm; 0x01=0.84cm; 0x02=1.27cm; 0x03= 1.69cm;0x04=2.11cm; 0x05=2.53cm;
    public static final int M1TX2EQADJUST = 0x14;
    //TX2限幅  0x00=60%; 0x01=80; 0x02=100;
    public static final int M1TX2LIMITER = 0x15;
    //TX2输入模式  0x00=C类1mA; 0x01=C类3mA; 0x02=C类2mA; 0x03=电压型1.8ma; 0x04=电压型2.7ma
    public static final int M1TX2INPUTMODE = 0x16;
    //TX2状态
    public static final int M1TX2STA = 0x17;
    //TX2充电时长 00-无充电； 0x01=1H； 0x02=2H； 0x03=3H；
    public static final int M1TX2CHARGING = 0x18;
    //TX2信号量  0x00=0格； 0x01=1格； 0x02=2格； 0x03=3格；
    public static final int M1TX2SIGNAL = 0x19;
    //TX2低切   0x01=75Hz,  0x02=100Hz； 0x03=120Hz； 0x04=150Hz;
    public static final int M1TX2LOWCUT = 0x1A;


    //接收机信号增益
    public static final int M1RXGAIN = 0x21;
    //接收机减噪模式  0x00=LSR-L; 0x01=LSR-M; 0x02=LSR-H;
    public static final int M1RXREDUCTIONMODE = 0x22;
    //接收机信道模式  0x00=智能切换模式； 0x01=SR1； 0x02=SR1+SR2; 0x03=设置频率模式;
    public static final int M1CAHNNELMODE = 0x23;
    //接收机放大或衰减  0~5
    public static final int M1PUTOUTSIDE= 0x24;
    //接收机状态
    public static final int RXSTA = 0x25;
    //接收机充电时长   00-无充电； 0x01=1H； 0x02=2H； 0x03=3H；
    public static final int RXCHARGING = 0x26;

    //安全音 XXX:XXX:XXX:XXX:
    public static final int RXSAFETYTRACK = 0x27;
}
