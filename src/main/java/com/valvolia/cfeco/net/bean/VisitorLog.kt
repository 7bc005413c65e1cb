/*
 * Mutable record of app name, app version, system name and phone id, all empty strings by default.
 */
package com.valvolia.cfeco.net.bean

class VisitorLog {
    var appName:String = ""
    var appVersion:String = ""
    var systemName:String = ""
    var phoneId:String = "";

}
