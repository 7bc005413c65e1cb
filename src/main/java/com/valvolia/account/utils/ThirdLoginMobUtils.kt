/*
 * Starts third-party sign-in through ShareSDK for seven platforms, one method per platform, all
 * following the same pattern. Most methods first check that the platform's client app is installed
 * and return after a toast if it is not. Each then shows the loading dialog from
 * ThirdLoginUtils.thirdLoginListener and fetches the Platform into this object's matching field.
 * It attaches a result listener, drops any stored authorization, and calls SSOSetting(false) and
 * showUser(null) to begin the request. The Platform fields persist for the life of the process, so
 * later calls reuse the same instance. The object is a MainScope, which the dingding listener uses
 * to run dialog and retry work on the main thread.
 */
package com.valvolia.account.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast

import cn.sharesdk.dingding.friends.Dingding
import cn.sharesdk.douyin.Douyin
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.instagram.Instagram
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tiktok.Tiktok
import cn.sharesdk.wechat.friends.Wechat

import com.facebook.FacebookSdk
import com.valvolia.account.R
import com.valvolia.account.loginandregister.LoginActivity
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.PackageUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Delegating to MainScope makes every launch in this object run on the main dispatcher under a
 * SupervisorJob, so one failed coroutine does not cancel the others.
 */
object ThirdLoginMobUtils : CoroutineScope by MainScope() {

    val TAG = "ThirdLoginMobUtils"
    /**
     * 微信
     */
    var weixin: Platform? = null
        get() = field
        set(value) {
            field = value
        }

    /**
     * QQ
     */
    var qq: Platform? = null
        get() = field
        set(value) {
            field = value
        }

    /**
     * 钉钉
     */
    var dingding: Platform? = null
        get() = field
        set(value) {
            field = value
        }

    /**
     * 抖音
     */
    var douyin: Platform? = null
        get() = field
        set(value) {
            field = value
        }

    /**
     * facebook
     */
    var facebook: Platform? = null
        get() = field
        set(value) {
            field = value
        }

    /**
     * tiktok
     */
    var tiktok: Platform? = null
        get() = field
        set(value) {
            field = value
        }

    /**
     * instagram
     */
    var instagram: Platform? = null
        get() = field
        set(value) {
            field = value
        }


    /**
     * fun:微信登录授权
     */
    fun weixinLoginMob(context: Context) {
        // The check happens before the loading dialog is shown, so an early return leaves no
        // dialog open.
        if (!PackageUtils.checkPackInfo(context, "com.tencent.mm")) {
            // The toast text depends on the stored account type: phone accounts get one string
            // resource, every other type gets the other.
            if (AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_PHONE) {
                //微信未安装，不可使用
                ContinueToast.getInstance()
                    .show(context, context.getString(R.string.weixin_no_install_can_not_to_use), Toast.LENGTH_SHORT)
            } else {
                //微信未安装，不可使用
                ContinueToast.getInstance()
                    .show(context, context.getString(R.string.wechat_no_install_can_not_to_use), Toast.LENGTH_SHORT)
            }
            return
        }
        // Read once per call; if it is null no dialog is shown, but the authorization request
        // still goes ahead.
        val authorize = ThirdLoginUtils.thirdLoginListener

        //获取微信类
        if (weixin == null) {
            // Created on the first call and reused afterwards; the listener below is reassigned on
            // each call so it holds the current context.
            weixin = ShareSDK.getPlatform(Wechat.NAME)
        }

        //弹出登录布局
        authorize?.loadingDialogShow()

        //授权登录回调
        weixin?.platformActionListener = WeixinLoginMobListener(context)

        //判断客户端是否可用
        Log.e(TAG, "wechat微信客户端可用: " + weixin?.isClientValid())
        //判断是否存在授权：
        if (weixin != null && weixin!!.isAuthValid) {
            Log.e(TAG, "wechat已经存在授权状态: ")
            // Clearing the stored authorization means showUser below starts a new authorization
            // instead of returning with the old one.
            weixin?.removeAccount(true)
        }

        // SSOSetting(false) keeps client single sign-on enabled; showUser(null) asks for the
        // current user's profile, which drives authorization and reports the outcome to the
        // listener.
        weixin?.SSOSetting(false)
        weixin?.showUser(null)
    }

