/*
 * A no-argument function that sets the layout as the activity's content through data binding and
 * returns the binding.
 */
package com.valvolia.cfdevice.witalk19

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valvolia.zbase.arch.BaseVMActivity

class ActivityBindingInitializer (
  private val activity: BaseVMActivity,
  private val resId: Int
  ) : () -> ViewDataBinding {
  
  override fun invoke(): ViewDataBinding {
    val binding = DataBindingUtil.setContentView<ViewDataBinding>(activity, resId)
    // This lets LiveData used in the layout update the views.
    binding.lifecycleOwner = activity
    return binding
  }
}
