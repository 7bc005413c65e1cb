/*
 * Pairs a frequency number, kept as text, with its name; both may be null.
 */
package com.valvolia.storagedb.bean.witalkbean

data class FrequencyResult(
    var frequencyNum: String? = null,
    var frequencyName: String? = null
)
