/*
 * Supplies an activity's data binding on demand: each call inflates the layout as the activity's
 * content view.
 */
package com.valvolia.cfeco

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valvolia.zbase.arch.BaseVMActivity

class ContentBinding(private val activity: BaseVMActivity, private val resId: Int) :
    () -> ViewDataBinding {
    override fun invoke(): ViewDataBinding {
        // Setting lifecycleOwner lets bound LiveData refresh the views while the activity is
        // active.
        return DataBindingUtil.setContentView<ViewDataBinding>(activity, resId)
            .apply { lifecycleOwner = activity }
    }
}
