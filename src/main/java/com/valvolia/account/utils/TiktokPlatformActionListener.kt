/*
 * Turns TikTok login callbacks from the share SDK into the app's login flow. onComplete builds a
 * LoginPostBean from the user map and hands it to ThirdLoginUtils.thirdLoginListener. onError and
 * onCancel only close that listener's loading dialog on the main dispatcher, and onError adds a
 * toast when the TikTok client is missing. A user map with no id is treated as a cancel. The
 * listener may be null, and then each of these calls is skipped.
 */
package com.valvolia.account.utils

import android.app.Activity
import android.util.Log
import android.widget.Toast

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.tiktok.TiktokClientNotExistException

import com.valvolia.account.R
import com.valvolia.datacollection.TrackParameterUtils
import com.valvolia.storagedb.bean.accountbean.LoginPostBean
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.Utils

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @ClassName TiktokPlatformActionListener
 * @Description Tiktok登录回调
 */
class TiktokPlatformActionListener(private val activity: Activity) : PlatformActionListener {
    override fun onError(platform: Platform, i: Int, throwable: Throwable) {

        Log.e(ThirdLoginMobUtils.TAG, "tiktok onError: platform:${platform.name}--i:$i--throwable$throwable ")
        // The dialog closes for every error, but only the missing-client case also shows a toast.
        // Any other throwable is logged above and then dropped.
        ThirdLoginMobUtils.launch(Dispatchers.Main) {
            ThirdLoginUtils.thirdLoginListener?.loadingDialogClose()
            when (throwable) {
                is TiktokClientNotExistException -> {
                    ContinueToast.instance.show(
                        activity,
                        activity.getString(R.string.tiktok_can_not_to_use),
                        Toast.LENGTH_SHORT
                    )
                }
            }
        }
    }

    override fun onComplete(platform: Platform, i: Int, userMsg: HashMap<String, Any>?) {
        Log.e(ThirdLoginMobUtils.TAG, "tiktok onComplete: platform:${platform.name}--i:$i--userMsg:$userMsg")
        Log.e(ThirdLoginMobUtils.TAG, "tiktok onComplete:id:${platform.db.userId}")
        Log.e(ThirdLoginMobUtils.TAG, "tiktok onComplete: 获取用户公共信息:${platform.db.exportData()}")
        // A null map or a missing "id" entry gives null here. An id of any type becomes text, so
        // 12345 becomes "12345".
        val thirdId = userMsg?.get("id")?.toString()
        if (thirdId == null) {
            // Reuses onCancel so the loading dialog still closes even though no login is sent.
            onCancel(platform, i)
            return
        }
        val bean = LoginPostBean().apply {
            // The values come from userMsg, not platform.db as on the QQ path; without an id no
            // login is sent, and a missing name gives the text "null".
            thirdKey = thirdId
            thirdType = "tiktok"
            appName = AccountConstant.APP_NAME
            mobileSystem = AccountConstant.MOBILE_SYSTEM
            nickName = userMsg?.get("name").toString()
            // Gender is matched as text: "0" gives sex "2", "1" gives "1" and "2" gives "0". A
            // missing gender or any other value leaves sex untouched.
            userMsg?.get("gender")?.let {
                when (it) {
                    "0" -> {
                        sex = "2"
                    }
                    "1" -> {
                        sex = "1"
                    }
                    "2" -> {
                        sex = "0"
                    }
                }
            }
            headimgUrl = " "
            appVersion = "V${Utils.getVersionName(Application.context)}"
            mobileModel = Utils.getMobileBrand(Application.context) + Utils.getMobileModel(Application.context)
            areaType = "1"
        }
        // No dispatcher is given here, unlike the error and cancel paths, so this runs in
        // ThirdLoginMobUtils's own context. The track entry is saved before the login is handed
        // on.
        ThirdLoginMobUtils.launch {
            TrackParameterUtils.saveParameterMsgToDB("login_type@@登录方式", "TikTok登录")
            ThirdLoginUtils.thirdLoginListener?.thirdLogin(bean)
        }
    }

    override fun onCancel(platform: Platform, num: Int) {
        Log.e(ThirdLoginMobUtils.TAG, "tiktok onCancel: platform:${platform.name}--i:$num")
        ThirdLoginMobUtils.launch(Dispatchers.Main) {
            ThirdLoginUtils.thirdLoginListener?.loadingDialogClose()
        }
    }
}
