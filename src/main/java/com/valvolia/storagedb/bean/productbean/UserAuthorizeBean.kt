package com.valvolia.storagedb.bean.productbean

/**
 * Request to authorize a user on a product (or list its authorized users): the product, its owner
 * (belong) and the user named by email, phone, user name or user id.
 */
class UserAuthorizeBean {
    var productSn: String? = null
    var belong: String? = null
    /**
     * Set the field that names the user; the others may stay null.
     */
    var email: String? = null
    var phone: String? = null
    var username: String? = null
    var userId: String? = null
    var languageType: String? = null
}
