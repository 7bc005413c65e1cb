/*
 * Keeps access tokens, refresh tokens and open ids for two third-party login providers in
 * MMKVHelper, with one fixed key per value. Each property reads from storage on every access and
 * writes on every assignment, so there is no in-memory copy to clear.
 */
package com.valvolia.storagedb.config

import com.valvolia.storagekit.MMKVHelper

object ThirdLoginSetting {

    // 抖音 access_token
    private const val DOUYIN_ACCESS_TOKEN = "DouYinAccessToken"
    /**
     * Reads back the empty-string default until a token is assigned, so a missing token cannot be
     * told apart from one stored as empty.
     */
    var douYinAccessToken: String
        get() = MMKVHelper.decodeString(DOUYIN_ACCESS_TOKEN, "")
        set(douYinAccessToken) {
            MMKVHelper.encodeString(DOUYIN_ACCESS_TOKEN, douYinAccessToken)
        }

    // 抖音 refresh_token
    private const val DOUYIN_REFRESH_TOKEN = "DouYinRefreshToken"
    var douYinRefreshToken: String
        get() = MMKVHelper.decodeString(DOUYIN_REFRESH_TOKEN, "")
        set(douYinRefreshToken) {
            MMKVHelper.encodeString(DOUYIN_REFRESH_TOKEN, douYinRefreshToken)
        }

    // 抖音 Open_id
    private const val DOUYIN_OPEN_ID = "DouYinOpenId"
    var douYinOpenId: String
        get() = MMKVHelper.decodeString(DOUYIN_OPEN_ID, "")
        set(douYinOpenId) {
            MMKVHelper.encodeString(DOUYIN_OPEN_ID, douYinOpenId)
        }

    // TIKTOK access_token
    private const val TIKTOK_ACCESS_TOKEN = "TikTokAccessToken"
    /**
     * This provider's three values use keys separate from the other provider's, so each login can
     * be stored or replaced on its own.
     */
    var tikTokAccessToken: String
        get() = MMKVHelper.decodeString(TIKTOK_ACCESS_TOKEN, "")
        set(tikTokAccessToken) {
            MMKVHelper.encodeString(TIKTOK_ACCESS_TOKEN, tikTokAccessToken)
        }

    // TIKTOK refresh_token
    private const val TIKTOK_REFRESH_TOKEN = "TikTokRefreshToken"
    var tikTokRefreshToken: String
        get() = MMKVHelper.decodeString(TIKTOK_REFRESH_TOKEN, "")
        set(tikTokRefreshToken) {
            MMKVHelper.encodeString(TIKTOK_REFRESH_TOKEN, tikTokRefreshToken)
        }

    // TIKTOK Open_id
    private const val TIKTOK_OPEN_ID = "TikTokOpenId"
    var tikTokOpenId: String
        get() = MMKVHelper.decodeString(TIKTOK_OPEN_ID, "")
        set(tikTokOpenId) {
            MMKVHelper.encodeString(TIKTOK_OPEN_ID, tikTokOpenId)
        }
}
