/*
 * Handles the ShareSDK Dingding login callbacks and passes each outcome to the shared
 * thirdLoginListener. On success it builds a LoginPostBean from the returned user map, records the
 * login type for tracking and hands the bean to thirdLogin. Errors and cancels post their work
 * through ThirdLoginMobUtils.launch, and UI steps such as closing the loading dialog or showing a
 * toast run on the Main dispatcher.
 */
package com.valvolia.account.utils

import android.content.Context
import android.os.NetworkOnMainThreadException
import android.util.Log
import android.widget.Toast

import cn.sharesdk.dingding.utils.DingdingClientNotExistException
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.valvolia.account.R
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

class DingdingLoginListener(private val context: Context) : PlatformActionListener {

    override fun onError(platform: Platform, i: Int, throwable: Throwable) {
        Log.e(
            TAG,
            "dingding onError: platform:${platform.name}--i:$i--throwable$throwable "
        )
        // This branch does not return, so after dingdingNetworkOnMainError is launched, the Main
        // block below still runs and closes the dialog.
        if(throwable is NetworkOnMainThreadException){
            Log.e(TAG, "onError: NetworkOnMainThreadException", )
            ThirdLoginMobUtils.launch {
                dingdingNetworkOnMainError(context)
            }
        }

        // The toast appears only for DingdingClientNotExistException; any other error only closes
        // the loading dialog.
        ThirdLoginMobUtils.launch(Dispatchers.Main) {
            thirdLoginListener?.loadingDialogClose()
            if (throwable is DingdingClientNotExistException) {
                ContinueToast.instance.show(
                    context,
                    context.getString(R.string.dingding_can_not_to_use),
                    Toast.LENGTH_SHORT
                )
            }
        }
    }

    override fun onComplete(platform: Platform, i: Int, userMsg: HashMap<String, Any?>?) {
        Log.e(
            TAG,
            "dingding onComplete: platform:${platform.name}--i:$i--userMsg:$userMsg"
        )
        Log.e(TAG, "dingding onComplete:id:${platform.db.userId}")
        Log.e(TAG, "dingding onComplete: 获取用户公共信息:${platform.db.exportData()}")

        val loginPostBean = LoginPostBean()
        // The user fields are either nested under "user_info" or at the top level
        val details: Any? = userMsg?.get("user_info")
        // With no nested map, unionid and nick are read from the top level of userMsg, and a
        // missing key leaves the field null.
        if (details == null) {
            loginPostBean.thirdKey = userMsg?.get("unionid") as String?
            loginPostBean.nickName=userMsg?.get("nick") as String?
        } else {
            // The nested value is cast to HashMap here, and the details["nick"] read on the next
            // line relies on that smart cast.
            loginPostBean.thirdKey = (details as HashMap<*, *>?)?.get("unionid") as String?
            loginPostBean.nickName=details["nick"] as String?
        }
        loginPostBean.thirdType = "dingding"
        loginPostBean.appName = AccountConstant.APP_NAME
        loginPostBean.mobileSystem = AccountConstant.MOBILE_SYSTEM
        // The version name gets a prefix, so "1.2.0" becomes "V1.2.0".
        loginPostBean.appVersion = "V" + Utils.getVersionName(Application.context)
        // Brand and model are joined with no separator, so "Xiaomi" and "MI 9" give "XiaomiMI 9".
        loginPostBean.mobileModel =
            Utils.getMobileBrand(Application.context) + Utils.getMobileModel(
                Application.context
            )
        loginPostBean.areaType = "0"

        TrackParameterUtils.saveParameterMsgToDB(
            "login_type@@登录方式",
            "钉钉登录"
        )
        // The tracking record above is saved even when thirdLoginListener is null, in which case
        // nothing is submitted.
        thirdLoginListener?.thirdLogin(loginPostBean)
    }

    override fun onCancel(platform: Platform, i: Int) {
        Log.e(TAG, "dingding onCancel: platform:${platform.name}--i:$i")
        // Unlike onError, this method does not close the loading dialog itself; only
        // dingdingLoginCancelled is run, on Main.
        ThirdLoginMobUtils.launch(Dispatchers.Main) {
            dingdingLoginCancelled()
        }
    }

}
