/*
 * Carries only a refresh token and client key, with no grant_type field, unlike the refresh-token
 * request.
 */
package com.valvolia.storagedb.bean.thirdloginbeans

class DouYinRenewRefreshTokenBean {
    var refresh_token: String? = null
    var client_key: String = "YOUR_DOUYIN_CLIENT_KEY"
}
