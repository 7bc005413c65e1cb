/*
 * The Douyin and TikTok open platforms' OAuth endpoints (ThirdLoginMSGRequest, base URL
 * mitedex.oauth.baseUrl) in the app-server stand-in: an auth code from the platform app's
 * stand-in (DouYinOpenApi/TikTokOpenApi.openIdOf) becomes an access and a refresh token for that
 * platform user; userinfo gives the user's public data (union_id is what the app logs in with);
 * refresh_token renews an access token. The answer is {"data": {...}} with error_code 0 on success,
 * 10007 for a bad or used code, 10008 for an expired access token, 10010 for an expired refresh token.
 */
package com.mitedex.appserver

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi
import java.util.UUID

internal class OAuthRoutes(private val server: AppServer) {
    private val store get() = server.store

    fun register() = with(server) {
        on("/oauth/access_token/") { r ->
            val code = r.str("code")
            if (code == null || r.str("client_key") == null || r.str("grant_type") != "authorization_code") return@on error(10002, "parameter error")
            val douyin = DouYinOpenApi.openIdOf(code)
            val openId = douyin ?: TikTokOpenApi.openIdOf(code) ?: return@on error(10007, "code expired")
            val g = OAuthGrant().apply { platform = if (douyin != null) "douyin" else "tiktok"; this.openId = openId }
            store.oauthGrants.add(g)
            renew(g)
            answer("access_token" to g.accessToken, "refresh_token" to g.refreshToken, "open_id" to openId,
                "expires_in" to tokenLifetime / 1000, "scope" to "user_info")
        }
        on("/oauth/userinfo/") { r ->
            val token = r.header("access-token") ?: r.str("access_token")
            val g = store.oauthGrants.firstOrNull { it.accessToken == token && it.expires > now() }
                ?: return@on error(10008, "access token expired")
            if (r.str("open_id")?.let { it != g.openId } == true) return@on error(10002, "parameter error")
            // This stub builds the nickname from the open id and always gives an empty avatar and
            // gender 0. Douyin and TikTok return the user's own profile.
            answer("open_id" to g.openId, "union_id" to g.platform + "-" + g.openId,
                "nickname" to (if (g.platform == "douyin") "Douyin user " else "TikTok user ") + g.openId, "avatar" to "", "gender" to 0)
        }
        on("/oauth/refresh_token/") { r ->
            val g = store.oauthGrants.firstOrNull { it.refreshToken == r.str("refresh_token") && it.refreshExpires > now() }
                ?: return@on error(10010, "refresh token expired")
            renew(g)
            answer("access_token" to g.accessToken, "refresh_token" to g.refreshToken, "open_id" to g.openId,
                "expires_in" to tokenLifetime / 1000)
        }
    }

    private fun renew(g: OAuthGrant) {
        g.accessToken = UUID.randomUUID().toString().replace("-", "")
        g.refreshToken = UUID.randomUUID().toString().replace("-", "")
        g.expires = now() + server.tokenLifetime
        g.refreshExpires = now() + server.refreshLifetime
    }

    private fun answer(vararg pairs: Pair<String, Any?>) = ok(obj("error_code" to 0, "description" to "", *pairs), "success")

    private fun error(code: Int, description: String) = ok(obj("error_code" to code, "description" to description), description)
}
