/*
 * Sets layout resId as the activity's content view when invoked and returns its binding, so it can
 * back a lazy binding property.
 */
package com.valvolia.cfblinkme.activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valvolia.zbase.arch.BaseVMActivity

class BlinkMeRxUcMSManagerActivityBindingLambda(
    private val activity: BaseVMActivity,
    private val resId: Int
) : Function0<ViewDataBinding> {
    override fun invoke(): ViewDataBinding {
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(
            activity,
            resId
        )

        // Without a lifecycle owner, LiveData referenced in the layout's expressions would not
        // refresh the bound views.
        binding.lifecycleOwner = activity

        return binding
    }
}
