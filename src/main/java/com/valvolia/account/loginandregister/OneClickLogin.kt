/*
 * Runs a phone-number one-click login through the SecVerify SDK and then signs in to the account
 * backend. create reports privacy consent to MobSDK, initView registers the adapter that draws the
 * authorization page, and initData checks the network, starts a pre-verification and opens the
 * authorization page. When the page returns a token, it is packed with app and device details into
 * a login request, whose response fills AccountSetting and routes either to account creation or to
 * the main screen.
 */
package com.valvolia.account.loginandregister

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.account.adapter.OneClickLoginAdapter
import com.valvolia.account.base.AccountBaseVMActivity
import com.valvolia.account.utils.checkNet
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.datacollection.TrackParameterUtils
import com.valvolia.network.ResponseResult
import com.valvolia.storagedb.bean.accountbean.LoginPostBean
import com.valvolia.storagedb.bean.accountbean.PostRequestLoginData
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.Utils
import com.mob.MobSDK
import com.mob.secverify.GetTokenCallback
import com.mob.secverify.PreVerifyCallback
import com.mob.secverify.SecVerify
import com.mob.secverify.common.exception.VerifyException
import com.mob.secverify.datatype.VerifyResult
import retrofit2.Call

@ActivityTAG(tag = "p_account_quickLogin&&账号-快速登录")
class OneClickLogin : AccountBaseVMActivity() {


    val TAG = "OneClickLogin"
    /**
     * Consent is reported as granted every time the activity is created, before any SecVerify call
     * in this class.
     */
    override fun create(savedInstanceState: Bundle?) {

        //提交隐私政策授权结果，参数为true代表用户同意隐私政策
        MobSDK.submitPolicyGrantResult(true)
    }


    /**
     * The SDK receives a class rather than an instance, so it builds the adapter itself when it
     * shows the page.
     */
    override fun initView() {
        //配置自定义的授权页
        SecVerify.setAdapterClass(OneClickLoginAdapter::class.java)
    }

    /**
     * There is nothing to observe, because every result here arrives through SDK or Retrofit
     * callbacks.
     */
    override fun startObserve() {

    }

