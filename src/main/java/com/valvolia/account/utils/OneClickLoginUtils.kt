/*
 * Runs one-tap phone-number login through the Mob SecVerify SDK and the account backend.
 * initMobSDK initialises the SDK. oneClickLoginCall then gets operator tokens from SecVerify and
 * exchanges them with the backend for account credentials, which it stores in AccountSetting.
 * Accounts whose deletion is pending go through cancelLogoutAccount and getCancelLogoutCall first;
 * every successful branch continues through officialLoginSuccess into loginSuccessBack, which
 * broadcasts the result. The shared loadDialog opens once a token arrives and is closed either by
 * loginSuccessBack or by oneClickLoginFailed, and every failure branch ends in
 * oneClickLoginFailed, which sends the user to the regular login flow.
 */
package com.valvolia.account.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.account.R
import com.valvolia.account.adapter.OneClickLoginAdapter
import com.valvolia.account.adapter.OneClickLoginDialogAdapter
import com.valvolia.datacollection.TrackParameterUtils
import com.valvolia.storagedb.bean.accountbean.ConsumerBean
import com.valvolia.storagedb.bean.accountbean.LoginPostBean
import com.valvolia.storagedb.bean.accountbean.PostRequestLoginData
import com.valvolia.storagedb.bean.datacollectbeans.SaveAppDataLog
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.storagedb.webrequest.commonrequests.CommonUseRequests
import com.valvolia.uikit.widget.dialog.LoadDialogUtils
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.uikit.widget.dialog.TipWhiteDialog
import com.valvolia.utilskit.Utils
import com.valvolia.utilskit.checkNetWork
import com.mob.MobSDK
import com.mob.secverify.GetTokenCallback
import com.mob.secverify.SecVerify
import com.mob.secverify.common.exception.VerifyException
import com.mob.secverify.datatype.VerifyResult
import android.view.View

object OneClickLoginUtils{
  val TAG="OneClickLoginUtils"
  /**
   * Null until SecVerify returns a token. Both closing paths reset it to null, so a later close
   * does nothing and the next attempt starts clean.
   */
  var loadDialog:Dialog?=null

