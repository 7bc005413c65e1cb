package com.valvolia.account.listener

/**
 * Callback fired once registration succeeds.
 */
interface RegisterListener {
    /**
     * 注册成功
     */
    fun registerSuccess()
}
