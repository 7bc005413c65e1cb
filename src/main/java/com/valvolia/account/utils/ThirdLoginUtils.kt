/*
 * Keeps one shared listener slot through which the TikTok and WeChat login code hands its results
 * to the app. A newer assignment replaces the old listener. Every call goes through a safe call,
 * so while the slot is null those results are skipped.
 */
package com.valvolia.account.utils

import com.valvolia.storagedb.bean.accountbean.LoginPostBean

object ThirdLoginUtils {
    const val THIRD_LOGIN_TYPE:String = "THIRD_LOGIN_TYPE"
    const val THIRD_LOGIN_TYPE_DOUYIN:String = "THIRD_LOGIN_TYPE_DOUYIN"
    const val THIRD_LOGIN_TYPE_TIKTOK:String = "THIRD_LOGIN_TYPE_TIKTOK"
    val TAG = ThirdLoginUtils::class.java.simpleName

    //提供给外部接口实现
    @set:JvmName("setThirdLoginListenerValue")
    var thirdLoginListener: ThirdLoginListener? = null
    fun setThirdLoginListener(listener: ThirdLoginListener?) { thirdLoginListener = listener }

    //定义第三方登录回调
    interface ThirdLoginListener {
        fun thirdLogin(postBean: LoginPostBean)

        //loadingDialog
        fun loadingDialogShow()

        fun loadingDialogClose()

        //抖音登录白名单
        fun douyinLoginGetWhitelist()

        //tiktok 登录白名单
        fun tiktokLoginGetWhitelist()

    }
}
