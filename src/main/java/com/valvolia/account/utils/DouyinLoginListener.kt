/*
 * Handles the ShareSDK Douyin login callbacks and turns them into calls on the shared
 * thirdLoginListener. A successful result with no unionid is handled as a cancel. Otherwise the
 * user map becomes a LoginPostBean with identity, nickname, avatar and a mapped sex code, the
 * login type is recorded for tracking, and the bean goes to thirdLogin. Errors and cancels close
 * the loading dialog on the Main dispatcher, and a toast is shown only when the Douyin client is
 * missing.
 */
package com.valvolia.account.utils

import android.util.Log
import android.widget.Toast

import cn.sharesdk.douyin.DouyinClientNotExistException
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.valvolia.account.R
import com.valvolia.account.loginandregister.LoginActivity
import com.valvolia.account.utils.ThirdLoginMobUtils.TAG
import com.valvolia.account.utils.ThirdLoginUtils.thirdLoginListener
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
 * The LoginActivity is used only as the Context for the error toast and its string.
 */
class DouyinLoginListener(private val activity:LoginActivity): PlatformActionListener {
    override fun onError(platform: Platform, i: Int, throwable: Throwable) {
        Log.e(
            TAG,
            "douyin onError: platform:${platform.name}--i:$i--throwable$throwable "
        )
        ThirdLoginMobUtils.launch(Dispatchers.Main) {
            thirdLoginListener?.loadingDialogClose()
            // Only a missing Douyin client shows a message; every other error only closes the
            // dialog.
            if (throwable is DouyinClientNotExistException) {
                ContinueToast.instance.show(
                    activity,
                    activity.getString(R.string.douyin_can_not_to_use),
                    Toast.LENGTH_SHORT
                )
            }
        }
    }

    override fun onComplete(platform: Platform, i: Int, userMsg: HashMap<String, Any?>?) {
        Log.e(
            TAG,
            "douyin onComplete: platform:${platform.name}--i:$i--userMsg:$userMsg"
        )
        Log.e(TAG, "douyin onComplete:id:${platform.db.userId}")
        Log.e(TAG, "douyin onComplete: 获取用户公共信息:${platform.db.exportData()}")

        // Without a union id there is no account identity, so no login is sent.
        val unionId = userMsg?.get("unionid")
        if (unionId == null) {
            // Reusing onCancel closes the loading dialog on Main, so the screen is not left
            // waiting for a login that is never sent.
            onCancel(platform, i)
            return
        }

        val loginPostBean = LoginPostBean()
        // unionid can be of any type, and toString turns it into the key, so a number 42 becomes
        // "42".
        loginPostBean.thirdKey = unionId.toString()
        loginPostBean.thirdType = "douyin"
        loginPostBean.appName = AccountConstant.APP_NAME
        loginPostBean.mobileSystem = AccountConstant.MOBILE_SYSTEM
        // Because toString is called on a nullable value, a missing nickname gives the text "null"
        // rather than null; the avatar line below works the same way.
        loginPostBean.nickName = userMsg?.get("nickname").toString()
        // Map the platform gender code to the account sex code
        when (userMsg?.get("gender")) {
            // Matching is against Int values: 1 gives "1" and 2 gives "0", while 0, null or a
            // non-Int value such as the String "1" all give "2".
            0 -> {
                loginPostBean.sex = "2"
            }
            1 -> {
                loginPostBean.sex = "1"
            }
            2 -> {
                loginPostBean.sex = "0"
            }
            else -> {
                loginPostBean.sex = "2"
            }
        }
        loginPostBean.headimgUrl = userMsg?.get("avatar").toString()
        loginPostBean.appVersion = "V" + Utils.getVersionName(Application.context)
        loginPostBean.mobileModel =
            Utils.getMobileBrand(Application.context) + Utils.getMobileModel(
                Application.context
            )
        loginPostBean.areaType = "0"

        // The tracking record is written before the listener call and is saved whether or not
        // thirdLoginListener is set.
        TrackParameterUtils.saveParameterMsgToDB("login_type@@登录方式",
            "抖音登录"
        )

        // Nothing is submitted when thirdLoginListener is null.
        thirdLoginListener?.thirdLogin(loginPostBean)
    }

    override fun onCancel(platform: Platform, i: Int) {
        Log.e(TAG, "douyin onCancel: platform:${platform.name}--i:$i")
        // Cancel only closes the dialog; no toast is shown and no tracking is recorded.
        ThirdLoginMobUtils.launch(Dispatchers.Main) {
            thirdLoginListener?.loadingDialogClose()
        }
    }

}
