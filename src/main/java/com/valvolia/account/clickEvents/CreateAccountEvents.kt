/*
 * Callbacks for an account creation screen: back, skip, finishing the profile edit, and one
 * handler for each sex choice: men, women or undisclosed.
 */
package com.valvolia.account.clickEvents

interface CreateAccountEvents {
    /**
     * 返回
     */
    fun back()

    /**
     * 以后再说
     */
    fun skip()

    /**
     * 编辑完成，用户信息更新OK
     */
    fun writeMSGOK()

    /**
     * 选择性别，MEN
     */
    fun onChooseSexMen()
    /**
     * 选择性别，WOMEN
     */
    fun onChooseSexWomen()
    /**
     * 选择性别，保密
     */
    fun onChooseSexSecrecy()
}
