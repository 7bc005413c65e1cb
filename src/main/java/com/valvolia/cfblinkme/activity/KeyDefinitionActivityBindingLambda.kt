/*
 * Inflates layout resId as the activity's content view when invoked and returns the resulting
 * binding, for use as a lazy initializer.
 */
package com.valvolia.cfblinkme.activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valvolia.zbase.arch.BaseVMActivity

class KeyDefinitionActivityBindingLambda(private val activity: BaseVMActivity, private val resId: Int) :
    Function0<ViewDataBinding> {
    override fun invoke(): ViewDataBinding {
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(
            activity,
            resId
        )

        // Lets LiveData used in the layout's binding expressions update the views while the
        // activity is active.
        binding.lifecycleOwner = activity

        return binding
    }
}
