package com.valvolia.storagedb.bean.thirdloginbeans

/**
 * Body of the Douyin/TikTok userinfo and revoke calls.
 */
class DouYinGetUserInfoBean {
    /**
     * Both are needed; take them from the access_token and open_id of the token answer.
     */
    var access_token: String? = null
    var open_id: String? = null
}
