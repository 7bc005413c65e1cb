package com.valvolia.utilskit

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Time formatting helpers.
 */
object TimeUtils {

    /** The current time as "yyyy-MM-dd HH:mm:ss". */
    @JvmStatic
    fun getCurTimeString(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
}
