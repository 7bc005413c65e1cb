/*
 * Sets the given layout resource as the activity's content view and returns its data binding, with
 * the activity as the lifecycle owner for bound observables.
 */
package com.valvolia.cfdevice.glink

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.valvolia.zbase.arch.BaseVMActivity

class GLinkMoreSettingBindingProvider(private val activity: BaseVMActivity, private val resId:Int) : () -> ViewDataBinding {
    override fun invoke(): ViewDataBinding {
        return DataBindingUtil.setContentView<ViewDataBinding>(activity,resId).apply {
            lifecycleOwner = activity
        }
    }
}
