package com.valvolia.account.viewModel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.valvolia.account.base.AccountBaseViewModel
import com.valvolia.account.listener.CreateAccountListener
import com.valvolia.account.model.CreateAccountModel
import com.valvolia.storagedb.bean.accountbean.ConsumerBean

/**
 * Backs the create-account screen. Three LiveData flags act as one radio group for the avatar
 * choice, and isChooseSex holds the sex choice. Listener setup, avatar upload and saving are
 * handed to the CreateAccountModel it is given. These calls return nothing, so the listener must
 * be set first for the screen to learn their outcome.
 */
class CreateAccountViewModel(private val createAccountModel: CreateAccountModel) :
    AccountBaseViewModel() {

    /**
     * 选取的第一个卡通头像
     */
    val ivAvatarOne = MutableLiveData(true)

    /**
     * 选取的第二个卡通头像
     */
    val ivAvatarTwo = MutableLiveData(false)

    /**
     * 选取本地头像
     */
    val ivAvatarUpdate = MutableLiveData(false)

    /**
     * 是否选择性别
     */
    val isChooseSex = MutableLiveData(true)

    /**
     * 设置创建账号的监听
     * @param createAccountListener CreateAccountListener
     */
    fun setCreateAccountListener(createAccountListener: CreateAccountListener) {
        createAccountModel.setCreateAccountListener(createAccountListener)
    }

    /**
     * 上传头像
     * @param avatarFilePath String
     * @param context Context
     */
    fun uploadAvatar(avatarFilePath: String, context: Context) {
        createAccountModel.uploadAvatar(avatarFilePath, context)
    }

    /**
     * 编辑保存
     * @param consumer ConsumerBean
     * @param context Context
     */
    fun editSave(consumer: ConsumerBean, context: Context) {
        createAccountModel.editSave(consumer, context)
    }

    /**
     * 选择要修改的头像图片
     * @param choose String
     */
    fun chooseAvatar(choose: String) {
        // All three are cleared first so that at most one avatar option is marked. The starting
        // values match choosing "one".
        ivAvatarOne.value = false
        ivAvatarTwo.value = false
        ivAvatarUpdate.value = false
        // Only the exact strings "one", "two" and "update" raise a flag. Any other value,
        // including a different case, leaves no avatar selected.
        when (choose) {
            "one" -> {
                ivAvatarOne.value = true
            }
            "two" -> {
                ivAvatarTwo.value = true
            }
            "update" -> {
                ivAvatarUpdate.value = true
            }
        }
    }
}
