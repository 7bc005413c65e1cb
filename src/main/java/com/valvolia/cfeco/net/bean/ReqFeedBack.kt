package com.valvolia.cfeco.net.bean

/**
 * Feedback report fields; start and end times are plain strings, so their format is not checked
 * here.
 */
class ReqFeedBack {
    var consumerName:String = "";//发送方姓名
    var appName:String = "";//app名称
    var appVersion:String = "";// 版本
    var deviceName:String = "";//设备名称
    var productName:String = "";// 产品名称
    var feedbackType:String = "";// 反馈类型
    var startTime:String = "";// 故障开始时间
    var endTime:String = ""; // 故障结束时间


}