  /**
   * 一键登录--SDK初始化
   */
  fun initMobSDK(context: Context){
    MobSDK.init(context,AccountConstant.MOB_APPKEY,AccountConstant.MOB_APPSECRET)
    // Reports the privacy policy as granted unconditionally, before any SecVerify setting is
    // applied.
    MobSDK.submitPolicyGrantResult(true)
    SecVerify.setUiSettings(null
    )
    // Installs the full-page adapter. oneClickLoginCall overrides this with the dialog adapter on
    // every call.
    SecVerify.setAdapterClass(
            OneClickLoginAdapter::class.java
    )
    //设置debug模式
    SecVerify.setDebugMode(true)
  }
  /**
   * Time of the last accepted click, in milliseconds. Because it starts at 0, the first click
   * always passes. For example, a click at 5000 stores 5000; a click at 5800 is only 800 later and
   * is dropped without updating the value, so a click at 6100 is accepted.
   */
  var clickTime=0L
  /**
   * 一键登录调用
   */
  fun oneClickLoginCall(context: Context){
    // 1秒内的重复点击忽略
    if(System.currentTimeMillis()-clickTime<1000){
      return
    }
    clickTime=System.currentTimeMillis()
    // Accounts in the abroad area never reach the SDK and go straight to the regular login page.
    if(AccountSetting.accountArea==AccountConstant.ACCOUNT_AREA_ABROAD){
      oneClickLoginFailed()
      return
    }
    if(!checkNetWork(context)){
      oneClickLoginFailed()
      return
    }
    // The UI settings and adapter are reset before each verify, because initMobSDK left the
    // full-page adapter installed.
    SecVerify.setUiSettings(
            null
    )
    SecVerify.setAdapterClass(
            OneClickLoginDialogAdapter::class.java
    )
    //设置debug模式
    SecVerify.setDebugMode(true)
    // The first lambda only logs page events. All outcomes are handled by the GetTokenCallback
    // that follows.
    SecVerify.verify({ pageName, errorMsg ->
      // 授权页面相关回调及错误码
      Log.e(TAG, "pageCallback: 授权页面相关回调及错误码$pageName---$errorMsg" )
    }, object : GetTokenCallback() {
      // 返回结果
      override fun onComplete(data: VerifyResult){
        // The loading dialog appears only after the operator token arrives. It stays open across
        // the backend calls until the success chain or a failure closes it.
        loadDialog=LoadDialogUtils.createLoadingDialog(context,context.getString(R.string.logining))
        val opToken=data.opToken
        val token=data.token
        val operator=data.operator
        Log.e(TAG, "onComplete: 获取授权码成功--${data.operator}" )
        val loginPostBean=LoginPostBean()
        loginPostBean.token=token
        loginPostBean.opToken=opToken
        loginPostBean.operator=operator
        loginPostBean.appName=AccountConstant.APP_NAME
        loginPostBean.mobileSystem=AccountConstant.MOBILE_SYSTEM
        loginPostBean.appVersion="V${Utils.getVersionName(context)}"
        loginPostBean.mobileModel="${Utils.getMobileBrand(context)}${Utils.getMobileModel(context)}"
        loginPostBean.areaType="0"
        val mobTechVerifyCall=AppRetrofit.accountMSGRequest.getMobTechVerifyCall(
                AccountConstant.APP_SIGN,
                loginPostBean
        )
        // Records the login type before the backend answers, so it is saved even when the login
        // then fails.
        TrackParameterUtils.saveParameterMsgToDB(
                "login_type@@登录方式","一键登录"
        )
        mobTechVerifyCall.enqueue(object : MyRetrofitCallback<PostRequestLoginData>(context) {
          override fun onSuccess(data: PostRequestLoginData?) {
            // Each field is written only when the response carries it, so absent fields keep
            // whatever AccountSetting held before.
            data?.consumerId?.toLong()?.let {AccountSetting.consumerId=it }
            data?.consumerName?.let { AccountSetting.consumerName=it }
            data?.token?.let { AccountSetting.token=it }
            data?.refreshToken?.let { AccountSetting.refreshToken=it }
            Log.e(TAG, "onResponse: consumerId:${AccountSetting.consumerId}" )
            // status为"2"表示账号处于注销中
            if(data?.status=="2"){
              // isNew is reduced to a Boolean by comparing it with "0". If data is null, the
              // status check fails and officialLoginSuccess receives false.
              cancelLogoutAccount(data?.isNew=="0",data?.logoutTime,context)
            }else{
              officialLoginSuccess(data?.isNew=="0", context)
            }
          }

          // Closes the dialog and navigates away. The error text goes to tracking only when it is
          // non-null.
          override fun onError(errorCode: Int, errorMsg: String?) {
            oneClickLoginFailed()
            errorMsg?.let {
              TrackParameterUtils.saveParameterMsgToDB(
                      "login_exception@@登录异常",it
              )
            }
          }

          override fun onFailed(t: Throwable) {
            oneClickLoginFailed()
            t.message?.let {
              TrackParameterUtils.saveParameterMsgToDB(
                      "login_exception@@登录异常",it
              )
            }
          }

        })
      }

      // No dialog exists yet at this point; oneClickLoginFailed handles a null loadDialog.
      override fun onFailure(e: VerifyException) {
        oneClickLoginFailed()
        Log.e(TAG, "onFailure: 处理失败的结果${e.message}${e.cause?.message}" )
      }
    })
  }

  /**
   * 一键登录失败
   */
  fun oneClickLoginFailed(){
    loadDialog?.let {
      LoadDialogUtils.closeDialog(it)
    }
    loadDialog=null
    val bundle=Bundle()
    bundle.putString("FROM_OTHER_ACTIVITY_TO_LOGIN","FROM_OTHER_ACTIVITY_TO_LOGIN")
    // Clears the visitor flag before routing to FlashPageActivity.
    AccountSetting.isVisitorLogin=false
    ARouter.getInstance().build("/app/activity/FlashPageActivity").withBundle("bundle", bundle).navigation()
  }
  /**
   * 注销账号二次确认
   */
  fun cancelLogoutAccount(isNew:Boolean,logoutTime:String?,context: Context){
    val tipTitle=context.getString(R.string.this_account_is_logouting)
    // The release time is placed between two string resources to form the warning text.
    val tipMsg=context.getString(R.string.authorization_will_be_made_on).plus(logoutTime).plus(context.getString(R.string.be_release_login_again_will_create_new_account))
    val tipBtn=context.getString(R.string.had_kown)
    val cancelBtn=context.getString(R.string.cancel_logout_account)
    TipWhiteDialog(context,tipTitle,tipMsg,tipBtn,cancelBtn).also {
      it.show()
      it.setEvent(object : TipDialog.Event{
        override fun onConfirm(view: View) {
          // Confirming sends the cancel-logout request, which continues the login on success.
          getCancelLogoutCall(isNew,context)
        }

        // Dismissing leaves the account in logout state and falls back to the normal login page.
        override fun onCancel(view: View) {
          oneClickLoginFailed()
        }
      })
    }
  }

