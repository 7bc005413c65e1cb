/*
 * Request for a frequency lookup; all three fields are optional strings, so frequencyNum is text,
 * not a number.
 */
package com.valvolia.storagedb.bean.witalkbean

data class FrequencyRequest(
    var countryCode: String? = null,
    var languageType: String? = null,
    var frequencyNum: String? = null
)
