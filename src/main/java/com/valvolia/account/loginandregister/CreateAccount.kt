/*
 * Runs the account-creation screen: the user first picks a sex, then fills in an optional email, a
 * nickname and a birthday chosen from a date picker. The choices are kept in fields, copied into
 * AccountSetting's cached consumer and sent to CreateAccountViewModel.editSave, and the outcome
 * comes back through the CreateAccountListener methods. isChooseSex in the view model switches
 * between the sex step and the details step, and back presses walk that order in reverse.
 * accountMSGUpdating blocks repeat submissions until a result arrives.
 */
package com.valvolia.account.loginandregister

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.account.R
import com.valvolia.account.base.AccountBaseVMActivity
import com.valvolia.account.clickEvents.CreateAccountEvents
import com.valvolia.account.databinding.ActivityCreateAccountBinding
import com.valvolia.account.listener.CreateAccountListener
import com.valvolia.account.utils.checkNet
import com.valvolia.account.viewModel.CreateAccountViewModel
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.storagedb.bean.accountbean.ConsumerBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.uikit.widget.LoginEditView
import com.valvolia.uikit.widget.wheelpicker.DatePickerDialog
import com.valvolia.uikit.widget.wheelpicker.DatePickerView
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.Utils
import com.valvolia.utilskit.VerifyUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @Description 创建账号
 */
@ActivityTAG(tag = "p_account_create&&账号-创建账号")
class CreateAccount : AccountBaseVMActivity(), CreateAccountEvents, CreateAccountListener {
    /**
     * ViewBinding
     */
    val binding: ActivityCreateAccountBinding by lazy{//懒加载
        // The layout is inflated and set as the content view on the first access to binding, which
        // happens in initView; the lifecycle owner lets LiveData bound in the layout update the
        // views.
        DataBindingUtil.setContentView<ActivityCreateAccountBinding>(this, R.layout.activity_create_account).apply {
            lifecycleOwner = this@CreateAccount
        }
    }

    /**
     * Built on the first tap of the birthday's right control and reused after that; the
     * isInitialized check in that listener keeps it from being built twice.
     */
    lateinit var datePickerDialog: DatePickerDialog
    /**
     * VM
     */
    val mCreateAccountVM: CreateAccountViewModel by viewModel()

    /**
     * 标志tag
     */
    val TAG = "CreateAccount"

    /**
     * 更新头像路径
     */
    var updateAvatarPath:String = DirSetting.otherCacheDir + "ic_boy_def.png"//默认的一个男头像路径
    /**
     * 生日
     */
    var birthdayMsg = "1999-09-09"
    /**
     * 选择性别
     */
    var chooseSex: String = "2"
    /**
     * 上传头像中
     */
    var avatarUpdating = false
    /**
     * 用户信息更新中
     */
    var accountMSGUpdating = false
    /**
     * 初始化视图
     */
    override fun initView() {
        // The layout's bindings get the view model and this activity as the click handler, and the
        // view model reports save results back through this listener.
        binding.run {
            createAccountVM = mCreateAccountVM
            createAccountEvents = this@CreateAccount
        }
        mCreateAccountVM.setCreateAccountListener(this)

        binding.createAccountEmail.etEditViewText.isInputEmailNumber = true//按邮箱格式输入

        // Email accounts hide this field, and writeMSGOK then also skips copying the email into
        // the cache.
        if (AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_EMAIL)//邮箱账号不显示邮箱信息
            binding.createAccountEmail.visibility = View.GONE

        binding.createAccountNickname.etEditViewText.isCheckSpecialChar = false//不验证特殊字符
        binding.createAccountNickname.etEditViewText.textMaxLength = 128//昵称最大长度
        // Typing is blocked, so the birthday changes only through the picker's OK button.
        binding.createAccountBirthday.etEditViewText.isFocusable = false//不获取焦点
        binding.createAccountBirthday.etEditViewText.isClickable = false//不可点击
        // The right control opens the date picker, so it is labelled for that, not "Show".
        binding.createAccountBirthday.findViewById<TextView>(R.id.tv_edit_view_right_word).text = getString(R.string.birthday_choose)

        binding.createAccountBirthday.setLoginEditViewListener(object : LoginEditView.LoginEditViewListener{
            override fun editViewTextChanged(editText: String) {

            }

            override fun clickEditViewRightImage() {

                if (!this@CreateAccount::datePickerDialog.isInitialized) {
                    datePickerDialog = DatePickerDialog(this@CreateAccount).apply {
                        setOnClickCancelOrOkListener(object :

                            DatePickerView.OnClickCancelOrOkListener{
                            override fun onClickCancel() {
                                datePickerDialog.dismiss()
                            }

                            override fun onClickOk(year: Int, month: Int, day: Int) {
                                ContinueToast.getInstance().show(this@CreateAccount, "$year/$month/$day", Toast.LENGTH_SHORT)
                                // The stored value is year-month-day with no zero padding, while
                                // the field shows month/day/year: for 2001, 3, 7, birthdayMsg
                                // becomes 2001-3-7 and the field shows 3/7/2001. birthdayMsg is
                                // what writeMSGOK sends and what the picker reopens at.
                                birthdayMsg = "$year-$month-$day"
                                binding.createAccountBirthday.etEditViewText.setText("$month/$day/$year")
                                datePickerDialog.dismiss()
                            }

                        })

                    }
                }
                // Each time the picker opens it starts from the last confirmed date, or from
                // 1999-09-09 before any choice.
                datePickerDialog.setDefaultDate(birthdayMsg)
                datePickerDialog.show()

            }

            override fun clickEditViewRightText() {

            }

        })
    }

