package com.valvolia.storagedb.bean.bulletinBoard

/**
 * Title:BulletinBoardRequest
 * <p>
 *
 * description:公告版块获取请求类
 */
data class BulletinBoardRequest(
    var appName: String? = null,
    var appVersion: String? = null,
    var languageType: String? = null,
    var systemName: String? = null
)
