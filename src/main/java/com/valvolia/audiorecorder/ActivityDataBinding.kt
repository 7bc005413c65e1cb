/*
 * Returns a factory that, when called, sets the activity's layout as its content view through data
 * binding.
 */
package com.valvolia.audiorecorder

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valvolia.zbase.arch.BaseVMActivity

fun dataBinding(activity: BaseVMActivity, resId: Int): () -> ViewDataBinding {
    return { DataBindingUtil.setContentView<ViewDataBinding>(activity, resId).apply {
        // Lets LiveData bound in the layout follow the activity's lifecycle.
        this.lifecycleOwner = activity
    } }
}