    /**
     * fun:qq登录授权
     */
    fun qqLoginMob(context: Context) {
        // Same flow as weixinLoginMob, with a single toast string whatever the account type.
        if (!PackageUtils.checkPackInfo(context, "com.tencent.mobileqq")) {
            //QQ未安装，不可使用
            ContinueToast.getInstance()
                .show(context, context.getString(R.string.qq_no_install_can_not_to_use), Toast.LENGTH_SHORT)
            return
        }

        val authorize = ThirdLoginUtils.thirdLoginListener

        //获取qq类
        if (qq == null) {
            qq = ShareSDK.getPlatform(QQ.NAME)
        }

        //弹出登录布局
        authorize?.loadingDialogShow()

        //授权登录回调
        qq?.platformActionListener = QqPlatformActionListener(context)

        //判断客户端是否可用
        Log.e(TAG, "qq客户端可用: " + qq?.isClientValid)
        //判断是否存在授权：
        if (qq != null && qq!!.isAuthValid) {
            Log.e(TAG, "qq已经存在授权状态: ")
            qq?.removeAccount(true)
        }

        qq?.SSOSetting(false)
        qq?.showUser(null)
    }

    /**
     * fun:dingding登录授权
     */
    fun dingdingLoginMob(context: Context) {
        // Unlike most methods here, there is no installed-app check, so the dialog is shown and
        // the request made regardless.
        val authorize = ThirdLoginUtils.thirdLoginListener

        //获取dingding类
        if (dingding == null) {
            dingding = ShareSDK.getPlatform(Dingding.NAME)
        }

        //弹出dingding登录布局
        authorize?.loadingDialogShow()

        //授权登录回调
        dingding?.platformActionListener = object : PlatformActionListener {
            // The result map is not read here; completion only closes the loading dialog.
            override fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>?) {
                //关闭loading布局
                launch {
                    ThirdLoginUtils.thirdLoginListener?.loadingDialogClose()
                }
            }

            override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
                //延迟500ms后重新发起授权
                launch {
                    // Each error waits 500 ms and then calls dingdingLoginMob again, which shows
                    // the dialog again and installs a fresh listener; the code sets no limit on
                    // how many times this repeats.
                    delay(500)
                    dingdingLoginMob(context)
                }
            }

