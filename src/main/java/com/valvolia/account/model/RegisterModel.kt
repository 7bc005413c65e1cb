package com.valvolia.account.model

import com.valvolia.account.base.AccountBaseModel
import com.valvolia.account.listener.RegisterListener

class RegisterModel:AccountBaseModel() {
    private val TAG="RegisterModel"
    private var registerListener: RegisterListener? = null
    fun setRegisterListener(registerListener: RegisterListener) { this.registerListener = registerListener }

    fun register(consumerName:String,password:String,code:String,type:String) {
    }
}
