package com.valvolia.systemsetting.viewmodel

import com.valvolia.zbase.arch.BaseViewModel

/**
 * View model of the feedback list screen; the activity keeps the list itself.
 */
class UserPostListViewModel : BaseViewModel()