    /**
     * preVerify and verify are started one after the other, not chained: verify does not wait for
     * the pre-verification result, and that result is only logged.
     */
    override fun initData(savedInstanceState: Bundle?) {
        //首先检测网络是否存在
        if (!checkNet(this)) return
        //做一键登录时的预登录
        SecVerify.preVerify(object : PreVerifyCallback {
            override fun onComplete(data: Void?) {
                //预登录成功
                Log.e(TAG, "onComplete: preVerify success")
            }

            override fun onFailure(e: VerifyException) {
                //预登录失败
                val errCode = e.code //获取错误码
                val errMsg = e.message //获取错误信息
                // This is null when the exception has no cause.
                val errDetail = e.cause?.message //获取错误详细信息
                Log.e(
                    TAG,
                    "onFailure:errCode:$errCode---errMsg:$errMsg---errDetail:$errDetail"
                )

            }
        })
        //调用一键登录API，调起授权页面
        SecVerify.verify({ code, msg ->
            Toast.makeText(
                this@OneClickLogin,
                "授权页面相关回调及错误码:$code".plus("   ").plus(msg),
                Toast.LENGTH_SHORT
            ).show()
            // This callback only reports page events and error codes; the login outcome arrives
            // through the GetTokenCallback below.
            Log.e(
                TAG,
                "pageCallback: 授权页面相关回调及错误码".plus(code).plus("---").plus(msg)
            )
        }, object : GetTokenCallback() {
            override fun onComplete(verifyResult: VerifyResult) {
                //授权页成功，获取授权码
                //一键登录成功，拿到token进行登录
                var opToken = verifyResult.opToken //拿到的token
                var token = verifyResult.token
                var operator = verifyResult.operator

                Log.e(TAG, "onComplete: 获取授权码成功  ${verifyResult.operator}")
                //再次校验一下网络
                if (!checkNet(this@OneClickLogin)) return
                //组装登录请求参数
                var loginPostBean = LoginPostBean().apply {
                    // Locals take priority over the receiver's properties, so the unqualified
                    // names on the right are the values from verifyResult and this. selects the
                    // bean fields.
                    this.token = token
                    this.opToken = opToken
                    this.operator = operator
                    this.appName = AccountConstant.APP_NAME
                    this.mobileSystem = AccountConstant.MOBILE_SYSTEM
                    // A version name of 2.1.0, for example, gives V2.1.0.
                    this.appVersion = "V" + Utils.getVersionName(Application.context)
                    // Brand and model are joined with no separator, so brand X1 and model Y2 give
                    // X1Y2.
                    this.mobileModel =
                        Utils.getMobileBrand(Application.context) + Utils.getMobileModel(
                            Application.context
                        )
                    // Only ACCOUNT_TYPE_PHONE gives "0"; any other value gives "1".
                    if (AccountSetting.getAccountType() == AccountConstant.ACCOUNT_TYPE_PHONE) {
                        this.areaType = "0"
                    } else {
                        this.areaType = "1"
                    }

                }
                val mobTechVerifyCall: Call<ResponseResult<PostRequestLoginData>> =
                    AppRetrofit.accountMSGRequest.getMobTechVerifyCall(
                        AccountConstant.APP_SIGN,
                        loginPostBean
                    )
                // The login method is recorded before the request is sent, so it is saved whether
                // or not the call succeeds.
                TrackParameterUtils.saveParameterMsgToDB("login_type@@登录方式", "一键登录")

                mobTechVerifyCall.enqueue(object :
                    MyRetrofitCallback<PostRequestLoginData>(this@OneClickLogin) {
                    override fun onSuccess(data: PostRequestLoginData?) {
                        // Both branches store the same session fields, and each field is written
                        // only when it is non-null, so a missing field keeps its earlier value.
                        // When data is null, the else branch still sets the login flag and opens
                        // the main screen.
                        if (data?.status == "0") {
                            AccountSetting.setIsOfficialLogin(true)
                            data?.consumerId?.let { AccountSetting.setConsumerId(it) }
                            data?.consumerName?.let { AccountSetting.setConsumerName(it) }
                            data?.token?.let { AccountSetting.setToken(it) }
                            data?.refreshToken?.let { AccountSetting.setRefreshToken(it) }
                            Log.e(TAG, "onResponse: consumerId:${AccountSetting.getConsumerId()}")
                            //新用户进入创建账号页面，否则进入主页
                            if (data?.isNew == "0") {
                                ARouter.getInstance().build("/account/loginandregister/CreateAccount").navigation()
                            } else {
                                ARouter.getInstance().build("/app/main").navigation()
                            }
                        } else {
                            AccountSetting.setIsOfficialLogin(true)
                            data?.consumerId?.let { AccountSetting.setConsumerId(it) }
                            data?.consumerName?.let { AccountSetting.setConsumerName(it) }
                            data?.token?.let { AccountSetting.setToken(it) }
                            data?.refreshToken?.let { AccountSetting.setRefreshToken(it) }
                            Log.e(TAG, "onResponse: consumerId:${AccountSetting.getConsumerId()}")
                            ARouter.getInstance().build("/app/main").navigation()
                        }
                    }

                    // The failure is only recorded for tracking and the user stays on this screen;
                    // a null message records nothing.
                    override fun onError(errorCode: Int, errorMsg: String?) {
                        errorMsg?.let {
                            TrackParameterUtils.saveParameterMsgToDB(
                                "login_exception@@登录异常",
                                it
                            )
                        }
                    }

                    // Transport failures are tracked the same way, and a throwable without a
                    // message is not recorded.
                    override fun onFailed(t: Throwable) {
                        t.message?.let {
                            TrackParameterUtils.saveParameterMsgToDB(
                                "login_exception@@登录异常",
                                it
                            )
                        }
                    }
                })
            }

            // A null message or cause message is concatenated as the text "null".
            override fun onFailure(e: VerifyException) {
                //失败回调
                Toast.makeText(
                    this@OneClickLogin,
                    "获取授权码失败" + e.message + e.cause?.message,
                    Toast.LENGTH_SHORT
                ).show()
                Log.e(
                    TAG,
                    "onFailure: 处理失败的结果" + e.message + e.cause?.message
                )
            }
        })

    }


}
