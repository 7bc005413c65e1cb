/*
 * Runs the sign-up screen with four input fields: account, verification code, password and
 * password confirmation. Every text change in any field calls isRegisterOk, which writes the
 * all-fields-filled result into the view model's registerOk value that the bound layout observes.
 * Tapping the code field's right text asks for an email code and, on success, starts a one-second
 * countdown that blocks new requests. The register tap checks the input step by step, then hands
 * the values to mRegisterVM.register. The view model answers through registerSuccess or
 * registerFailed, because initView registers this activity as its listener.
 */
package com.valvolia.account.loginandregister

import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.account.R
import com.valvolia.account.base.AccountBaseVMActivity
import com.valvolia.account.clickEvents.RegisterEvents
import com.valvolia.account.databinding.ActivityRegisterBinding
import com.valvolia.account.listener.RegisterListener
import com.valvolia.account.utils.checkAccount
import com.valvolia.account.utils.checkNet
import com.valvolia.account.utils.isInputEmpty
import com.valvolia.account.viewModel.RegisterViewModel
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.commonrequests.CommonUseRequests
import com.valvolia.uikit.widget.LoginEditView
import com.valvolia.uikit.widget.dialog.LoadDialogUtils
import com.valvolia.utilskit.ContinueToast
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterActivity : AccountBaseVMActivity(), RegisterEvents, RegisterListener {

    /**
     * The layout is inflated only on the first read of binding, which happens in initView. Setting
     * lifecycleOwner lets the layout's LiveData expressions, such as the registerOk state, refresh
     * by themselves.
     */
    val binding: ActivityRegisterBinding by lazy {
        DataBindingUtil.setContentView<ActivityRegisterBinding>(this, R.layout.activity_register)
            .apply {
                lifecycleOwner = this@RegisterActivity
            }
    }
    /**
     * The view model is supplied by Koin's viewModel delegate, not built here.
     */
    val mRegisterVM by viewModel<RegisterViewModel>()

    var isEmailRegister = true //对应邮箱或手机注册
    var registerPasswordShow = false
    var registerConfirmPasswordShow = false
    val TAG = "RegisterActivity"

    /**
     * This blocks repeat taps after a register call has started. A refused or failed call sets it
     * back to false (registerFailed), so the user can tap register again.
     */
    var registering = false //正在注册状态防抖

    /**
     * Seconds left before another code may be requested. It counts down from 60, and
     * sendVerCodeCountTime sets it back to 60 when the countdown ends.
     */
    var verCodeCountTime = 60
    /**
     * True only while a countdown runs. The code field's send handler checks it so a second
     * request is refused during the wait.
     */
    var verCodeCounting = false

    /**
     * The view model and the event and listener references are set before any field listener is
     * attached, so the first isRegisterOk call finds them in place. When isEmailRegister is false,
     * the labels and hints keep whatever the layout declares.
     */
    override fun initView() {

        binding.registerVM = mRegisterVM
        binding.registerEvents = this
        mRegisterVM.setRegisterListener(this)
        if (isEmailRegister) {
            binding.registerTitle.setText("Registered account")
            binding.registerMsg.setText("Please enter your login account")
            binding.registerAccountNumber.run {
                tvEditViewName.setText("Email")
                etEditViewText.setHint("Please enter your email address")
            }
            binding.registerVerificationCode.run {
                tvEditViewName.setText("Verification code")
                etEditViewText.setHint("Verification code")
                tvEditViewRight.setText("Send")
            }
            binding.registerPassword.run {
                tvEditViewName.setText("password")
                etEditViewText.setHint("Please enter your password")
            }
            binding.registerConfirmPassword.run {
                tvEditViewName.setText("Confirm password")
                etEditViewText.setHint("Please enter your password again")
            }

        }
        // The account field has no image or text actions; it only keeps the register state in step
        // with the input.
        binding.registerAccountNumber.setLoginEditViewListener(object :
            LoginEditView.LoginEditViewListener {
            override fun clickEditViewRightImage() {
            }

            override fun editViewTextChanged(editText: String?) {
                isRegisterOk()
            }

            override fun clickEditViewRightText() {
            }
        })
        binding.registerVerificationCode.setLoginEditViewListener(object :
            LoginEditView.LoginEditViewListener {
            override fun clickEditViewRightImage() {
            }

            override fun editViewTextChanged(editText: String?) {
                isRegisterOk()
            }

            // The network check comes first and short-circuits, so when offline the account format
            // is never checked and no dialog is shown.
            override fun clickEditViewRightText() {
                if (checkNet(this@RegisterActivity) && checkAccount(
                        this@RegisterActivity,
                        binding.registerAccountNumber.etEditViewText.text.toString()
                    )
                ) {
                    // 如果正在倒计时 则直接返回
                    if (verCodeCounting) return
                    val dialog =
                        LoadDialogUtils.createLoadingDialog(
                            this@RegisterActivity,
                            getString(R.string.getting_ver_code)
                        )
                    dialog.show()
                    // A code is requested only for the email account type. For any other type the
                    // loading dialog is closed again at once.
                    if (AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_EMAIL) {
                        CommonUseRequests.getEmailVerificationCode(
                            binding.registerAccountNumber.getEditViewText(),
                            AccountConstant.GET_EMAIL_CODE_TYPE_BIND,
                            this@RegisterActivity,
                            object : CommonUseRequests.GetVerificationCodeStatusCallBack {
                                // On success the send time is stored under the typed account. The
                                // dialog closing and the countdown start are posted with
                                // runOnUiThread because they change views.
                                override fun getVerificationCodeSuccess() {
                                    verCodeCountTime = 60
                                    verCodeCounting = true
                                    AccountSetting.sendVerCodeTime.put(
                                        binding.registerAccountNumber.getEditViewText(),
                                        System.currentTimeMillis()
                                    )
                                    runOnUiThread {
                                        LoadDialogUtils.closeDialog(dialog)
                                        sendVerCodeCountTime()
                                    }
                                }

                                // On failure only the dialog closes; verCodeCounting stays false,
                                // so the user can ask again at once.
                                override fun getVerificationCodeFailed() {
                                    runOnUiThread {
                                        LoadDialogUtils.closeDialog(dialog)
                                    }
                                }
                            })
                    } else {
                        LoadDialogUtils.closeDialog(dialog)
                    }
                }

            }
        })
        // Both password fields start as masked text, which matches the initial false values of the
        // two show flags.
        binding.registerPassword.etEditViewText
            .setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        binding.registerConfirmPassword.etEditViewText
            .setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        binding.registerPassword.setLoginEditViewListener(object :
            LoginEditView.LoginEditViewListener {
            // Each tap flips the flag and passes the new state to showOrHideEditViewText with the
            // icon that matches it, so the text and the icon stay in step.
            override fun clickEditViewRightImage() {
                registerPasswordShow = !registerPasswordShow
                Log.e(TAG, "clickEditViewRightImage:isPasswordVisible-- $registerPasswordShow")
                val drawableResourceID =
                    if (registerPasswordShow) R.drawable.ic_show_password_login
                    else R.drawable.ic_conceal_password_login
                binding.registerPassword.showOrHideEditViewText(
                    registerPasswordShow,
                    drawableResourceID
                )
            }

            override fun editViewTextChanged(editText: String?) {
                isRegisterOk()
            }

            override fun clickEditViewRightText() {
            }
        })
        binding.registerConfirmPassword.setLoginEditViewListener(object :
            LoginEditView.LoginEditViewListener {
            // The same toggle as for the password field, kept in its own flag so the two fields
            // show or hide independently.
            override fun clickEditViewRightImage() {
                registerConfirmPasswordShow = !registerConfirmPasswordShow
                Log.e(
                    TAG,
                    "clickEditViewRightImage:isConfirmPasswordVisible-- $registerConfirmPasswordShow"
                )
                val drawableResourceID =
                    if (registerConfirmPasswordShow) R.drawable.ic_show_password_login
                    else R.drawable.ic_conceal_password_login
                binding.registerConfirmPassword.showOrHideEditViewText(
                    registerConfirmPasswordShow,
                    drawableResourceID
                )
            }

            override fun editViewTextChanged(editText: String?) {
                isRegisterOk()
            }

            override fun clickEditViewRightText() {
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun startObserve() {
    }

    override fun create(savedInstanceState: Bundle?) {
    }

    /**
     * Back always opens the login screen through ARouter and then finishes this one, so a
     * successful sign-up also ends on the login screen.
     */
    override fun onBackPressed() {
        ARouter.getInstance().build("/account/loginandregister/LoginActivity").navigation()
        finish()
    }

    override fun back(view: View) {
        onBackPressed()
    }

    /**
     * The checks run in a fixed order: all fields filled, network, account format, then equal
     * passwords, and only then the in-flight guard. For example, passwords "abc12" and "abc13"
     * show the mismatch toast and leave registering false, so a corrected retry is not blocked.
     */
    override fun registerOk(view: View) {
        if (!isRegisterOk()) {
            return
        }
        if (checkNet(this) && checkAccount(
                this,
                binding.registerAccountNumber.etEditViewText.text.toString()
            )
        ) {
            if (binding.registerPassword.etEditViewText.text?.toString()
                    ?.equals(binding.registerConfirmPassword.etEditViewText.text.toString())!!
            ) {
                //两次输入密码相同

                if (registering) return //防止多次连续点击
                registering = true
                mRegisterVM.register(
                    binding.registerAccountNumber.etEditViewText.text.toString(),
                    binding.registerPassword.etEditViewText.text.toString(),
                    binding.registerVerificationCode.etEditViewText.text.toString(),
                    AccountSetting.accountType
                )
            } else {
                ContinueToast.getInstance().show(
                    this,
                    getString(R.string.register_two_password_is_different),
                    Toast.LENGTH_SHORT
                )
            }
        }

    }

    /**
     * The view model calls this after a successful sign-up; leaving the screen goes through the
     * same route as Back.
     */
    override fun registerSuccess() {
        onBackPressed()
    }

    /**
     * Clearing the flag here is the only thing that lets register run again after a refused call.
     */
    override fun registerFailed() {
        registering = false
    }

    /**
     * Whitespace handling depends on isInputEmpty. Example: account, code and password are filled
     * but the confirmation is empty, so the value becomes false and the method returns false. The
     * return reads back the value it has just set.
     */
    fun isRegisterOk(): Boolean {
        mRegisterVM.registerOk.value = !isInputEmpty(binding.registerAccountNumber.etEditViewText.text.toString())
                && !isInputEmpty(binding.registerVerificationCode.etEditViewText.text.toString())
                && !isInputEmpty(binding.registerPassword.etEditViewText.text.toString())
                && !isInputEmpty(binding.registerConfirmPassword.etEditViewText.text.toString())

        return mRegisterVM.registerOk.value!!

    }

    /**
     * Each call shows the seconds left and launches a coroutine that waits one second, counts down
     * by one and calls this method again. Trace: from 60, the label reads "60 s" down to "1 s".
     * The next tick reaches 0 and clears verCodeCounting, so the following call takes the else
     * branch. "0 s" is never shown.
     */
    fun sendVerCodeCountTime() {
        if (verCodeCounting) {
            binding.registerVerificationCode.tvEditViewRight.setText("$verCodeCountTime s")
            launch {
                delay(1000)
                verCodeCountTime--
                if (verCodeCountTime == 0) {
                    verCodeCounting = false
                }
                sendVerCodeCountTime()
            }
        } else {
            // The count is reset here rather than in the success path alone, so the next countdown
            // starts at a full 60 seconds.
            verCodeCountTime = 60
            binding.registerVerificationCode.tvEditViewRight.setText(R.string.get_verification_code)
        }
    }
}
