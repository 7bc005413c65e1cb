/*
 * Carries the parameters for renewing a token with a stored refresh token; grant_type is fixed to
 * the OAuth 2.0 refresh_token grant.
 */
package com.valvolia.storagedb.bean.thirdloginbeans

class DouYinRefreshTokenBean {
    var refresh_token: String? = null
    var client_key: String = "YOUR_DOUYIN_CLIENT_KEY"
    var grant_type: String = "refresh_token"
}
