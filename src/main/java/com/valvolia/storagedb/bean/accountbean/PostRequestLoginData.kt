/*
 * Mutable holder for login response data: consumer identity, access and refresh tokens, status,
 * and apply and logout times.
 */
package com.valvolia.storagedb.bean.accountbean

class PostRequestLoginData {
    var applyTime: String? = null
    var consumerId: Long? = null
    var consumerName: String? = null
    var isNew: String? = null
    var logoutTime: String? = null
    var refreshToken: String? = null
    var status: String? = null
    var token: String? = null
}
