/*
 * Gathers the account layer's fixed values in one Kotlin object, so each is a single process-wide
 * instance. Most are compile-time const strings naming the app, account types and areas, and the
 * purposes of verification codes. APP_SOURCE_STORE and isFirstOpenApp are plain vars that other
 * code overwrites at run time. The four feedback labels are computed properties that fetch a
 * string resource through Application.context on each read instead of storing it. The two location
 * lists are parallel and are read by index.
 */
package com.valvolia.storagedb.constant

import com.valvolia.storagedb.R
import com.valvolia.utilskit.Application

/**
 * 账号相关的常量：应用标识、账号类型与地区、验证码类型、密码加密公钥、国家地区列表
 */
object AccountConstant {
    // 应用名与签名，每个请求都带上
    const val APP_NAME = "Mitedex"
    const val APP_SIGN = "mitedex-android"
    const val MOBILE_SYSTEM = "Android"

    // 应用来源商城，启动时按手机品牌设置
    var APP_SOURCE_STORE = ""

    // 首次打开应用（公告弹窗确认后置为 false）
    var isFirstOpenApp = true

    // 账号类型：国内手机号，海外邮箱
    const val ACCOUNT_TYPE_PHONE = "phone"
    const val ACCOUNT_TYPE_EMAIL = "email"
    const val ACCOUNT_AREA_CN = "CN"
    const val ACCOUNT_AREA_ABROAD = "ABROAD"

    // 邮箱验证码的用途
    const val GET_EMAIL_CODE_TYPE_LOGIN = "login"
    const val GET_EMAIL_CODE_TYPE_BIND = "bind"
    const val GET_EMAIL_CODE_TYPE_RESET = "reset"
    const val GET_EMAIL_CODE_TYPE_LOGOUT = "logout"

    // 短信验证码 (MobTech SMSSDK)
    const val MOB_APPKEY = "YOUR_MOB_APP_KEY"
    const val MOB_APPSECRET = "YOUR_MOB_APP_SECRET"
    const val SMS_TEMPLATE_NUMBER = "YOUR_SMS_TEMPLATE_CODE"
    /**
     * Digits only, with no plus sign.
     */
    const val PHONE_AREA_CODE_CHINA = "86"

    // 密码 RSA 加密公钥 (X.509, Base64)
    const val publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDNGf0qr1DeSitBHzHEKzGUK3skRxGJ4m4cXcLoGpEKZ4NYbN+lOuIKnFHS69NOTqagoLhhax3qo0ni83qd9HJvmWPWXvYuVNNDZQyEgdDpfr/3RHhOkXtF52eYonyIfXtfLk1XOxchp9CSQP5+8mQhGSgPkcVB6G/oB8GhCo91EwIDAQAB"

    // 反馈类型，与 FeedBackBean.feedbackTypeStr 的文字一致
    val product_complaints_and_suggestions: String
        get() = Application.context.getString(R.string.product_complaints_and_suggestions)
    /**
     * Like the getter above it, this resolves the resource anew on every access, so the text
     * follows the resources current at that call rather than those at startup.
     */
    val product_quality_use_problems: String
        get() = Application.context.getString(R.string.product_quality_use_problems)
    val app_experience_and_suggestions: String
        get() = Application.context.getString(R.string.app_experience_and_suggestions)
    val app_usage_problems: String
        get() = Application.context.getString(R.string.app_usage_problems)

    // 国家地区：中文名作为保存的 key，英文名按同一下标对应
    val locationListZH = listOf(
        "中国大陆", "中国香港", "中国澳门", "中国台湾", "日本", "韩国", "新加坡", "马来西亚", "泰国", "越南",
        "印度", "印度尼西亚", "菲律宾", "澳大利亚", "新西兰", "美国", "加拿大", "墨西哥", "巴西", "阿根廷",
        "英国", "法国", "德国", "意大利", "西班牙", "荷兰", "瑞士", "瑞典", "俄罗斯", "土耳其",
        "阿联酋", "沙特阿拉伯", "以色列", "埃及", "南非"
    )
    /**
     * Must keep the same length and order as locationListZH, 35 entries each. Index i in one names
     * the same place as index i in the other; for example, index 0 pairs 中国大陆 with Chinese
     * Mainland. Adding or removing a place in only one list shifts every later pairing.
     */
    val locationListEN = listOf(
        "Chinese Mainland", "Hong Kong, China", "Macao, China", "Taiwan, China", "Japan", "South Korea", "Singapore", "Malaysia", "Thailand", "Vietnam",
        "India", "Indonesia", "Philippines", "Australia", "New Zealand", "United States", "Canada", "Mexico", "Brazil", "Argentina",
        "United Kingdom", "France", "Germany", "Italy", "Spain", "Netherlands", "Switzerland", "Sweden", "Russia", "Turkey",
        "United Arab Emirates", "Saudi Arabia", "Israel", "Egypt", "South Africa"
    )
}
