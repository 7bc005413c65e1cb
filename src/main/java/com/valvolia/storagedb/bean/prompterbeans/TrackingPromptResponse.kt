/*
 * Wraps a nullable, mutable list of TrackingPromptResponseData entries.
 */
package com.valvolia.storagedb.bean.prompterbeans

data class TrackingPromptResponse(
    var dataList: MutableList<TrackingPromptResponseData>? = null,
)
