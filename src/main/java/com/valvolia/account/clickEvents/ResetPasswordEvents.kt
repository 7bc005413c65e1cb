/*
 * Two click handlers for a password reset screen: back and next step.
 */
package com.valvolia.account.clickEvents

interface ResetPasswordEvents {
    /**
     * 返回
     */
    fun back()

    /**
     * 下一步
     */
    fun nextStepOk()
}
