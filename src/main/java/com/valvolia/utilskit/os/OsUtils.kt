package com.valvolia.utilskit.os

/**
 * Tells which vendor system the phone runs.
 */
object OsUtils {

    /** True when the system property of Huawei's EMUI version is set. */
    fun isEmui(): Boolean {
        return try {
            // SystemProperties is reached by reflection; any failure to find or call it counts as
            // not EMUI.
            val get = Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
            (get.invoke(null, "ro.build.version.emui") as String?).isNullOrEmpty().not()
        } catch (e: Exception) {
            false
        }
    }
}
