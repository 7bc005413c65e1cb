/*
 * Profile editing screen. initData copies the stored profile from AccountSetting.consumerBean into
 * the sex, birthday and location fields and into the views. The choose handlers change those
 * fields, and saveMsg writes them back to AccountSetting and sends them through
 * AccountViewModel.updateMsg. The view model answers through AccountListener: uploadMsgSuccess
 * after a save, and uploadAvatar after a picture upload. The bound phone or e-mail is shown again
 * on every resume and on the changeAccountNumberBack event, because binding and changing happen on
 * other screens. The chosen location comes back through the chooseLocationBack event.
 */
package com.valvolia.account

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.account.base.AccountBaseVMActivity
import com.valvolia.account.clickEvents.AccountEvents
import com.valvolia.account.databinding.ActivityAccountBinding
import com.valvolia.account.listener.AccountListener
import com.valvolia.account.utils.checkNet
import com.valvolia.account.utils.replaceToStar
import com.valvolia.account.viewModel.AccountViewModel
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.storagedb.bean.accountbean.ConsumerBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.uikit.widget.wheelpicker.DatePickerDialog
import com.valvolia.uikit.widget.wheelpicker.DatePickerView
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.Utils
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * @Description 个人资料: shows the logged-in user's profile (avatar, nickname, sex, birthday, location, bound
 * phone or e-mail) and saves the edits; opens binding, change of the bound account and change of password.
 */
@ActivityTAG(tag = "p_account_info&&账号-个人资料")
class AccountActivity : AccountBaseVMActivity(), AccountEvents, AccountListener {

    /**
     * The first access also calls setContentView, so the layout is only inflated once something
     * reads binding. Setting lifecycleOwner lets the layout follow the view model's LiveData.
     */
    val binding: ActivityAccountBinding by lazy {
        DataBindingUtil.setContentView<ActivityAccountBinding>(this, R.layout.activity_account).apply {
            lifecycleOwner = this@AccountActivity
        }
    }

    /**
     * Supplied by Koin; it also carries the edit-mode and dialog-open flags that the layout binds
     * to.
     */
    val mAccountVM: AccountViewModel by viewModel()

    /**
     * Built on the first chooseBirthday and reused after that, keeping its listeners; the
     * isInitialized check guards the first use.
     */
    lateinit var datePickerDialog: DatePickerDialog

    /** The edits not saved yet; they start from the stored profile. */
    var sex: String? = null
    var birthday: String? = null
    var location: String? = null

    /**
     * Hands the view model and this click handler to the layout, and registers this activity for
     * the view model's save and upload results.
     */
    override fun initView() {
        binding.run {
            accountVM = mAccountVM
            accountEvents = this@AccountActivity
        }
        mAccountVM.setAccountListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val consumer = AccountSetting.consumerBean
        sex = consumer.sex
        birthday = consumer.birthday
        location = consumer.location
        // Falls back to the numeric consumerId as text when the profile has no userId.
        mAccountVM.tvUserId.value = consumer.userId ?: AccountSetting.consumerId.toString()
        binding.tvNickName.text = consumer.nickname
        // The nickname goes into both the label and the edit box; saveMsg reads whichever one
        // isNickNameEdit says is showing.
        binding.etNickName.setText(consumer.nickname)
        binding.tvLocation.text = location
        binding.tvBirthday.text = birthday
        showSex()
        showAccountNumber()
        // A null or empty avatar leaves the layout's default picture in place.
        consumer.avatar?.let { if (it.isNotEmpty()) Glide.with(this).load(it).into(binding.ivAccountAvatar) }
    }

    override fun create(savedInstanceState: Bundle?) {
    }

    override fun startObserve() {
        // Posted by the location screen opened from chooseLocation; only the pending location
        // changes here, and nothing is stored until saveMsg.
        LiveEventBus.get("chooseLocationBack", String::class.java).observe(this) {
            location = it
            binding.tvLocation.text = it
        }
        // Coming back from binding or changing the phone/e-mail: show what is bound now.
        LiveEventBus.get("changeAccountNumberBack", String::class.java).observe(this) { showAccountNumber() }
    }

    override fun onResume() {
        super.onResume()
        // Shown again on each resume as well as on the event, so the field follows AccountSetting
        // whenever the screen comes back.
        showAccountNumber()
    }

    private fun showAccountNumber() {
        mAccountVM.isPhone.value = AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_PHONE
        // An empty account number is passed on as null, so a temporary account is treated as
        // having no number.
        binding.etPhoneOrEmail.text = replaceToStar(AccountSetting.accountNumber.ifEmpty { null })
    }

    private fun showSex() {
        // Stored codes are "1" for man and "0" for woman; anything else, including null and the
        // "2" that chooseSex writes, shows as secret.
        binding.tvSex.text = when (sex) {
            "1" -> getString(R.string.sex_man)
            "0" -> getString(R.string.sex_woman)
            else -> getString(R.string.sex_secrecy)
        }
    }

    override fun back() {
        finish()
    }

