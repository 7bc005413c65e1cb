/*
 * Declares the click handlers a profile screen implements: back, avatar, account binding,
 * password, sex, birthday, location, nickname editing, user id and saving.
 */
package com.valvolia.account.clickEvents

interface AccountEvents {
    /**
     * 返回
     */
    fun back()

    /**
     * 修改头像
     */
    fun changeAvatar()

    /**
     * 绑定临时账号
     */
    fun bindAccNumb()

    /**
     * 修改密码
     */
    fun changePassword()

    /**
     * 选择性别
     */
    fun chooseSex()

    /**
     * 选择生日
     */
    fun chooseBirthday()
    /**
     * 选择地址
     */
    fun chooseLocation()
    /**
     * 保存个人信息
     */
    fun saveMsg()

    /**
     * 点击昵称按钮，开始进入输入昵称状态
     */
    fun editNickName()

    fun clickUserId()
}
