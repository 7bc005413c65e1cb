/*
 * Runs the change-bound-phone-or-email flow as numbered steps. changePhoneNumbStep clears the
 * three page flags and raises the one for steps 1 to 3. The phone-or-email mode, the next-step
 * flags, the old account text and the language flag are kept apart and are only set from outside.
 */
package com.valvolia.account.viewModel

import androidx.lifecycle.MutableLiveData

import com.valvolia.zbase.arch.BaseViewModel

class ChangePhoneEmailViewModel : BaseViewModel() {

    /**
     * 更换手机号码时还是换绑邮箱
     */
    val loginTypeIsPhone = MutableLiveData(true)

    /**
     * 移除原来绑定的手机或则邮箱
     */
    val unBindOldPhone = MutableLiveData(true)

    /**
     * 输入新绑定的手机或则邮箱
     */
    val bindNewPhone = MutableLiveData(false)

    /**
     * 成功绑定新的手机或则邮箱
     */
    val bindNewPhoneSuccess = MutableLiveData(false)

    /**
     * 检查旧绑定的验证码下一步
     */
    val checkUnBindVerNextStep = MutableLiveData(false)

    /**
     * 检查手机号码或则邮箱号类
     */
    val checkPhoneOrEmailNextStep = MutableLiveData(false)

    /**
     * 已经成功绑定手机或则邮箱号码
     */
    val oldPhoneOrEmail = MutableLiveData("")
    /**
     * 绑定手机或者是邮箱中选取的语言
     */
    val isLanguageZh = MutableLiveData(true)

    /**
     * 更换绑定手机或则邮箱所处的页面
     *
     * @param step Int
     */
    fun changePhoneNumbStep(step: Int) {
        // Any step other than 1 to 3 leaves all three page flags off. The initial values already
        // match step 1, since unBindOldPhone starts true.
        unBindOldPhone.value = false
        bindNewPhone.value = false
        bindNewPhoneSuccess.value = false
        when (step) {
            //填写验证码，移除旧的绑定手机或邮箱
            1 -> {
                unBindOldPhone.value = true
            }
            //绑定新的手机或则邮箱
            2 -> {
                bindNewPhone.value = true
            }
            //绑定新的手机或则邮箱成功
            3 -> {
                bindNewPhoneSuccess.value = true
            }
        }
    }

}