            // A cancel closes the dialog and, unlike onError, does not start a new request.
            override fun onCancel(platform: Platform?, action: Int) {
                //关闭loading布局
                launch {
                    ThirdLoginUtils.thirdLoginListener?.loadingDialogClose()
                }
            }
        }

        //判断客户端是否可用
        Log.e(TAG, "dingding客户端可用: " + dingding?.isClientValid)
        //判断是否存在授权：
        if (dingding != null && dingding!!.isAuthValid) {
            Log.e(TAG, "dingding已经存在授权状态: ")
            dingding?.removeAccount(true)
        }

        dingding?.SSOSetting(false)
        dingding?.showUser(null)
    }

    /**
     * fun:facebook登录授权
     */
    fun facebookLoginMob(context: Context) {
        if (!PackageUtils.checkPackInfo(context, "com.facebook.katana")) {
            //facebook未安装，不可使用
            ContinueToast.getInstance()
                .show(context, context.getString(R.string.facebook_no_install_can_not_to_use), Toast.LENGTH_SHORT)
            return
        }

        // Because the field is cleared first, the null check below passes on every call, so SDK
        // setup and listener assignment run each time.
        facebook = null
        val authorize = ThirdLoginUtils.thirdLoginListener
        //弹出facebook登录布局
        authorize?.loadingDialogShow()

        //获取facebook类
        if (facebook == null) {
            facebook = ShareSDK.getPlatform(Facebook.NAME)
            FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID")
            FacebookSdk.setClientToken("YOUR_FACEBOOK_CLIENT_TOKEN")
            // The SDK is initialised with Application.context, while the context argument goes
            // only to the listener.
            FacebookSdk.sdkInitialize(Application.context)

            //授权登录回调
            facebook?.platformActionListener = FacebookLoginMobListener(context)
        }

        //判断客户端是否可用
        Log.e(TAG, "facebook isClientValid: " + facebook?.isClientValid + " ---  isAuthValid:" + facebook?.isAuthValid)
        //判断是否存在授权：
        if (facebook != null && facebook!!.isAuthValid) {
            Log.e(TAG, "facebook 已经存在授权状态: ")
            facebook?.removeAccount(true)
        }

        facebook?.SSOSetting(false)
        facebook?.showUser(null)
    }

    /**
     * fun:douyin登录授权
     */
    fun douyinLoginMob(activity: LoginActivity) {
        // Takes a LoginActivity rather than a Context because the listener and
        // ShareSDK.setActivity both need the activity.
        if (!PackageUtils.checkPackInfo(activity, "com.ss.android.ugc.aweme")) {
            //douyin未安装，不可使用
            ContinueToast.getInstance()
                .show(activity, activity.getString(R.string.douyin_no_install_can_not_to_use), Toast.LENGTH_SHORT)
            return
        }

        val authorize = ThirdLoginUtils.thirdLoginListener
        //弹出douyin登录布局
        authorize?.loadingDialogShow()

        //获取douyin类
        if (douyin == null) {
            douyin = ShareSDK.getPlatform(Douyin.NAME)
            // setActivity and the listener assignment run only when the Platform is first created,
            // so later calls keep the activity passed on the first call.
            ShareSDK.setActivity(activity)

            //授权登录回调
            douyin?.platformActionListener = DouyinLoginListener(activity)
        }

        //判断客户端是否可用
        Log.e(TAG, "douyin: " + douyin?.isClientValid)
        //判断是否存在授权：
        if (douyin != null && douyin!!.isAuthValid) {
            Log.e(TAG, "douyin 已经存在授权状态: ")
            douyin?.removeAccount(true)
        }

        douyin?.SSOSetting(false)
        douyin?.showUser(null)
    }


    /**
     * fun:tiktok登录授权
     */
    fun tiktokLoginMob(activity: Activity) {
        // Either of the two package names counts as installed; the toast appears only when neither
        // is found.
        if (!PackageUtils.checkPackInfo(activity, "com.zhiliaoapp.musically")
            && !PackageUtils.checkPackInfo(activity, "com.ss.android.ugc.trill")
        ) {
            //tiktok未安装，不可使用
            ContinueToast.getInstance()
                .show(activity, activity.getString(R.string.tiktok_no_install_can_not_to_use), Toast.LENGTH_SHORT)
            return
        }

        // Shown only after the install check passes.
        val authorize = ThirdLoginUtils.thirdLoginListener
        //弹出tiktok登录布局
        authorize?.loadingDialogShow()

        //获取tiktok类
        if (tiktok == null) {
            // Cached like the other fields, but the listener below is replaced on every call with
            // one bound to the current activity.
            tiktok = ShareSDK.getPlatform(Tiktok.NAME)
        }

        //授权登录回调
        tiktok?.platformActionListener = TiktokPlatformActionListener(activity)

        //判断客户端是否可用
        Log.e(TAG, "tiktok isClientValid: " + tiktok?.isClientValid + " ---  isAuthValid:" + tiktok?.isAuthValid)
        //判断是否存在授权：
        if (tiktok != null && tiktok!!.isAuthValid) {
            Log.e(TAG, "tiktok 已经存在授权状态: ")
            tiktok?.removeAccount(true)
        }

        // Called on every request, after the old authorization is removed, so ShareSDK is handed
        // the current activity just before showUser.
        ShareSDK.setActivity(activity)

        tiktok?.SSOSetting(false)
        tiktok?.showUser(null)
    }

    /**
     * fun:instagram登录授权
     */
    fun instagramLoginMob(activity: Activity) {
        // There is no installed-app check, so the dialog is shown and the request made whether or
        // not the client is present.
        val authorize = ThirdLoginUtils.thirdLoginListener
        //弹出instagram登录布局
        authorize?.loadingDialogShow()

        //获取instagram类
        if (instagram == null) {
            // Created once and reused; each call still attaches a new listener bound to the given
            // activity.
            instagram = ShareSDK.getPlatform(Instagram.NAME)
        }

        //授权登录回调
        instagram?.platformActionListener = InstagramLoginMobListener(activity)

        //判断客户端是否可用
        Log.e(TAG, "instagram isClientValid: " + instagram?.isClientValid + " ---  isAuthValid:" + instagram?.isAuthValid)
        //判断是否存在授权：
        if (instagram != null && instagram!!.isAuthValid) {
            Log.e(TAG, "instagram 已经存在授权状态: ")
            instagram?.removeAccount(true)
        }

        // As in tiktokLoginMob, the activity is handed to ShareSDK on every call, right before the
        // request starts.
        ShareSDK.setActivity(activity)

        instagram?.SSOSetting(false)
        instagram?.showUser(null)
    }

}
