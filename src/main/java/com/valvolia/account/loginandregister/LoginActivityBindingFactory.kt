/*
 * A function object that, when invoked, inflates the given layout as the activity's content view
 * and returns its data binding, with the activity as lifecycle owner.
 */
package com.valvolia.account.loginandregister

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valvolia.zbase.arch.BaseVMActivity

/**
 * @Description 设置布局并返回绑定对象
 */
class LoginActivityBindingFactory(private val activity: BaseVMActivity, @LayoutRes private val resId: Int) : () -> ViewDataBinding {
    override fun invoke(): ViewDataBinding {
        return DataBindingUtil.setContentView<ViewDataBinding>(activity, resId).apply {
            lifecycleOwner = activity
        }
    }
}
