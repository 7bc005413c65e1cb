/*
 * Supplies a data binding on demand: invoking it inflates the layout resource as the activity's
 * content view.
 */
package com.valvolia.cfblinkme.activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.valvolia.zbase.arch.BaseVMActivity

class BindingInitializer(
    private val activity: BaseVMActivity,
    private val resId: Int
) : Function0<ViewDataBinding> {
    override fun invoke(): ViewDataBinding {
        val vdb = DataBindingUtil.setContentView<ViewDataBinding>(activity, resId)
        // Binding the activity's lifecycle lets LiveData expressions in the layout update
        // automatically.
        vdb.lifecycleOwner = activity
        return vdb
    }
}
