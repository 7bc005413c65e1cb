/*
 * Mutable record of app name, app version, system name, consumer name and phone id, all empty by
 * default.
 */
package com.valvolia.cfeco.net.bean

class StartUpLog {

    var appName:String = ""
    var appVersion:String = ""
    var systemName:String = ""
    var consumerName:String = ""
    var phoneId:String = "";

}
