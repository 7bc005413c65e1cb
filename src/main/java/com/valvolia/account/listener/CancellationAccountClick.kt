/*
 * Click callbacks for an account cancellation flow: back and next step, ticking the must-read
 * agreement and opening its content, a confirm and cancel pair, and a verified-code step. Only
 * declarations are given, so the order of calls is left to implementers.
 */
package com.valvolia.account.listener

interface CancellationAccountClick {
    /***
     * 返回
     */
    fun onBackClick()

    /**
     * 下一页
     */
    fun onNextStepClick()

    /**
     * 点击同意并必读,打钩
     */
    fun onAgreeMustReadClick()

    /**
     * 下一页注销
     */
    fun onCheckAccountNextStep()

    /**
     * 点击必读内容
     */
    fun onMustReadClick()

    /**
     * 确定
     */
    fun onCancellationSureClick()

    /**
     * 取消
     */
    fun onCancellationCancelClick()

    /**
     * 验证验证码 OK
     */
    fun onCancelAccountOk()

}
