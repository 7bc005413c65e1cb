/*
 * Inflates the given layout as the activity's content view and returns its data binding, so it can
 * serve as a zero-argument factory.
 */
package com.valvolia.cfplayer.audioplayer

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.valvolia.zbase.arch.BaseVMActivity

class AudioPlayActivitySpecialBinding(
        private val activity: BaseVMActivity,
        private val resId: Int
) : Function0<ViewDataBinding> {
    override fun invoke(): ViewDataBinding {
        val dataBinding = DataBindingUtil.setContentView<ViewDataBinding>(activity, resId)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        dataBinding.lifecycleOwner = activity
        return dataBinding
    }
}