  /**
   * 取消注销
   */
  fun getCancelLogoutCall(isNew: Boolean,context:Context){
    // Relies on the consumerId and token stored by the login response, so it must run after that
    // response is handled.
    ConsumerBean().also {
      it.id=AccountSetting.consumerId
      it.appName=AccountConstant.APP_NAME
      it.appVersion="V${Utils.getVersionName(context)}"
      it.mobileSystem=AccountConstant.MOBILE_SYSTEM
      AppRetrofit.accountMSGRequest.getCancelLogoutCall(AccountConstant.APP_SIGN, AccountSetting.token,it)
              .enqueue(object : MyRetrofitCallback<Any>(context) {
                override fun onSuccess(data: Any?) {
                  officialLoginSuccess(isNew, context)
                }

                override fun onFailed(t: Throwable) {
                  oneClickLoginFailed()
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                  oneClickLoginFailed()
                }

                // After a successful token refresh, the whole request is rebuilt and resent,
                // reading the new AccountSetting.token. A failed refresh is left to the
                // superclass.
                override fun refreshTokenSuccess(isSuccess: Boolean) {
                  super.refreshTokenSuccess(isSuccess)
                  if(isSuccess){
                    getCancelLogoutCall(isNew, context)
                  }
                }
              })
    }
  }

  /**
   * 登录成功
   */
  fun officialLoginSuccess(isNew:Boolean,context:Context){
    AccountSetting.isOfficialLogin=true
    // The app-source log is sent only until one send succeeds. Errors still let the login finish
    // but leave the flag false, so the next login tries again.
    if(!AccountSetting.hadAppSourceSend){
      val saveAppDataLog=SaveAppDataLog()
      saveAppDataLog.consumerName=AccountSetting.consumerName
      saveAppDataLog.userType="0"
      saveAppDataLog.appName=AccountConstant.APP_NAME
      saveAppDataLog.appVersion="V${Utils.getVersionName(context)}"
      saveAppDataLog.systemName=AccountConstant.MOBILE_SYSTEM
      saveAppDataLog.mallName=AccountConstant.APP_SOURCE_STORE
      AppRetrofit.dataCollectionMSGRequest.getSaveAppSourceLogCall(AccountConstant.APP_SIGN,saveAppDataLog)
              .enqueue(object : MyRetrofitCallback<Any>(context) {

                override fun onSuccess(data: Any?) {
                  AccountSetting.hadAppSourceSend=true
                  loginSuccessBack(context)
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                  loginSuccessBack(context)
                }

                override fun onFailed(t: Throwable) {
                  loginSuccessBack(context)
                }
              })
    }else{
      loginSuccessBack(context)
    }
  }

  /**
   * 登录成功返回
   */
  fun loginSuccessBack(context: Context){
    // The success event is posted across processes whatever isSuccess is. The loading dialog is
    // closed only after that.
    CommonUseRequests.getAccountMsg(context,object : CommonUseRequests.GetAccountMsgListener{
      override fun getAccountMsgSuccess(isSuccess: Boolean) {
        LiveEventBus.get<String>("OFFICIAL_ONE_CLICK_LOGIN_SUCCESS").postAcrossProcess("OFFICIAL_ONE_CLICK_LOGIN_SUCCESS")

        loadDialog?.let {
          LoadDialogUtils.closeDialog(it)
        }
        loadDialog=null
      }

    })
  }
}
