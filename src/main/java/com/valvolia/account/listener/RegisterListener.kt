package com.valvolia.account.listener

/**
 * Callbacks fired once registration succeeds or is refused.
 */
interface RegisterListener {
    /**
     * 注册成功
     */
    fun registerSuccess()

    /**
     * 注册失败（服务器拒绝或网络失败）
     */
    fun registerFailed()
}
