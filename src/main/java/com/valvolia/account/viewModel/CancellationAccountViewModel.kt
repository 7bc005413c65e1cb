/*
 * Runs the account-cancellation pages as numbered steps. setLogoutAccountStep clears five page
 * flags and then raises the one for the requested step; step 3 can also raise hadBindPhoneOrEmail.
 * The other three flags are never touched by the method, and LiveData requires value writes on the
 * main thread.
 */
package com.valvolia.account.viewModel

import androidx.lifecycle.MutableLiveData

import com.valvolia.zbase.arch.BaseViewModel

class CancellationAccountViewModel : BaseViewModel() {

    val isSelectAgreement = MutableLiveData(true)
    val isSureToCancelAccount = MutableLiveData(false)
    val checkPhoneOrEmail = MutableLiveData(false)
    val hadBindPhoneOrEmail = MutableLiveData(false)
    val cancelAccountOk = MutableLiveData(false)
    val selectAgreement = MutableLiveData(false)
    val phoneOrEmailNumb = MutableLiveData("")
    val checkPhoneOrEmailNextStep = MutableLiveData(false);

    fun setLogoutAccountStep (step: Int, bind:Boolean? = false) {
        // Every flag is reset before the switch, so any step outside 1 to 4 leaves all five page
        // flags off.
        isSelectAgreement.value = false
        isSureToCancelAccount.value = false
        checkPhoneOrEmail.value = false
        hadBindPhoneOrEmail.value = false
        cancelAccountOk.value = false
        when (step) {
            //注销协议页面加载
            1 -> {
                isSelectAgreement.value = true
            }
            //是否真的知道要注销账户
            2 -> {
                isSureToCancelAccount.value = true
            }
            //检查验证方式
            3 -> {
                checkPhoneOrEmail.value = true
                //是否已经绑定手机或则邮箱
                if (bind == true) {
                    // bind is nullable, and both null and false leave this flag off. For example,
                    // setLogoutAccountStep(3) shows the verification page without the bound view.
                    hadBindPhoneOrEmail.value = true
                }
            }
            //注销账号成功
            4 -> {
                cancelAccountOk.value = true
            }
        }
    }

}
