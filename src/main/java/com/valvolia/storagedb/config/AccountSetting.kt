/*
 * Keeps account and login state in one process-wide object, with most properties read from and
 * written to MMKVHelper under a fixed key on every access, so nothing is cached here. Setting the
 * official login flag to true clears the visitor flag. isLogin is true when either flag is set.
 * The consumer record is stored as Gson JSON and rebuilt on each read. The *Form functions give
 * plain getter and setter calls over the same properties.
 */
package com.valvolia.storagedb.config

import com.google.gson.Gson
import com.valvolia.storagedb.bean.accountbean.ConsumerBean
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagekit.MMKVHelper

/**
 * sendVerCodeTime is only an in-memory HashMap and is never written to MMKVHelper, so it starts
 * empty on each launch.
 */
object AccountSetting {

    //#region 账号
    /**
     * 发送验证码时间记录
     */
    var sendVerCodeTime = HashMap<String,Long>()

    /**
     * 正式登录
     */
    var isOfficialLogin: Boolean
        get() = MMKVHelper.decodeBool("IsOfficialLogin", false)
        set(value) {
            // Only true touches the visitor flag; setting false leaves isVisitorLogin as it was,
            // so isLogin can still be true afterwards.
            if (value) {
                isVisitorLogin = false
            }
            MMKVHelper.encodeBool("IsOfficialLogin", value)
        }
    /**
     * 游客登录
     */
    var isVisitorLogin: Boolean
        get() = MMKVHelper.decodeBool("IsVisitorLogin", false)
        set(value) = MMKVHelper.encodeBool("IsVisitorLogin", value)

    /**
     * 登录状态，正式登录或游客登录
     */
    val isLogin: Boolean
        get() = when {
            // Official login is checked first; for example, official false and visitor true still
            // gives true.
            isOfficialLogin -> true
            else -> isVisitorLogin
        }

    var token: String
        get() = MMKVHelper.decodeString("Token", "")
        set(value) {
            MMKVHelper.encodeString("Token", value)
        }

    var refreshToken: String
        get() = MMKVHelper.decodeString("RefreshToken", "")
        set(value) {
            MMKVHelper.encodeString("RefreshToken", value)
        }

    /**
     * Each read serializes ConsumerBean().defConsumerBean() as the fallback, then parses the
     * stored or fallback JSON, so every read returns a new object and editing its fields stores
     * nothing until the bean is assigned back.
     */
    var consumerBean: ConsumerBean
        get() {
            val consumerJson = Gson().toJson(ConsumerBean().defConsumerBean())
            val consumerJsonStr = MMKVHelper.decodeString("ConsumerBean", consumerJson)
            return Gson().fromJson(consumerJsonStr, ConsumerBean::class.java)
        }
        set(value) {
            val consumerJson = Gson().toJson(value)
            MMKVHelper.encodeString("ConsumerBean",consumerJson)
        }
    var accountArea: String
        get() = MMKVHelper.decodeString("accountArea", "")
        set(value) = MMKVHelper.encodeString("accountArea", value)

    /**
     * 用户同意app隐私政策
     */
    var appPrivacyAgreed:Boolean
        get() = SystemSetting.productImprovementPlan
        set(value) {
            // There is no key of its own here; this reads and writes
            // SystemSetting.productImprovementPlan, so the two always match.
            SystemSetting.productImprovementPlan = value}

    /**
     * 首次申请存储权限
     */
    var firstRequestStorageInMain: Boolean
        get() = MMKVHelper.decodeBool("firstInMain", true)
        set(value) = MMKVHelper.encodeBool("firstInMain", value)

    /**
     * 登录页面的账号类型，默认手机登录
     */
    var accountType: String
        get() = MMKVHelper.decodeString("AccountType", AccountConstant.ACCOUNT_TYPE_PHONE)
        set(value) = MMKVHelper.encodeString("AccountType", value)

    /**
     * 账号
     */
    var accountNumber: String
        get() = MMKVHelper.decodeString("accountNumber", "")
        set(value) = MMKVHelper.encodeString("accountNumber", value)

    var visitorConsumerName: String
        get() = MMKVHelper.decodeString("VisitorConsumerName", "")
        set(value) {
            MMKVHelper.encodeString("VisitorConsumerName", value)
        }

    var consumerName: String
        get() = MMKVHelper.decodeString("ConsumerName", "")
        set(value) {
            MMKVHelper.encodeString("ConsumerName", value)
        }

    var isSaveLoginPassword: Boolean
        get() = MMKVHelper.decodeBool("IsSaveLoginPassword", false)
        set(value) {
            MMKVHelper.encodeBool("IsSaveLoginPassword", value)
        }

    var loginPassword: String
        get() = MMKVHelper.decodeString("LoginPassword", "")
        set(value) {

            // The password is stored only while isSaveLoginPassword is true; otherwise the call
            // does nothing and the old stored value stays, so set that flag first.
            if (isSaveLoginPassword) {

                MMKVHelper.encodeString("LoginPassword", value)
            }
        }

    /**
     * 用户id
     */
    var consumerId: Long
        get() = MMKVHelper.decodeLong("consumerId", -1)
        set(value) = MMKVHelper.encodeLong("consumerId", value)

    /**
     * Starts at true and is never written to MMKVHelper, so it resets on each launch.
     */
    var accountIsModule: Boolean = true

    //#endregion


    /**
     * 是否已发送app来源
     */
    var hadAppSourceSend:Boolean
        get() = MMKVHelper.decodeBool("HadAppSourceSend", false)
        set(value) = MMKVHelper.encodeBool("HadAppSourceSend", value)

    // Getter and setter forms some callers use
    fun getIsOfficialLogin(): Boolean = isOfficialLogin
    /**
     * No JvmName is needed here because the isOfficialLogin property compiles to isOfficialLogin()
     * and setOfficialLogin(), so these names do not clash.
     */
    fun setIsOfficialLogin(value: Boolean) { isOfficialLogin = value }
    fun setIsVisitorLogin(value: Boolean) { isVisitorLogin = value }
    /**
     * On the JVM, getToken and setToken are already the token property's accessors, so JvmName
     * moves these functions to the *Form names; Kotlin callers still use the plain names.
     */
    @JvmName("getTokenForm") fun getToken(): String = token
    @JvmName("setTokenForm") fun setToken(value: String) { token = value }
    @JvmName("setRefreshTokenForm") fun setRefreshToken(value: String) { refreshToken = value }
    @JvmName("getConsumerNameForm") fun getConsumerName(): String = consumerName
    @JvmName("setConsumerNameForm") fun setConsumerName(value: String) { consumerName = value }
    @JvmName("getConsumerIdForm") fun getConsumerId(): Long = consumerId
    @JvmName("setConsumerIdForm") fun setConsumerId(value: Long) { consumerId = value }
    @JvmName("getAccountTypeForm") fun getAccountType(): String = accountType
    @JvmName("setAccountNumberForm") fun setAccountNumber(value: String) { accountNumber = value }
    /**
     * This goes through the loginPassword setter, so it is ignored unless isSaveLoginPassword is
     * true.
     */
    @JvmName("setLoginPasswordForm") fun setLoginPassword(value: String) { loginPassword = value }
    @JvmName("getConsumerBeanForm") fun getConsumerBean(): ConsumerBean = consumerBean
    @JvmName("setConsumerBeanForm") fun setConsumerBean(value: ConsumerBean) { consumerBean = value }
    @JvmName("getVisitorConsumerNameForm") fun getVisitorConsumerName(): String = visitorConsumerName
}
