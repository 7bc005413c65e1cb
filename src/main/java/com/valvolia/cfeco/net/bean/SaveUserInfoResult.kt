/*
 * Holds one mutable update time string, empty until assigned.
 */
package com.valvolia.cfeco.net.bean

class SaveUserInfoResult {
    var updateTime:String = ""

}
