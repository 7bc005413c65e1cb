/*
 * Click callbacks for the account page: login, avatar, user id, devices and their settings,
 * feedback, collections and system settings.
 */
package com.valvolia.cfeco.listener

interface MineEvent {
    fun onLoginClick()
    fun onAvatarClick()
    fun clickUserId()
    fun onMyDeviceClick()
    fun onDeviceClick()
    fun onDeviceChannelClick()
    fun onDeviceGainClick()
    fun onFeedBackClick()
    fun onMyCollectClick()
    fun onSystemSettingClick()
}
