/*
 * Supplies a data binding for an activity on demand: when called as a function, it sets the given
 * layout as the activity's content and ties the binding to the activity's lifecycle.
 */
package com.valvolia.cfdevice.devicebind

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valvolia.zbase.arch.BaseVMActivity

internal class ContentBindingProvider(private val activity: BaseVMActivity, private val resId: Int) : () -> ViewDataBinding {
    override fun invoke(): ViewDataBinding {
        return DataBindingUtil.setContentView<ViewDataBinding>(activity, resId).apply {
            // Making the activity the lifecycle owner lets LiveData used in the layout's binding
            // expressions update views only while the activity is active.
            lifecycleOwner = activity
        }
    }
}
