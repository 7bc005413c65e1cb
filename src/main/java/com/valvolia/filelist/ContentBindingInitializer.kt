/*
 * Inflates the given layout as the activity's content view and returns its data binding, tied to
 * the activity's lifecycle.
 */
package com.valvolia.filelist

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valvolia.zbase.arch.BaseVMActivity

class ContentBindingInitializer(
    private val activity: BaseVMActivity,
    private val resId: Int
): () -> ViewDataBinding {
    override fun invoke(): ViewDataBinding {
        val binding: ViewDataBinding = DataBindingUtil.setContentView(activity, resId)
        // With a lifecycle owner set, LiveData bound in the layout updates the views.
        binding.lifecycleOwner = activity
        return binding
    }

}
