/*
 * Builds a function object that, when invoked, sets the given layout as the activity's content
 * view and returns its data binding.
 */
package com.valvolia.filelist

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valvolia.zbase.arch.BaseVMActivity

class ContentBindingProvider(
    private val activity: BaseVMActivity,
    @LayoutRes private val resId: Int
) : () -> ViewDataBinding {
    /**
     * Making the activity the lifecycle owner lets LiveData bound in the layout update the views
     * only while the activity is active.
     */
    override operator fun invoke(): ViewDataBinding =
        DataBindingUtil.setContentView<ViewDataBinding>(activity, resId)
            .apply { lifecycleOwner = activity }
}
