/*
 * Resolves the theme-choosing view model through Koin when invoked, scoped to the owner's view
 * model store with the optional qualifier and parameters.
 */
package com.valvolia.cfblinkme.activity

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModel

import com.valvolia.cfblinkme.viewmodule.ThemeChooseViewModule

import kotlin.jvm.internal.Lambda

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ThemePicSlideActivityViewModelLambda(private val owner:LifecycleOwner,private val qualifier:Qualifier?,private val parameters:Function0<DefinitionParameters>?) :
    Lambda<ViewModel>(0), Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The cast throws ClassCastException unless the owner is also a ViewModelStoreOwner.
        return (owner as ViewModelStoreOwner).getViewModel(clazz = ThemeChooseViewModule::class, qualifier = qualifier, parameters = parameters)
    }

}
