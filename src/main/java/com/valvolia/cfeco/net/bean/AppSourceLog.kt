package com.valvolia.cfeco.net.bean

/**
 * 来源事件日志
 */
class AppSourceLog {
    /**
     * All fields default to empty strings, so a log sent without setting them carries blank
     * values, not nulls.
     */
    var appName = ""// 应用名
    var appVersion = ""//应用版本号
    var systemName = ""//主机操作系统
    var mallName = ""// 商城名称
}
