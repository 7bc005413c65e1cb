package com.valvolia.account.clickEvents

/**
 * Click callbacks for the login page; implementers supply each login route separately.
 */
interface LoginEvents {
    /**
     * 返回
     */
    fun back()

    /**
     * 校验密码并登录 OK
     *
     */
    fun loginOk()

    /**
     * 账号密码登录
     */
    fun gotoRegisterAccount()

    /**
     * 游客登录
     */
    fun visitorLogin()

    /**
     * 账号协议点击跳转
     */
    fun gotoAccountAgreement();

    /**
     * 隐私协议点击跳转
     */
    fun gotoPrivacyPolicy();

    /**
     * 保存密码
     */
    fun savePassword()

    /**
     * 勾选协议
     */
    fun selectAgreement()

    /**
     * 一键登录
     * @param showToast Boolean?
     * @return Unit
     */
    fun gotoOneClickLogin(showToast: Boolean?= true)

    /**
     * 验证码登录
     * @param isClick Boolean
     * @return Unit
     */
    fun verificationCodeLogin(isClick: Boolean)
}
