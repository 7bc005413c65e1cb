package com.valvolia.account.viewModel

import androidx.lifecycle.MutableLiveData

import com.valvolia.account.base.AccountBaseViewModel
import com.valvolia.account.listener.RegisterListener
import com.valvolia.account.model.RegisterModel

/**
 * Backs the register screen and forwards listener setup and registration to the given
 * RegisterModel.
 */
class RegisterViewModel(private val registerModel: RegisterModel) : AccountBaseViewModel() {

    /**
     * 是否註冊成功
     */
    val registerOk = MutableLiveData(false)

    /**
     * 设置注册的监听
     * @param registerListener RegisterListener
     */
    fun setRegisterListener(registerListener: RegisterListener) {
        registerModel.setRegisterListener(registerListener)
    }

    /**
     * 驗證碼註冊註冊的model
     *
     * @param password            登录的密码
     * @param code                验证码
     */
    fun register(consumerName:String, password: String, code: String, type: String) {
        // Nothing is returned, and registerOk is never changed in this class, so it must be set
        // from outside.
        registerModel.register(consumerName, password, code, type)
    }

}
