/*
 * Result callbacks for a profile save and for an avatar upload, which reports success as a
 * Boolean.
 */
package com.valvolia.account.listener

interface AccountListener {
    /**
     * 上传信息成功
     */
    fun uploadMsgSuccess()
    /**
     * 上传头像结果返回
     */
    fun uploadAvatar(success: Boolean)
}
