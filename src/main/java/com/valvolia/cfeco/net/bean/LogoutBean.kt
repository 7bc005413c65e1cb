/*
 * Mutable holder of consumer name, app name, app version, IP address and mobile system strings,
 * all empty by default.
 */
package com.valvolia.cfeco.net.bean

class LogoutBean {
    var consumerName:String = ""
    var appName:String = ""
    var appVersion:String = ""
    var ipAddress:String = ""
    var mobileSystem:String = ""

}
