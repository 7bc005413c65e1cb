/*
 * Keeps LiveData flags for the profile screen, such as the user id, the sex and birthday picker
 * states, whether the account is a phone number, and the nickname-editing layout. Listener setup,
 * avatar upload and profile update are handed straight to the AccountModel passed in. None of
 * these methods returns a result, so the outcome must come through the model's listener, set by
 * setAccountListener.
 */
package com.valvolia.account.viewModel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.valvolia.account.base.AccountBaseViewModel
import com.valvolia.account.listener.AccountListener
import com.valvolia.account.model.AccountModel
import com.valvolia.storagedb.bean.accountbean.ConsumerBean

class AccountViewModel(val accountModel: AccountModel) : AccountBaseViewModel() {

    /**
     * 当前用户的ID
     */
    val tvUserId = MutableLiveData("")

    /**
     * 性别是否选择状态
     */
    val sexChoosing = MutableLiveData(false)

    /**
     * 生日是否选择状态
     */
    val birthdayChoosing = MutableLiveData(false)

    /**
     * 用户的类型是否为手机号码或则邮箱号码
     */
    val isPhone = MutableLiveData(true)

    /**
     * 直接修改、微信登录和一键登录控制布局显示的
     */
    val isNickNameEdit = MutableLiveData(false)

    /**
     * 设置监听类
     * @param accountListener AccountListener
     */
    fun setAccountListener(accountListener: AccountListener) {
        accountModel.setAccountListener(accountListener)
    }

    /**
     * 上传头像
     * @param avatarFilePath String
     * @param context Context
     */
    fun uploadAvatar(avatarFilePath: String, context: Context) {
        // Nothing is returned here, and no flag in this class changes because of the upload.
        accountModel.uploadAvatar(avatarFilePath, context)
    }

    /**
     * 更新消费者的资料
     * @param consumer ConsumerBean
     * @param context Context
     */
    fun updateMsg(consumer: ConsumerBean, context: Context) {
        accountModel.updateMsg(consumer, context)
    }
}
