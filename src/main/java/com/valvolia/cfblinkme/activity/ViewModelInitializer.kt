/*
 * Supplies the ThemeChooseViewModule on demand, resolving it through Koin with the optional
 * qualifier and parameters.
 */
package com.valvolia.cfblinkme.activity

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner

import com.valvolia.cfblinkme.viewmodule.ThemeChooseViewModule

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ViewModelInitializer (
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : Function0<ThemeChooseViewModule>{
    override fun invoke(): ThemeChooseViewModule {
        // The owner must also be a ViewModelStoreOwner, or this cast throws ClassCastException;
        // activities and fragments are both.
        return (owner as ViewModelStoreOwner).getViewModel(clazz = ThemeChooseViewModule::class, qualifier = qualifier, parameters = parameters)
    }
}
