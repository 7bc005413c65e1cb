package com.valvolia.account.viewModel

import com.valvolia.account.base.AccountBaseViewModel
import com.valvolia.account.model.OneClickLoginModel

/**
 * Holds the one-click login model and adds no state or methods.
 */
class OneClickLoginViewModel(val oneClickLoginModel: OneClickLoginModel) :
    AccountBaseViewModel() {
}
