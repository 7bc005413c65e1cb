/*
 * Stores two theme strings under fixed keys through MMKVHelper and reads them on each access; both
 * read as an empty string until they are first set.
 */
package com.valvolia.storagedb.config

import com.valvolia.storagekit.MMKVHelper

object ThemeSetting {
    private const val FOLLOW_ME = "themeFollow"
    private const val CARE = "themeCare"

    var followMe: String
        get() = MMKVHelper.decodeString(FOLLOW_ME, "")
        set(followStr) {
            MMKVHelper.encodeString(FOLLOW_ME, followStr)
        }

    var care: String
        get() = MMKVHelper.decodeString(CARE, "")
        set(careStr) {
            MMKVHelper.encodeString(CARE, careStr)
        }
}
