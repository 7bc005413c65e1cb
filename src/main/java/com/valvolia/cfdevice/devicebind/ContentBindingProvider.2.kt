package com.valvolia.cfdevice.devicebind

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valvolia.zbase.arch.BaseVMActivity

/**
 * Sets the layout as the activity content and returns its binding.
 */
class ContentBindingProvider(private val activity: BaseVMActivity, private val resId: Int) : () -> ViewDataBinding {
    override fun invoke(): ViewDataBinding {
        return DataBindingUtil.setContentView<ViewDataBinding>(activity, resId).apply {
            // Makes LiveData in the binding follow the activity lifecycle.
            this.lifecycleOwner = activity
        }
    }
}
