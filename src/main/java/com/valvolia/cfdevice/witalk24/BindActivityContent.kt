/*
 * Sets the activity's content view through data binding and ties the binding to the activity's
 * lifecycle, returning the generic binding.
 */
package com.valvolia.cfdevice.witalk24

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.valvolia.zbase.arch.BaseVMActivity

internal inline fun <reified L : BaseVMActivity> L.bindActivityContent(
    @LayoutRes layoutId: Int
): ViewDataBinding {
    val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutId)
    binding.lifecycleOwner = this
    return binding
}
