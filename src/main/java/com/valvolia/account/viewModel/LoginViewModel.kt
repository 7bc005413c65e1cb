package com.valvolia.account.viewModel

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.valvolia.account.base.AccountBaseViewModel
import com.valvolia.account.listener.LoginListener
import com.valvolia.account.model.LoginModel
import com.valvolia.storagedb.bean.accountbean.LoginPostBean

/**
 * Backs the login screen with flags for the back image, login success, agreement consent and the
 * saved-password view. Four login routes are handed to the given LoginModel: password,
 * verification code, one-tap verification and third-party login. None of them returns a value or
 * changes these flags here, so results must come through the listener set by setLoginListener
 * before a login starts.
 */
class LoginViewModel(private val loginModel: LoginModel) : AccountBaseViewModel() {

    /**
     * Used as the log tag for the call in thirdLogin.
     */
    val TAG = "LoginViewModel"

    /**
     * 控制回退是否显示的图片
     */
    val isBackImageShow = MutableLiveData(false)

    /**
     * 是否已经登录成功
     */
    val isLoginOk = MutableLiveData(false)

    /**
     * 是否已经同意了勾选了隐私&协议
     */
    val isSelectAgreement = MutableLiveData(false)

    /**
     * 是否已经显示的是输入了密码
     */
    val isSavePassword = MutableLiveData(false)

    /**
     * 设置登录的监听
     * @param loginListener LoginListener
     */
    fun setLoginListener(loginListener: LoginListener) {
        loginModel.setLoginListener(loginListener)
    }

    /**
     * 接入密码登录的model
     *
     * @param password            登录的密码
     */
    fun passwordLogin(consumerName:String, password: String, context: Context) {
        loginModel.passwordLogin(consumerName, password, context)
    }

    /**
     * 验证码登录时，验证验证码的正确性
     *
     * @param consumerNumber 账号手机或则邮箱
     * @param password    密码
     * @param code    验证码
     */
    fun verifyLogin(consumerNumber: String, password: String, code: String, type: String, context: Context) {
        // The arguments go through in the same order; the type string is passed on without a check
        // here.
        loginModel.verifyLogin(consumerNumber, password, code, type, context)
    }

    /**
     * 摩天社一键登录
     * @param mobTechVerifyBean LoginPostBean
     */
    fun mobTechVerifyLogin(mobTechVerifyBean: LoginPostBean, context: Context) {
        loginModel.mobTechVerifyLogin(mobTechVerifyBean, context)
    }

    /**
     * 摩天社第三方快捷登录
     * @param loginPostBean LoginPostBean
     */
    fun thirdLogin(loginPostBean: LoginPostBean, context: Context) {
        // Each third-party login writes an error-level log entry with an empty message before it
        // is handed on.
        Log.e(TAG, "thirdLogin: ",)
        loginModel.thirdLogin(loginPostBean,context)
    }

}
