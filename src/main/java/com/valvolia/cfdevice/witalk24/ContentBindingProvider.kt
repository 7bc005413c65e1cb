/*
 * A function object whose every invoke sets the activity's content view from the layout and
 * returns that layout's binding.
 */
package com.valvolia.cfdevice.witalk24

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.valvolia.zbase.arch.BaseVMActivity

/**
 * Provide content view by {resId} for data binding
 */
internal class ContentBindingProvider(private val activity: BaseVMActivity, private val resId: Int) : () -> ViewDataBinding {
    override fun invoke(): ViewDataBinding {
        val b: ViewDataBinding = DataBindingUtil.setContentView(activity, resId)
        // Lets LiveData bound in the layout update with the activity's lifecycle.
        b.lifecycleOwner = activity
        return b
    }
}
