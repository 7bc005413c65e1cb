/*
 * Result callbacks for account creation edits: the avatar upload succeeded, or the profile save
 * succeeded or failed.
 */
package com.valvolia.account.listener

interface CreateAccountListener {
    /**
     * 编辑头像，上传成功
     */
    fun uploadHeadSuccess()

    /**
     * 编辑用户信息保存成功
     */
    fun editSaveSuccess()

    /**
     * 编辑用户信息保存失败（服务器拒绝或网络失败）
     */
    fun editSaveFailed()
}
