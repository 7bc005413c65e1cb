/*
 * A single callback telling the screen that the password check passed, so it can switch to setting
 * a new password.
 */
package com.valvolia.account.listener

interface ResetPasswordListener {
    /**
     * 验证密码ok了，切换到设置密码页面
     */
    fun changeToResetOk()
}
