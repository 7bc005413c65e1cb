/*
 * Stores three announcement texts as strings in MMKVHelper, each read and written straight through
 * under its own key, and returns an empty string when nothing has been saved.
 */
package com.valvolia.storagedb.config

import com.valvolia.storagekit.MMKVHelper

object BulletinBoardSetting {

    /**
     * 公告内容
     */
    var bulletinBoardStr: String
        get() = MMKVHelper.decodeString("BulletinBoardStr", "")
        set(value) {
            // Each setter overwrites the whole stored text for its key and leaves the other two
            // untouched.
            MMKVHelper.encodeString("BulletinBoardStr", value)
        }

    /**
     * 固件公告内容
     */
    var firmWareBulletinBoardStr: String
        get() = MMKVHelper.decodeString("firmWareBulletinBoardStr", "")
        set(value) {
            MMKVHelper.encodeString("firmWareBulletinBoardStr", value)
        }

    /**
     * 主固件升级内容
     */
    var mainFirmWareUpdateStr: String
        get() = MMKVHelper.decodeString("mainFirmWareUpdateStr", "")
        set(value) {
            MMKVHelper.encodeString("mainFirmWareUpdateStr", value)
        }

    // Getter and setter forms some callers use
    @JvmName("getBulletinBoardStrForm") fun getBulletinBoardStr(): String = bulletinBoardStr
    /**
     * JvmName gives these functions the *Form names on the JVM, because the property accessors
     * already use the plain names; from Kotlin, the property and these functions reach the same
     * stored value.
     */
    @JvmName("setBulletinBoardStrForm") fun setBulletinBoardStr(value: String) { bulletinBoardStr = value }
    @JvmName("getFirmWareBulletinBoardStrForm") fun getFirmWareBulletinBoardStr(): String = firmWareBulletinBoardStr
    @JvmName("setFirmWareBulletinBoardStrForm") fun setFirmWareBulletinBoardStr(value: String) { firmWareBulletinBoardStr = value }
    @JvmName("getMainFirmWareUpdateStrForm") fun getMainFirmWareUpdateStr(): String = mainFirmWareUpdateStr
    @JvmName("setMainFirmWareUpdateStrForm") fun setMainFirmWareUpdateStr(value: String) { mainFirmWareUpdateStr = value }
}
