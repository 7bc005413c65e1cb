package com.valvolia.storagedb.bean.retrofit

/**
 * A server answer about one device kept as JSON (table DeviceRetrofitDataBean), keyed by request
 * name, device name, vid, pid and sn.
 */
class DeviceRetrofitDataBean {
    var id: Int? = null
    var retrofitDataName: String? = null
    var retrofitDataJsonStr: String? = null
    /**
     * JvmName gives Java callers isOfficialLogin() in place of getOfficialLogin().
     */
    @get:JvmName("isOfficialLogin")
    var officialLogin: Boolean = false
    var refreshTime: Long? = null
    var deviceName: String? = null
    var pid: String? = null
    var vid: String? = null
    var sn: String? = null
}
