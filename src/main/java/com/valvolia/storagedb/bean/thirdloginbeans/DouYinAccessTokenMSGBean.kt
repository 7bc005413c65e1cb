package com.valvolia.storagedb.bean.thirdloginbeans

/**
 * Answer of the Douyin/TikTok OAuth calls (token, refresh and userinfo share it). error_code 0 is
 * success; 10008 and 2190008 mean the access token expired, 10010 the refresh token.
 */
class DouYinAccessTokenMSGBean {
    /**
     * Null when the body holds no data object.
     */
    var data: Data? = null

    class Data {
        /**
         * Check this first; the other fields matter only when it is 0.
         */
        var error_code: Int? = null
        var description: String? = null
        var access_token: String? = null
        var refresh_token: String? = null
        var open_id: String? = null
        var union_id: String? = null
        var nickname: String? = null
        var avatar: String? = null
        // 0 unknown, 1 male, 2 female
        var gender: Int? = null
    }
}
