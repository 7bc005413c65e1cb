/*
 * Invoked as a function, inflates resId as the activity's content view through data binding and
 * returns that binding.
 */
package com.valvolia.cfdevice.glink

import android.app.Activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.valvolia.zbase.arch.BaseVMActivity

class BindingInitializer(private val activity: BaseVMActivity, private val resId: Int) : () -> ViewDataBinding {
    override fun invoke(): ViewDataBinding {
        val viewDataBinding = DataBindingUtil.setContentView<ViewDataBinding>(activity, resId)
        // Making the activity the lifecycle owner lets LiveData-bound expressions in the layout
        // update while the activity is active.
        viewDataBinding.lifecycleOwner = activity
        return viewDataBinding
    }
}
