/*
 * Nullable pid, vid, series id and firmware version for one firmware entry.
 */
package com.valvolia.storagedb.bean.prompterbeans

data class FirmwareInfo(
    var pid: String? = null,
    var vid: String? = null,
    var seriesId: String? = null,
    var firmwareVersion: String? = null,
)
