/*
 * Back and next-step click callbacks, both taking no parameters, for an account screen.
 */
package com.valvolia.account.listener

interface AccountAboutClickListener {
    /**
     * 返回
     */
    fun onBack()

    /**
     * 下一步
     */
    fun nextStep()
}
