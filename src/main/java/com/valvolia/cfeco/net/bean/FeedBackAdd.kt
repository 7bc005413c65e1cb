package com.valvolia.cfeco.net.bean

/**
 * 用户回复的实体类
 */
class FeedBackAdd {
    /**
     * 反馈实体id
     */
    var feedbackId = 0L
    /**
     * 反馈对象id
     */
    var toUid = 0L
    /**
     * 回复作者名称
     */
    var replyName = ""
    /**
     * 反馈时间
     */
    var feedbackTime = ""
    /**
     * 反馈内容
     */
    var feedbackContent = ""
    /**
     * 图像地址
     */
    var imgFile = ""
    /**
     * 文本地址
     */
    var textFile = ""
    /**
     * 视频地址
     */
    var videoFile = ""
}
