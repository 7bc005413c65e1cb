/*
 * Receives the ShareSDK callbacks for a WeChat authorization. On completion with a union id, it
 * builds a LoginPostBean from the returned user map and device details, saves a login-type
 * tracking entry and passes the bean to ThirdLoginUtils.thirdLoginListener. Errors, cancels and a
 * completion without a union id are each dispatched through ThirdLoginMobUtils onto the main
 * dispatcher. The successful path calls the listener directly, on whatever thread the SDK uses for
 * onComplete.
 */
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Mob SDK  微信登录 回调
 */
class WeixinLoginMobListener(private val context: Context) : PlatformActionListener {

    //回调方法，当授权失败时调用此方法
    //platform：Platform平台的实例
    //i动作标识
    //throwable 错误
    override fun onError(platform: Platform, i: Int, throwable: Throwable) {
        Log.e(
            ThirdLoginMobUtils.TAG,
            "wechat onError: platform:" + platform.name + "--i:" + i + "--throwable" + throwable.toString() + " "
        )
        // The handler is launched in ThirdLoginMobUtils on the main dispatcher, not run on the
        // SDK's callback thread.
        ThirdLoginMobUtils.launch(Dispatchers.Main) {
            weixinLoginOnError(throwable, context)
        }
    }

    //回调方法，当授权完成时调用此方法
    //platform：Platform平台的实例
    //i动作标识
    //userMsg 平台返回值
    override fun onComplete(platform: Platform, i: Int, userMsg: HashMap<String, Any>?) {
        Log.e(
            ThirdLoginMobUtils.TAG,
            "wechat onComplete: platform:" + platform.name + "--i:" + i + "--userMsg:" + userMsg
        )
        Log.e(ThirdLoginMobUtils.TAG, "wechat onComplete:id:" + platform.db.userId)
        Log.e(ThirdLoginMobUtils.TAG, "wechat onComplete: 获取用户公共信息:" + platform.db.exportData())
        // Without a union id no login is sent. For nickname, sex and headimgurl a null userMsg or
        // a missing key makes toString() give the literal text "null" rather than an empty value.
        val unionId = userMsg?.get("unionid")?.toString()
        if (unionId == null) {
            // A completion without a union id is reported to the app exactly like a user cancel.
            ThirdLoginMobUtils.launch(Dispatchers.Main) {
                weixinLoginOnCancel()
            }
            return
        }
        val postBean = LoginPostBean()
        postBean.thirdKey = unionId
        postBean.thirdType = "weixin"
        postBean.appName = AccountConstant.APP_NAME
        postBean.mobileSystem = AccountConstant.MOBILE_SYSTEM
        postBean.nickName = userMsg?.get("nickname").toString()
        // Sex is passed through as the platform's own value in text form. There is no mapping like
        // the TikTok path's.
        postBean.sex = userMsg?.get("sex").toString()
        postBean.headimgUrl = userMsg?.get("headimgurl").toString()
        postBean.appVersion = "V" + Utils.getVersionName(Application.context)
        val mobileBrand = Utils.getMobileBrand(Application.context)
        val mobileModel = Utils.getMobileModel(Application.context)
        // Brand and model are concatenated with no separator, the same form the TikTok path
        // builds.
        postBean.mobileModel = mobileBrand + mobileModel
        postBean.areaType = "0"
        TrackParameterUtils.saveParameterMsgToDB("login_type@@登录方式", "微信登录")
        // No main-thread dispatch here, unlike the error and cancel paths. With no listener set,
        // the bean is dropped after the tracking entry is saved.
        ThirdLoginUtils.thirdLoginListener?.thirdLogin(postBean)
    }

    //回调方法，当取消授权时调用此方法
    //platform：Platform平台的实例
    //i动作标识
    override fun onCancel(platform: Platform, i: Int) {
        Log.e(ThirdLoginMobUtils.TAG, "wechat" + "onCancel: platform:" + platform.name + "--i:" + i)
        ThirdLoginMobUtils.launch(Dispatchers.Main) {
            weixinLoginOnCancel()
        }
    }

}