    override fun changeAvatar() {
        // Accepts any image type from a content picker; the result comes back in onActivityResult
        // under REQUEST_AVATAR.
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_AVATAR)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Other request codes, a cancel, or a result with no URI end here.
        if (requestCode != REQUEST_AVATAR || resultCode != RESULT_OK || uri == null) return
        // The picked picture is copied to the cache folder and uploaded from there.
        val file = File(DirSetting.otherCacheDir, "avatar_${System.currentTimeMillis()}.png")
        file.parentFile?.mkdirs()
        // The copy finishes before the upload starts and runs on the calling thread; both streams
        // are closed through use.
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        // Without a network the copy stays in the cache and nothing is uploaded; the outcome
        // arrives in uploadAvatar.
        if (checkNet(this)) mAccountVM.uploadAvatar(file.absolutePath, this)
    }

    override fun bindAccNumb() {
        // A temporary account (no phone or e-mail yet) binds one; otherwise the bound one is changed.
        if (AccountSetting.accountNumber.isEmpty()) {
            // This sends bindAccNumbType "bindAccNumb", while changePassword sends
            // "bindAccNumbToChangePassword" to the same screen.
            ARouter.getInstance().build("/account/loginandregister/BindAccountNumberActivity")
                .withBundle("bindAccNumb", Bundle().apply { putString("bindAccNumbType", "bindAccNumb") })
                .navigation()
        } else {
            ARouter.getInstance().build("/account/loginandregister/ChangePhoneEmailActivity").navigation()
        }
    }

    override fun changePassword() {
        // A password needs a phone or e-mail to send the code to: a temporary account binds one first.
        if (AccountSetting.accountNumber.isEmpty()) {
            ARouter.getInstance().build("/account/loginandregister/BindAccountNumberActivity")
                .withBundle("bindAccNumb", Bundle().apply { putString("bindAccNumbType", "bindAccNumbToChangePassword") })
                .navigation()
        } else {
            ARouter.getInstance().build("/account/loginandregister/ChangePassword").navigation()
        }
    }

    override fun chooseSex() {
        // sexChoosing stays true until the dialog closes in any way, whether an item is picked or
        // the dialog is cancelled.
        mAccountVM.sexChoosing.value = true
        // The values are in the same order as the labels below, so the tapped index picks the
        // code: index 1 gives "0", woman.
        val values = arrayOf("1", "0", "2")
        AlertDialog.Builder(this)
            .setItems(arrayOf(getString(R.string.sex_man), getString(R.string.sex_woman), getString(R.string.sex_secrecy))) { _, which ->
                sex = values[which]
                showSex()
            }
            .setOnDismissListener { mAccountVM.sexChoosing.value = false }
            .show()
    }

    override fun chooseBirthday() {
        mAccountVM.birthdayChoosing.value = true
        if (!this::datePickerDialog.isInitialized) {
            datePickerDialog = DatePickerDialog(this).apply {
                setOnClickCancelOrOkListener(object : DatePickerView.OnClickCancelOrOkListener {
                    override fun onClickCancel() {
                        datePickerDialog.dismiss()
                    }

                    override fun onClickOk(year: Int, month: Int, day: Int) {
                        // Stored as year-month-day without zero padding, so 1999, 9, 9 gives
                        // "1999-9-9".
                        birthday = "$year-$month-$day"
                        binding.tvBirthday.text = birthday
                        datePickerDialog.dismiss()
                    }
                })
                setOnDismissListener { mAccountVM.birthdayChoosing.value = false }
            }
        }
        // The picker opens at the pending birthday, edited or not; the fixed fallback date is used
        // only when none is set.
        datePickerDialog.setDefaultDate(birthday ?: "1999-09-09")
        datePickerDialog.show()
    }

    override fun chooseLocation() {
        ARouter.getInstance().build("/account/loginandregister/ChooseLocationActivity").navigation()
    }

    override fun saveMsg() {
        // Offline, nothing is saved, not even locally.
        if (!checkNet(this)) return
        // A fresh bean carries only the edited fields plus the app name, version and system for
        // the request.
        val consumer = ConsumerBean()
        consumer.id = AccountSetting.consumerId
        // The edit box counts only while editing is on; otherwise the label is used, which holds
        // the last saved name.
        consumer.nickname = if (mAccountVM.isNickNameEdit.value == true) binding.etNickName.text.toString() else binding.tvNickName.text.toString()
        consumer.sex = sex
        consumer.birthday = birthday
        consumer.location = location
        consumer.appName = AccountConstant.APP_NAME
        consumer.appVersion = "V" + Utils.getVersionName(this)
        consumer.systemName = AccountConstant.MOBILE_SYSTEM
        // The edits are written to AccountSetting before the request is sent; uploadMsgSuccess
        // later reads the nickname back from here.
        AccountSetting.consumerBean = AccountSetting.consumerBean.apply {
            nickname = consumer.nickname
            sex = consumer.sex
            birthday = consumer.birthday
            location = consumer.location
        }
        mAccountVM.updateMsg(consumer, this)
    }

    override fun editNickName() {
        mAccountVM.isNickNameEdit.value = true
    }

    override fun clickUserId() {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the shown user id, which initData set from userId or consumerId, and echoes it in
        // a toast.
        clipboard.setPrimaryClip(ClipData.newPlainText("userId", mAccountVM.tvUserId.value))
        ContinueToast.getInstance().show(this, mAccountVM.tvUserId.value ?: "", Toast.LENGTH_SHORT)
    }

    override fun uploadMsgSuccess() {
        // Leaves edit mode and puts the saved name into the label, reading it from AccountSetting
        // where saveMsg stored it.
        mAccountVM.isNickNameEdit.value = false
        binding.tvNickName.text = AccountSetting.consumerBean.nickname
        ContinueToast.getInstance().show(this, getString(R.string.save_success), Toast.LENGTH_SHORT)
    }

    override fun uploadAvatar(success: Boolean) {
        // Reads the avatar from AccountSetting; a failed upload or an empty value keeps the
        // current picture.
        val avatar = AccountSetting.consumerBean.avatar
        if (success && !avatar.isNullOrEmpty()) Glide.with(this).load(avatar).into(binding.ivAccountAvatar)
    }

    companion object {
        /**
         * The request code that onActivityResult matches for the avatar pick.
         */
        const val REQUEST_AVATAR = 27
    }
}
