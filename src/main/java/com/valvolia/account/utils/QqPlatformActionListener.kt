package com.valvolia.account.utils

import android.content.Context
import android.util.Log

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.valvolia.datacollection.TrackParameterUtils
import com.valvolia.storagedb.bean.accountbean.LoginPostBean
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.Utils

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @ClassName QqPlatformActionListener
 * @Description QQ登录回调
 */
class QqPlatformActionListener(private val context: Context) : PlatformActionListener {
    /**
     * Errors from the SDK are handed to qqLoginError on the main dispatcher, so any loading
     * dialog or toast it touches is changed on the UI thread.
     */
    override fun onError(platform: Platform, i: Int, throwable: Throwable) {

        Log.e(ThirdLoginMobUtils.TAG, "qq onError: platform:${platform.name}--i:$i--throwable$throwable ")
        ThirdLoginMobUtils.launch(Dispatchers.Main) {
            qqLoginError(throwable, context)
        }
    }

    /**
     * 登录完成
     */
    override fun onComplete(platform: Platform, i: Int, userMsg: HashMap<String, Any>?) {
        Log.e(ThirdLoginMobUtils.TAG, "qq onComplete: platform:${platform.name}--i:$i--userMsg:$userMsg")
        Log.e(ThirdLoginMobUtils.TAG, "qq onComplete:id:${platform.db.userId}")
        Log.e(ThirdLoginMobUtils.TAG, "qq onComplete: 获取用户公共信息:${platform.db.exportData()}")
        // The store reads a missing key as the text "null"; without a union id no login is sent.
        val unionId = platform.db["unionid"]
        if (unionId == null || unionId == "null") {
            ThirdLoginMobUtils.launch(Dispatchers.Main) {
                qqLoginCancel()
            }
            return
        }
        val bean = LoginPostBean().apply {
            // toString() on a missing key gives the text "null" rather than failing, so the other
            // fields still get built with a literal "null".
            thirdKey = unionId
            thirdType = "qq"
            appName = AccountConstant.APP_NAME
            mobileSystem = AccountConstant.MOBILE_SYSTEM
            nickName = platform.db["nickname"].toString()
            // A stored gender of "0" becomes sex "1"; any other value, including a missing one,
            // becomes "0".
            sex = if (platform.db["gender"].toString() == "0") "1" else "0"
            headimgUrl = platform.db["icon"].toString()
            appVersion = "V${Utils.getVersionName(Application.context)}"
            mobileModel = Utils.getMobileBrand(Application.context) + Utils.getMobileModel(Application.context)
            areaType = "0"
        }
        // The login type is recorded before the callback, on the SDK callback's own thread, not
        // through launch.
        TrackParameterUtils.saveParameterMsgToDB("login_type@@登录方式", "QQ登录")
        ThirdLoginUtils.thirdLoginListener?.thirdLogin(bean)
    }

    /**
     * Cancel is routed to qqLoginCancel on the main dispatcher.
     */
    override fun onCancel(platform: Platform, num: Int) {
        Log.e(ThirdLoginMobUtils.TAG, "qq onCancel: platform:${platform.name}--i:$num")
        ThirdLoginMobUtils.launch(Dispatchers.Main) {
            qqLoginCancel()
        }
    }
}
