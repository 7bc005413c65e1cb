/*
 * Handles the result of a Facebook sign-in reported through the sharing SDK's
 * PlatformActionListener callbacks. On success it fills a LoginPostBean from the user map's id,
 * name and gender, adds app and device details, and runs facebookLoginComplete in a coroutine
 * started by ThirdLoginMobUtils. A missing id or an error closes the loading dialog held by
 * ThirdLoginUtils.thirdLoginListener, and a cancel is passed to facebookLoginCancel. All of these
 * UI steps run on Dispatchers.Main.
 */
package com.valvolia.account.utils

import android.content.Context
import android.util.Log
import android.widget.Toast
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.facebook.FacebookException
import com.valvolia.account.R
import com.valvolia.storagedb.bean.accountbean.LoginPostBean
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The context is used only to look up and show the error toast.
 */
class FacebookLoginMobListener(private val context: Context) : PlatformActionListener {
    override fun onComplete(platform: Platform, i: Int, userMsg: HashMap<String, Any>?) {

        Log.e(ThirdLoginMobUtils.TAG, "facebook onComplete: platform:${platform.name}--i:$i--userMsg:$userMsg")
        Log.e(ThirdLoginMobUtils.TAG, "facebook onComplete:id:${platform.db.userId}")
        Log.e(ThirdLoginMobUtils.TAG, "facebook onComplete: 获取用户公共信息:${platform.db.exportData()}")
        // Without an id no login is sent. A missing name yields the text "null" rather than a
        // Kotlin null, because toString is called on the nullable result.
        val thirdId = userMsg?.get("id")?.toString()
        if (thirdId == null) {
            // The dialog is closed on Dispatchers.Main, like every UI step in this listener.
            ThirdLoginMobUtils.launch(Dispatchers.Main) {
                ThirdLoginUtils.thirdLoginListener?.loadingDialogClose()
            }
            return
        }
        val loginPostBean = LoginPostBean()
        loginPostBean.thirdKey = thirdId
        loginPostBean.thirdType = "facebook"
        loginPostBean.appName = AccountConstant.APP_NAME
        loginPostBean.mobileSystem = AccountConstant.MOBILE_SYSTEM
        loginPostBean.nickName = userMsg?.get("name").toString()
        // Map the platform's gender code to the server's; unknown codes leave sex unset
        when (userMsg?.get("gender")) {
            "0" -> {
                // The platform's codes 0 and 2 are swapped and 1 is kept: gender "0" gives sex
                // "2", and "2" gives "0".
                loginPostBean.sex = "2"
            }
            "1" -> {
                loginPostBean.sex = "1"
            }
            "2" -> {
                loginPostBean.sex = "0"
            }
        }
        // The avatar URL is always a single space, not an empty string.
        loginPostBean.headimgUrl = " "
        // The version name gets a "V" prefix, so "1.2.3" is sent as "V1.2.3".
        loginPostBean.appVersion = "V${Utils.getVersionName(Application.context)}"
        // Brand and model are joined with no separator, so brand "Ab" and model "C7" give "AbC7".
        loginPostBean.mobileModel =
            "${Utils.getMobileBrand(Application.context)}${Utils.getMobileModel(Application.context)}"
        loginPostBean.areaType = "1"
        // No dispatcher is passed here, so facebookLoginComplete runs in the default context of
        // ThirdLoginMobUtils.launch.
        ThirdLoginMobUtils.launch {
            facebookLoginComplete(loginPostBean)
        }
    }

    override fun onError(platform: Platform, i: Int, throwable: Throwable) {
        Log.e(
            ThirdLoginMobUtils.TAG,
            "facebook onError: platform:${platform.name}--i:$i--throwable${throwable} "
        )
        ThirdLoginMobUtils.launch(Dispatchers.Main) {
            //            "无法使用facebook"
            ThirdLoginUtils.thirdLoginListener?.loadingDialogClose()
            // Only a FacebookException shows the toast. Any other throwable only closes the
            // dialog.
            if (throwable is FacebookException) {
                ContinueToast.instance.show(
                    context,
                    context.getString(R.string.facebook_can_not_to_use),
                    Toast.LENGTH_SHORT
                )
            }
        }


    }

    override fun onCancel(platform: Platform, i: Int) {
        Log.e(ThirdLoginMobUtils.TAG, "facebook onCancel: platform:${platform.name}--i:$i")
        // The cancel handling is delegated to facebookLoginCancel, run on the main thread.
        ThirdLoginMobUtils.launch(Dispatchers.Main) {
            facebookLoginCancel()
        }


    }
}
