/*
 * Mutable holder of nullable identity and authorization-code strings, each starting as null.
 */
package com.valvolia.storagedb.bean.accountbean

class DingdingExportDataBean {
    var openid: String? = null
    var unionid: String? = null
    var nick: String? = null
    var tmp_auth_code: String? = null
}
