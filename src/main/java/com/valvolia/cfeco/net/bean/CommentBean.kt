package com.valvolia.cfeco.net.bean

/**
 * 评论评分日志
 */
class CommentBean {
    var appName = ""//应用名
    var appVersion = ""//应用版本号
    var systemName = ""//主机操作系统
    var content = ""//评论内容
    var commentator = ""//评论者
    var source = ""//评论来源
    var commentTime = ""//评论时间
    /**
     * score, fabulous and tread default to 0, so an unset count looks the same as a real zero.
     */
    var score = 0//评论评分
    var fabulous = 0//点赞
    var tread = 0//踩
    var area = ""//所在城市
}
