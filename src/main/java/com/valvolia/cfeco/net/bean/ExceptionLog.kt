package com.valvolia.cfeco.net.bean

/**
 * APP 异常事件日志类
 */
class ExceptionLog {
    /**
     * Every field defaults to an empty string, including type, so an unset level is sent as "".
     */
    var appName = ""// 发送方应用名
    var appVersion = ""//发送方应用版本号
    var systemName = ""//发送方主机操作系统
    var consumerName = ""// 发送方用户名
    var phoneId = "" // 发送方用户手机号
    var exceptionType = ""// 异常类型
    var exceptionDescribe = ""// 异常描述
    var type = ""// 异常报错级别
}
