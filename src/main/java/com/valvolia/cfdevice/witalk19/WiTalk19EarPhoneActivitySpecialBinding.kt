/*
 * A callable factory that sets the activity's layout through data binding and returns the binding.
 */
package com.valvolia.cfdevice.witalk19

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.valvolia.zbase.arch.BaseVMActivity

class WiTalk19EarPhoneActivitySpecialBinding(private val activity: BaseVMActivity, private val resId: Int) : () -> ViewDataBinding {
    override fun invoke(): ViewDataBinding {
        val binding: ViewDataBinding = DataBindingUtil.setContentView(activity as Activity, resId)
        // With the activity as lifecycle owner, LiveData bound in the layout follows the
        // activity's lifecycle.
        binding.lifecycleOwner = activity as LifecycleOwner
        return binding
    }
}
