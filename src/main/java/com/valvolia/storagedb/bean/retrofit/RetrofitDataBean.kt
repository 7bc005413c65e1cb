package com.valvolia.storagedb.bean.retrofit

/**
 * A server answer kept as JSON under its request name (table RetrofitDataBean), so pages can show
 * the last data when offline.
 */
class RetrofitDataBean {
    var id: Int? = null
    var retrofitDataName: String? = null
    var retrofitDataJsonStr: String? = null
    /**
     * Java callers see isOfficialLogin(), not getOfficialLogin().
     */
    @get:JvmName("isOfficialLogin")
    var officialLogin: Boolean = false
    var refreshTime: Long? = null
}
