package com.valvolia.cfeco.net.bean

/**
 * 分享事件日志
 */
class AppShareLog {
    /**
     * Every field starts as an empty string, so one that is never set is still present with the
     * value "".
     */
    var appName = "" // 发送方应用名
    var appVersion = ""//发送方应用版本号
    var systemName = ""//发送方主机操作系统
    var consumerName = ""// 发送方用户名
    var phoneId = "" // 发送方用户手机号
    var shareContent = ""// 分享内容
    var shareType = ""// 分享形式
}
