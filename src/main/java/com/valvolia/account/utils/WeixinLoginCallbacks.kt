/*
 * Handles the WeChat login's cancel and error outcomes, and both close the shared listener's
 * loading dialog first.
 */
package com.valvolia.account.utils

import android.content.Context
import android.widget.Toast

import cn.sharesdk.wechat.utils.WechatClientNotExistException

import com.valvolia.account.R
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.utilskit.ContinueToast

internal fun weixinLoginOnCancel() {
    ThirdLoginUtils.thirdLoginListener?.loadingDialogClose()
}

internal fun weixinLoginOnError(throwable: Throwable, context: Context) {
    ThirdLoginUtils.thirdLoginListener?.loadingDialogClose()
    // Only WechatClientNotExistException shows a toast; any other error just closes the dialog.
    when (throwable) {
        is WechatClientNotExistException -> {
            // Phone accounts get the weixin_can_not_to_use text, and every other account type gets
            // wechat_can_not_to_use.
            if (AccountSetting.accountType == AccountConstant.ACCOUNT_TYPE_PHONE) {
                ContinueToast.instance.show(
                    context,
                    context.getString(R.string.weixin_can_not_to_use),
                    Toast.LENGTH_SHORT
                )
            } else {
                ContinueToast.instance.show(
                    context,
                    context.getString(R.string.wechat_can_not_to_use),
                    Toast.LENGTH_SHORT
                )
            }
        }
    }
}
