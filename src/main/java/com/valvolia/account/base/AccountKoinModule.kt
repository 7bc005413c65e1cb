/*
 * Registers the account feature's models and view models with Koin and bundles both modules into
 * one list. Each view model factory calls get(), which Koin fills by the constructor's parameter
 * type from the model definitions, so both modules must be loaded into the same container.
 */
package com.valvolia.account.base

import com.valvolia.account.model.AccountModel
import com.valvolia.account.model.CreateAccountModel
import com.valvolia.account.model.LoginModel
import com.valvolia.account.model.OneClickLoginModel
import com.valvolia.account.model.RegisterModel
import com.valvolia.account.model.ResetPasswordModel
import com.valvolia.account.viewModel.AccountViewModel
import com.valvolia.account.viewModel.BindAccNumbViewModel
import com.valvolia.account.viewModel.CancellationAccountViewModel
import com.valvolia.account.viewModel.ChangePhoneEmailViewModel
import com.valvolia.account.viewModel.CreateAccountViewModel
import com.valvolia.account.viewModel.LoginViewModel
import com.valvolia.account.viewModel.OneClickLoginViewModel
import com.valvolia.account.viewModel.RegisterViewModel
import com.valvolia.account.viewModel.ResetPasswordViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each model is a single, so Koin builds one instance on first request and shares it with every
 * view model asking for that type.
 */
val accModelModule = module {
    single {
        LoginModel()
    }
    single {
        ResetPasswordModel()
    }
    single {
        RegisterModel()
    }
    single {
        CreateAccountModel()
    }
    single {
        OneClickLoginModel()
    }
    single {
        AccountModel()
    }
}

val accViewModelModule = module {
    viewModel {
        // get() is resolved only when the view model is built, so a missing model definition fails
        // here rather than at module load.
        LoginViewModel(get())
    }
    viewModel {
        ResetPasswordViewModel(get())
    }
    viewModel {
        RegisterViewModel(get())
    }
    viewModel {
        CreateAccountViewModel(get())
    }
    viewModel {
        OneClickLoginViewModel(get())
    }
    viewModel {
        AccountViewModel(get())
    }
    // These three take no model, so they do not depend on accModelModule.
    viewModel {
        BindAccNumbViewModel()
    }
    viewModel {
        ChangePhoneEmailViewModel()
    }
    viewModel {
        CancellationAccountViewModel()
    }
}

/**
 * List order does not affect lookup, since definitions are resolved on demand and none are
 * duplicated.
 */
val accountModule = listOf(
    accViewModelModule,
    accModelModule
)
