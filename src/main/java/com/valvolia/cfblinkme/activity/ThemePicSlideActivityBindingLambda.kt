/*
 * Builds the activity's data binding when invoked, setting the given layout as the activity's
 * content view and returning its binding.
 */
package com.valvolia.cfblinkme.activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.valvolia.zbase.arch.BaseVMActivity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ThemePicSlideActivityBindingLambda(private val activity:BaseVMActivity,private val resId:Int) : Lambda<ViewDataBinding>(0), Function0<ViewDataBinding> {

    override fun invoke(): ViewDataBinding {
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(activity, resId)
        // Lets LiveData used in the layout's binding expressions follow the activity's lifecycle.
        binding.lifecycleOwner = activity
        return binding
    }

}