    /**
     * 初始化数据
     */
    override fun initData(savedInstanceState: Bundle?) {
        binding.createAccountBirthday.etEditViewText.setText(getString(R.string.birthday_def))//默认生日
    }

    override fun create(savedInstanceState: Bundle?) {
    }

    override fun startObserve() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {//返回键
        // Back from the sex step goes to LoginActivity through ARouter and closes this screen;
        // back from the details step only returns to the sex step, so leaving takes two presses.
        if (mCreateAccountVM.isChooseSex.value == true){//在性别选择时返回登录页
            ARouter.getInstance().build("/account/loginandregister/LoginActivity").navigation()
            finish()
        }else{//否则回到性别选择
            mCreateAccountVM.isChooseSex.value = true
        }
    }

    //------------------------------------以下为实现的接口对应的方法-------------------------------
    override fun back() {//返回
        onBackPressed()
    }

    override fun skip() {

        // Module mode saves just the chosen sex with the app details; chooseSex starts at "2", so
        // skipping without a choice sends that value. The cached consumer is updated before the
        // request, so it holds the new sex even if saving fails.
        if (AccountSetting.accountIsModule) {
            val consumerBean = ConsumerBean()
            consumerBean.id = AccountSetting.consumerId
            consumerBean.sex = chooseSex
            consumerBean.appName = AccountConstant.APP_NAME
            consumerBean.appVersion = "V" + Utils.getVersionName(this)
            consumerBean.systemName = AccountConstant.MOBILE_SYSTEM

            val cachedConsumer = AccountSetting.consumerBean
            cachedConsumer.sex = consumerBean.sex

            AccountSetting.consumerBean = cachedConsumer

            mCreateAccountVM.editSave(consumerBean, this)
        } else {
            ContinueToast.getInstance().show(this, "跳过", Toast.LENGTH_SHORT)
        }
    }

    override fun onChooseSexMen() {//选择性别男
        chooseSex = "1"
        mCreateAccountVM.isChooseSex.value = false
    }
    override fun onChooseSexWomen() {//选择性别女
        chooseSex = "0"
        mCreateAccountVM.isChooseSex.value = false
    }

    override fun onChooseSexSecrecy() {//选择性别保密
        chooseSex = "2"
        mCreateAccountVM.isChooseSex.value = false
    }
    override fun writeMSGOK() {//表明提交创建
        // Without a network nothing is sent and the flag stays clear; the guard after it ignores
        // taps while a save is pending.
        if (!checkNet(this)) return
        // Cleared when the save fails (editSaveFailed) or succeeds without leaving the screen, so
        // the user can submit again.
        if (accountMSGUpdating) return//防止多次重复点击
        accountMSGUpdating = true//账号信息更新中
        val consumerBean = AccountSetting.consumerBean
        //输入的有效邮箱会设置或替换已有邮箱
        var email: String? = consumerBean?.email
        val emailEt = binding.createAccountEmail.etEditViewText.text.toString()
        // An entered email is used when the input passes the format check, whether or not the
        // account already has one; otherwise the stored email, possibly null, is sent unchanged.
        if (VerifyUtils.isEmailSample(emailEt))
            email = emailEt

        val consumerBeanUpdate = ConsumerBean()
        consumerBeanUpdate.id = AccountSetting.consumerId
        consumerBeanUpdate.sex = chooseSex

        val nicknameEt = binding.createAccountNickname.etEditViewText.text.toString()
        // An empty nickname leaves the nickname unset on the update bean, and that unset value is
        // still copied into the cache below.
        if (nicknameEt != "")
            consumerBeanUpdate.nickname = nicknameEt

        consumerBeanUpdate.email = email
        consumerBeanUpdate.birthday = birthdayMsg

        consumerBeanUpdate.appName = AccountConstant.APP_NAME
        // A version name of 1.2.0, for example, is sent as V1.2.0.
        consumerBeanUpdate.appVersion = "V" + Utils.getVersionName(this)
        consumerBeanUpdate.systemName = AccountConstant.MOBILE_SYSTEM

        // The cache is written before the request finishes, so it holds the entered details
        // whether or not editSave succeeds.
        val cachedConsumer = AccountSetting.consumerBean
        cachedConsumer.sex = consumerBeanUpdate.sex
        cachedConsumer.nickname = consumerBeanUpdate.nickname
        // Only phone accounts get the email copied, which matches the email field being hidden for
        // email accounts.
        if (AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_PHONE)
            cachedConsumer.email = consumerBeanUpdate.email
        cachedConsumer.birthday = consumerBeanUpdate.birthday

        AccountSetting.consumerBean = cachedConsumer

        mCreateAccountVM.editSave(consumerBeanUpdate, this)
    }

    override fun uploadHeadSuccess() {//上传头像成功
        mCreateAccountVM.isChooseSex.value = false//隐藏性别选择
    }

    override fun editSaveSuccess() {//保存成功
        // In module mode, success broadcasts OFFICIAL_LOGIN_SUCCESS across processes, opens
        // /app/main and closes this screen, leaving accountMSGUpdating set because nothing more
        // can be submitted; otherwise the flag is cleared so the user can save again.
        if (AccountSetting.accountIsModule) {
            LiveEventBus.get<String>("OFFICIAL_LOGIN_SUCCESS").postAcrossProcess("OFFICIAL_LOGIN_SUCCESS")
            ARouter.getInstance().build("/app/main").navigation()
            finish()
        } else {
            accountMSGUpdating = false
            ContinueToast.getInstance().show(this, "保存成功", Toast.LENGTH_SHORT)
        }
    }

    override fun editSaveFailed() {//保存失败
        accountMSGUpdating = false
    }
}
