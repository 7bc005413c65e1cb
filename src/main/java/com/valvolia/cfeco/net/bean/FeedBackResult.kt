package com.valvolia.cfeco.net.bean

import java.util.LinkedList

/**
 * 反馈记录及其回复明细
 */
class FeedBackResult {
    /**
     * Defaults to 0 until set, so an unset record has id 0.
     */
    var id = 0L// 拼接id
    var consumerName = ""//	用户名
    var appName = ""//	应用名称
    var reportTime = ""//报告日期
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
    //*********以上是外括******以下是内容
    var detailList = LinkedList<ResultChild>()

    /**
     * toUid is a String here but a Long in FeedBackAdd, so the same value needs converting between
     * the two.
     */
    class ResultChild {
        var id = 0L//	反馈对象ID
        var feedbackId = 0L//	编号
        var feedbackContent = ""//	反馈内容
        var imgFile = ""//	图片
        var textFile = ""//	文字
        var videoFile = ""//	视频
        // Defaults to "", not 0 as the Long toUid in FeedBackAdd does.
        var toUid = ""//反馈对象，和咱们用户表的id一致
        var replyName = ""//	相关人员用户名
        var feedbackTime = ""//	反馈时间
    }
}
