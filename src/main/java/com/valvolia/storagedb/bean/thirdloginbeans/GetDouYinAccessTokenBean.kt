/*
 * Carries the parameters for trading an authorization code for an access token under the OAuth 2.0
 * authorization_code grant; only code starts null and must be set before use.
 */
package com.valvolia.storagedb.bean.thirdloginbeans

class GetDouYinAccessTokenBean {
    var code: String? = null
    var client_secret: String = "YOUR_DOUYIN_CLIENT_SECRET"
    var grant_type: String = "authorization_code"
    var client_key: String = "YOUR_DOUYIN_CLIENT_KEY"
}
