package com.valvolia.systemsetting.viewmodel

import com.valvolia.zbase.arch.BaseViewModel

/**
 * View model of the settings screen; the layout binds it, the switches keep their state in SystemSetting.
 */
class SystemSettingViewModel : BaseViewModel()
