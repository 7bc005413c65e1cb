package com.valvolia.storagedb.bean.bulletinBoard

/**
 * The bulletin the server posts at start. popupFrequency "0" or "1" shows it, "2" marks it seen.
 */
class BulletinBoardResponse {
    var id: Long? = null
    var title: String? = null
    var content: String? = null
    /**
     * A String, so compare with "2", not the number 2.
     */
    var popupFrequency: String? = null
}
