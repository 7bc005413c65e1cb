/*
 * Handles the result of an Instagram sign-in reported through the sharing SDK's listener
 * callbacks. On success it builds the same LoginPostBean fields as the Facebook path and logs the
 * bean as JSON. Then, in one coroutine, it stores a login-type tracking parameter and hands the
 * bean to ThirdLoginUtils.thirdLoginListener.thirdLogin. A missing id goes through onCancel, which
 * closes the loading dialog on the main thread. An error also closes the dialog and shows a toast
 * only when the Instagram client is missing.
 */
package com.valvolia.account.utils

import android.app.Activity
import android.util.Log
import android.widget.Toast
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.instagram.InstagramClientNotExistException
import com.google.gson.Gson
import com.valvolia.account.R
import com.valvolia.datacollection.TrackParameterUtils
import com.valvolia.storagedb.bean.accountbean.LoginPostBean
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The activity serves only as the context for the error toast.
 */
class InstagramLoginMobListener(private val activity: Activity) : PlatformActionListener {
    override fun onComplete(platform: Platform, i: Int, userMsg: HashMap<String, Any>?) {
        Log.e(ThirdLoginMobUtils.TAG, "instagram onComplete: 获取用户公共信息:${platform.db.exportData()}")
        // Without an id no login is sent. A missing name becomes the literal text "null", since
        // toString is applied to the nullable value.
        val thirdId = userMsg?.get("id")?.toString()
        if (thirdId == null) {
            // Reusing onCancel makes a missing id look the same as a user cancel, and the log
            // entry it writes says onCancel.
            onCancel(platform, i)
            return
        }
        val loginPostBean = LoginPostBean()
        loginPostBean.thirdKey = thirdId
        loginPostBean.thirdType = "instagram"
        loginPostBean.appName = AccountConstant.APP_NAME
        loginPostBean.mobileSystem = AccountConstant.MOBILE_SYSTEM
        loginPostBean.nickName = userMsg?.get("name").toString()
        // Map the platform's gender code to the server's; unknown codes leave sex unset
        when (userMsg?.get("gender")) {
            "0" -> {
                // Codes 0 and 2 are swapped and 1 is kept, so gender "2" becomes sex "0".
                loginPostBean.sex = "2"
            }
            "1" -> {
                loginPostBean.sex = "1"
            }
            "2" -> {
                loginPostBean.sex = "0"
            }
        }
        // The avatar URL is always a single space.
        loginPostBean.headimgUrl = " "
        loginPostBean.appVersion = "V${Utils.getVersionName(Application.context)}"
        loginPostBean.mobileModel =
            "${Utils.getMobileBrand(Application.context)}${Utils.getMobileModel(Application.context)}"
        loginPostBean.areaType = "1"
        // Gson leaves out null fields by default, so a sex left unset by an unknown gender code
        // does not appear in this log.
        Log.e(ThirdLoginMobUtils.TAG, "instagram loginPostBean: :${Gson().toJson(loginPostBean)}")
        // The tracking parameter is saved before thirdLogin runs, in the same coroutine, so it is
        // stored first.
        ThirdLoginMobUtils.launch {
//            登录方式
            TrackParameterUtils.saveParameterMsgToDB(
                "login_type@@\u767b\u5f55\u65b9\u5f0f",
                "Instagram\u767b\u5f55"
            )
            // If no listener is set, the ?. call skips the login and the bean is discarded.
            ThirdLoginUtils.thirdLoginListener?.thirdLogin(loginPostBean)
        }


    }

    override fun onError(platform: Platform, i: Int, throwable: Throwable) {
        Log.e(
            ThirdLoginMobUtils.TAG,
            "instagram onError: platform:${platform.name}--i:$i--throwable${throwable} "
        )
        ThirdLoginMobUtils.launch(Dispatchers.Main) {
            //            "无法使用instagram"
            ThirdLoginUtils.thirdLoginListener?.loadingDialogClose()
            // Only a missing Instagram client shows the toast. Any other throwable only closes the
            // dialog.
            if (throwable is InstagramClientNotExistException) {
                ContinueToast.instance.show(
                    activity,
                    activity.getString(R.string.instagram_can_not_to_use),
                    Toast.LENGTH_SHORT
                )
            }
        }
    }

    /**
     * This is also called from onComplete when the user map has no id.
     */
    override fun onCancel(platform: Platform, i: Int) {
        Log.e(ThirdLoginMobUtils.TAG, "instagram onCancel: platform:${platform.name}--i:$i")
        ThirdLoginMobUtils.launch(Dispatchers.Main) {
            ThirdLoginUtils.thirdLoginListener?.loadingDialogClose()
        }

    }
}
