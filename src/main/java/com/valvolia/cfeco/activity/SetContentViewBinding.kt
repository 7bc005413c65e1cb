/*
 * Acts as a function object: each invoke sets resId as the activity's content view through data
 * binding and returns the binding.
 */
package com.valvolia.cfeco.activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valvolia.zbase.arch.BaseVMActivity

/**
 * 设置布局并返回数据绑定对象
 */
class SetContentViewBinding(
    private val activity: BaseVMActivity,
    private val resId: Int
) : () -> ViewDataBinding {
    override operator fun invoke(): ViewDataBinding {
        return DataBindingUtil.setContentView<ViewDataBinding>(activity, resId).apply {
            // This lets bound LiveData follow the activity's lifecycle.
            this.lifecycleOwner = activity
        }
    }
}
