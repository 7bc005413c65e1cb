/*
 * Handles a failed QQ login. It closes the loading dialog through
 * ThirdLoginUtils.thirdLoginListener, then shows a short toast only when the throwable is
 * QQClientNotExistException. No dispatcher is used, so this runs on the caller's thread.
 */
package com.valvolia.account.utils

import android.content.Context
import android.widget.Toast
import cn.sharesdk.tencent.qq.utils.QQClientNotExistException
import com.valvolia.account.R
import com.valvolia.utilskit.ContinueToast

fun qqLoginError(throwable: Throwable, context: Context) {
    //            加载框隐藏
    ThirdLoginUtils.thirdLoginListener?.loadingDialogClose()
    if (throwable is QQClientNotExistException) {
        ContinueToast.instance.show(
            context,
            context.getString(R.string.qq_can_not_to_use),
            Toast.LENGTH_SHORT
        )
    }
}
