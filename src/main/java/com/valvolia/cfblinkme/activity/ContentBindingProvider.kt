/*
 * Supplies the activity's data binding as a no-argument function: it inflates the layout as the
 * content view and ties bound LiveData to the activity lifecycle.
 */
package com.valvolia.cfblinkme.activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.valvolia.zbase.arch.BaseVMActivity

class ContentBindingProvider(private val activity: BaseVMActivity, private val resId: Int) :
    () -> ViewDataBinding {
    override fun invoke(): ViewDataBinding {
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(activity, resId)
        // Without a lifecycle owner, LiveData bound in the layout would not refresh views.
        binding.lifecycleOwner = activity
        return binding
    }
}
