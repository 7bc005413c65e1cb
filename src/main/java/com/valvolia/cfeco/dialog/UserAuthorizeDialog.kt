/*
 * A bottom sheet that grants and revokes other user accounts' permissions on a device. The caller
 * supplies the current account list and a listener. Typing an account and tapping OK, or switching
 * a row on, calls authorizeClick; switching a row off calls unAuthorizeClick. The dialog never
 * applies a change itself. The caller reports each outcome back through userAuthorizeOpenSuccess
 * or unAuthorizeClickSuccess and pushes new data through refreshUserAccountList, all of which act
 * on the views and adapter that bindView sets up.
 */
package com.valvolia.cfeco.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvolia.cfeco.R
import com.valvolia.cfeco.adapter.DeviceUserAuthorizeAdapter
import com.valvolia.cfeco.databinding.DialogUserAuthorizationBinding
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.uikit.widget.dialog.BottomDialog

class UserAuthorizeDialog(context: Context,
                          val deviceAliasName: String?,
                          var userAuthorizeList: List<UserAuthorizeMsgBean>,
                          val userAuthorizeClickListener: UserAuthorizeClickListener
) : BottomDialog(context, true, false) {
    /**
     * Inflated once, with no parent, when the dialog is constructed; bindView returns its root as
     * the content, and the result methods below reach the same views through it.
     */
    val binding: DialogUserAuthorizationBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_user_authorization,
        null,
        false
    )
    /**
     * bindView replaces this with a fresh instance before attaching it, so refreshUserAccountList
     * and unAuthorizeClickSuccess reach the attached list only after bindView has run.
     */
    var deviceUserAuthorizeAdapter = DeviceUserAuthorizeAdapter()
    override fun bindView(): View {
        binding.tvAuthorizationTittle.text =
            context.getString(R.string.authorization_device_permissions, deviceAliasName)
        binding.editUserAccount.isCheckSpecialChar = false
        binding.editUserAccount.textMaxLength = 60
        binding.editUserAccount.apply {
            // The hint follows the logged-in account type: phone accounts are asked for a phone
            // number or user id, all other types for an email or user id.
            if (AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_PHONE) {
                hint = this@UserAuthorizeDialog.context.getString(R.string.input_phone_numb_or_user_id)
            } else {
                hint = this@UserAuthorizeDialog.context.getString(R.string.input_email_or_user_id)
            }
        }
        binding.tvOk.setOnClickListener {
            val userAccount = binding.editUserAccount.text.toString()
            // Only an exactly empty field is skipped; text made of spaces is still sent to the
            // listener as typed.
            if (userAccount != "") {
                userAuthorizeClickListener.authorizeClick(userAccount)
            }
        }
        // Clearing puts the field back into the same state as a successful grant in
        // userAuthorizeOpenSuccess: white text, empty, with the clear controls and error text
        // hidden.
        binding.ivClearUserAccount.setOnClickListener {
            binding.editUserAccount.setTextColor(Color.WHITE)
            binding.editUserAccount.setText("")
            binding.ivClearUserAccount.visibility = View.GONE
            binding.root.findViewById<View>(R.id.tv_clear_user_account).visibility = View.GONE
            binding.tvErrorUserAccount.visibility = View.GONE
        }
        binding.rvUserAccountList.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL, false
            )
            deviceUserAuthorizeAdapter = DeviceUserAuthorizeAdapter()
            adapter = deviceUserAuthorizeAdapter
            // The adapter is given the same list instance the switch callbacks below index into.
            deviceUserAuthorizeAdapter.userAuthorizeList = userAuthorizeList
            deviceUserAuthorizeAdapter.userAuthorizeSwitchListener = object :
                DeviceUserAuthorizeAdapter.UserAuthorizeSwitchListener {
                override fun userAuthorizeOpen(position: Int) { // 打开用户授权的逻辑, 这里打开的时候只要开了，就给他绑定
                    // The position indexes the dialog's own list, which refreshUserAccountList
                    // keeps in step with the adapter's; a row whose account string is null sends
                    // nothing.
                    userAuthorizeList[position].userAuthorizeAccountStr?.let {
                        userAuthorizeClickListener.authorizeClick(it)
                    }
                }

                override fun userAuthorizeClose(position: Int) { // 关闭用户授权的逻辑
                    userAuthorizeList[position].userAuthorizeAccountStr?.let {
                        userAuthorizeClickListener.unAuthorizeClick(it)
                    }
                }
            }
        }
        return binding.root
    }

    /**
     * Both references are replaced so that switch positions and displayed rows keep pointing at
     * the same list, then every row is rebound.
     */
    fun refreshUserAccountList(userAuthorizeList: List<UserAuthorizeMsgBean>) {
        this.userAuthorizeList = userAuthorizeList
        deviceUserAuthorizeAdapter.userAuthorizeList = userAuthorizeList
        deviceUserAuthorizeAdapter.notifyDataSetChanged()
    }

    /**
     * On failure the typed account stays in the field, shown in red with the error and clear
     * controls, so it can be corrected; on success the field is emptied.
     */
    fun userAuthorizeOpenSuccess(success: Boolean, failedMsg: String?) {
        if (success) {
            binding.editUserAccount.setTextColor(Color.WHITE)
            binding.editUserAccount.setText("")
            binding.ivClearUserAccount.visibility = View.GONE
            binding.root.findViewById<View>(R.id.tv_clear_user_account).visibility = View.GONE
            binding.tvErrorUserAccount.visibility = View.GONE
        } else {
            binding.editUserAccount.setTextColor(Color.RED)
            binding.ivClearUserAccount.visibility = View.VISIBLE
            binding.root.findViewById<View>(R.id.tv_clear_user_account).visibility = View.VISIBLE
            binding.tvErrorUserAccount.visibility = View.VISIBLE
        }
    }

    /**
     * On failure only the row at position is rebound; on success nothing is redrawn.
     */
    fun unAuthorizeClickSuccess(success: Boolean, position: Int) {
        if (!success) {
            deviceUserAuthorizeAdapter.notifyItemChanged(position)
        }
    }

    /**
     * isAuthorized defaults to true and is not read anywhere in this dialog.
     */
    class UserAuthorizeMsgBean(
        var userAuthorizeAccountStr: String? = null,
        var isAuthorized: Boolean? = true
    )

    /**
     * Both callbacks receive the account string rather than a list position.
     */
    interface UserAuthorizeClickListener {
        fun authorizeClick(userAccount: String)
        fun unAuthorizeClick(userAccount: String)
    }
}
