/*
 * Top-level helpers for the account screens. They test whether an input field holds only
 * whitespace and mask a phone number or email for display. They also check the account format and
 * the network, showing a short toast and returning false on failure. The checks only report the
 * result, so each caller must stop its own flow when false comes back.
 */
package com.valvolia.account.utils

import android.content.Context
import android.widget.Toast

import com.valvolia.account.R
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.NetWorkUtils
import com.valvolia.utilskit.VerifyUtils

/**
 * 输入框内容是否为空
 *
 */
fun isInputEmpty(input: String?): Boolean {
    // Null counts as empty through the elvis fallback. A non-null string is empty only when every
    // character is a space, tab, carriage return or newline, so "  \t" gives true and " a" gives
    // false.
    return input == "" ||  input?.let { str ->  // Kotlin 的 let 函数，类似于 Java 的条件判断，当 input 不为 null 时执行后续逻辑。
        for (i in 0 until str.length) {
            if (str[i] !== ' ' && str[i] !== '\t' && str[i] !== '\r' && str[i] !== '\n'
            ) { // 遍历字符串的每个字符，检查是否存在非空白字符（即有效输入）。
                return@let false
            }
        }
        true
    } ?: true
}

/**
 * 检查填写的手机号码或邮箱格式是否正确
 *
 * @param account 账号
 * @return 输入的账号类型是否正确
 */
fun checkAccount(context: Context, account: String): Boolean {
    //校验输入的类型时否准确
    if (AccountSetting.getAccountType() == AccountConstant.ACCOUNT_TYPE_PHONE
        && !VerifyUtils.isMobileNumber(account)
    ) {
        ContinueToast.getInstance()
            .show(context, context.getString(R.string.input_true_phone), Toast.LENGTH_SHORT)
        return false
    } else if (AccountSetting.getAccountType() == AccountConstant.ACCOUNT_TYPE_EMAIL
        && !VerifyUtils.isEmailSample(account)
    ) {
        ContinueToast.getInstance()
            .show(context, context.getString(R.string.input_true_email), Toast.LENGTH_SHORT)
        return false
    }
    // This point is reached when the account matches the stored account type. It is also reached
    // when that type is neither phone nor email, because then no format check runs at all.
    return true
}

/**
 * 将手机号码或邮箱转换为部分数字用*代替
 *
 * @param num       原来的手机号或邮箱号码
 */
fun replaceToStar(num: String?): String? {
    var starNum: String? = null
    if (num == null) {
        return null
    } else if (num.length > 8) {
        val single: String = num.substring(0, 3)
        val ending: String = num.substring(7)
        starNum = "$single****$ending"
    } else if (num.length > 4) {
        val single: String = num.substring(0, 3)
        starNum = "$single****"
    } else {
        // For 4 or fewer characters, one leading character survives: "abcd" gives "a****".
        val single: String = num.take(1)
        starNum = "$single****"
    }
    return starNum
}

/**
 * 检查网络状态
 *
 * @return 返回网络是否可用
 */
fun checkNet(context: Context): Boolean {
    if (!NetWorkUtils.checkNetwork(context)) {
        ContinueToast.getInstance()
            .show(context, context.getString(R.string.can_not_use_network_check), Toast.LENGTH_SHORT)
        return false
    }
    return true
}
