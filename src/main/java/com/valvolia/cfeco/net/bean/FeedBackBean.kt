package com.valvolia.cfeco.net.bean

/**
 * 反馈内容的实体类
 */
class FeedBackBean {
    /**
     * All fields default to empty strings, so an unset file field such as imgFile reads as "".
     */
    var consumerName = ""//	用户名
    var appName = ""//	应用名称
    var appVersion = ""//	应用版本
    var deviceName = ""//	设备名称
    var systemVersion = ""//	系统版本
    var modelName = ""//	型号名称
    var modelNumber = ""//	型号
    var productName = ""//	产品名称
    var productModel = ""//	产品型号
    var firmwareVersion = ""//固件版本
    var hardwareVersion = ""//硬件版本
    var feedbackTime = ""//	反馈时间
    var feedbackType = ""//	反馈类型
    var feedbackContent = ""//	反馈内容
    var imgFile = ""//	图片
    var textFile = ""//	文字
    var videoFile = ""//	视频
}
