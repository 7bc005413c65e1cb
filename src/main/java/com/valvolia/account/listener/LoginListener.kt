package com.valvolia.account.listener

/**
 * Login outcome callbacks; logoutTime is nullable when no prior cancellation applies.
 */
interface LoginListener {
    /**
     * 登录结果返回,boolean是否第一次登录，true是
     * @param isNew Boolean
     * @param isLogOff Boolean，是否注销过
     * @param logoutTime String?,注销时间
     * @return Unit
     */
    fun loginSuccess(isNew: Boolean,
        isLogOff: Boolean,
        logoutTime: String?)

    /**
     * 验证码登录返回失败，或者登录验证
     * @param isVerLogin Boolean，true是验证码登录报错，false是登录验证的时候error
     * @return Unit
     */
    fun loginVerCodeError(isVerLogin: Boolean)


}
