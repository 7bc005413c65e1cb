/*
 * Holds the fields of a tracking prompt popup. Every field is nullable and defaults to null, so a
 * partly filled response still builds, and as a data class it compares and copies by these values.
 */
package com.valvolia.storagedb.bean.prompterbeans

data class TrackingPromptResponseData(
    var popupType: String? = null,
    var access: String? = null,
    var title: String? = null,
    var id: String? = null,
    var popupFrequency: String? = null,
    var content: String? = null,
    var vid:String? = null,
    var pid: String? = null,
    var seriesId: String? = null
)
