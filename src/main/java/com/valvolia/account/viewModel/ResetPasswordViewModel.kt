/*
 * Passes the listener and the reset request straight through to the injected ResetPasswordModel,
 * with every argument unchanged.
 */
package com.valvolia.account.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.valvolia.account.base.AccountBaseViewModel
import com.valvolia.account.listener.ResetPasswordListener
import com.valvolia.account.model.ResetPasswordModel

class ResetPasswordViewModel(val resetPasswordModel: ResetPasswordModel) :
    AccountBaseViewModel() {
    /**
     * Starts false and nothing in this class sets it, so observers keep seeing false until other
     * code posts a value.
     */
    val nextStepOk = MutableLiveData(false)
    fun setResetPasswordListener(resetPasswordListener: ResetPasswordListener) {
        resetPasswordModel.setResetPasswordListener(resetPasswordListener)
    }

    fun resetPwd(
        consumerName: String,
        code: String,
        password: String,
        type: String,
        context: Context
    ) {
        resetPasswordModel.resetPwd(consumerName, code, password, type,context)
    }

}
