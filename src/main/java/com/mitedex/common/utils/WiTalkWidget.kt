/*
 * Data-binding adapter: a showAnimation value of true starts the ripple animation and false stops
 * it.
 */
package com.mitedex.common.utils

import androidx.databinding.BindingAdapter
import com.mitedex.common.ui.widget.WiTalkRippleView

@BindingAdapter("showAnimation")
fun WiTalkRippleView.animation(show: Boolean) {
    if (show) {
       startAnimation()
    }else{
       stopAnimation()
    }
}
