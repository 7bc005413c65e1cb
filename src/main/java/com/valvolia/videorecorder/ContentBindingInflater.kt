/*
 * Inflates the layout as the activity's content view through data binding and sets the activity as
 * the binding's lifecycle owner, so bound LiveData updates the views.
 */
package com.valvolia.videorecorder

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valvolia.zbase.arch.BaseVMActivity

class ContentBindingInflater(
    private val activity: BaseVMActivity,
    private val resId: Int
) : () -> ViewDataBinding {
    override fun invoke(): ViewDataBinding {
        val bindingLocal = DataBindingUtil.setContentView<ViewDataBinding>(activity, resId)
        bindingLocal.lifecycleOwner = activity
        return bindingLocal
    }
}
