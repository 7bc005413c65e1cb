/*
 * Closes the loading dialog of thirdLoginListener, if a listener is set.
 */
package com.valvolia.account.utils

fun qqLoginCancel() {
    //加载框隐藏
    ThirdLoginUtils.thirdLoginListener?.loadingDialogClose()
}
