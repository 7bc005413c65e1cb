/*
 * Holds only state for the bind-phone-or-email flow. It has no methods, so each step is made by
 * writing these LiveData flags directly.
 */
package com.valvolia.account.viewModel

import androidx.lifecycle.MutableLiveData

import com.valvolia.zbase.arch.BaseViewModel

class BindAccNumbViewModel : BaseViewModel() {

    /**
     * 检查账号是否存在的下一步
     */
    val checkPhoneOrEmailNextStep = MutableLiveData(false)

    /**
     * 绑定手机或者是邮箱
     */
    val isBindPhone = MutableLiveData(true)

    /**
     * 遗忘密码，修改密码的步骤
     */
    val isChangePassword = MutableLiveData(false)

    /**
     * 是否已经绑定成功
     */
    val isBindSuccess = MutableLiveData(false)

    /**
     * 绑定手机或者是邮箱中选取的语言
     */
    val isLanguageZh = MutableLiveData(true)

}
