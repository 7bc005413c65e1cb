/*
 * Shows a bottom-anchored, full-width prompt holding a device name and an animated image loaded
 * with Glide. onCreate sets the lazily inflated layout, sizes the window, starts the image load,
 * and adds a back-key listener when outside taps may not dismiss it. A flag tracking window
 * attachment gates dismiss, so dismissing before attachment does nothing.
 */
package com.mitedex.common.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.mitedex.commonres.R
import com.mitedex.commonres.databinding.DialogWitalkDeviceSingleLinkBinding

/**
 * 概述
 * ```text
 * 设备单连提示
 * ```
 *
 */
@SuppressLint("UseCompatLoadingForDrawables")
class WiTalkDeviceSingleLinkDialog(
    private val mContext: Context,
    var clickOutsideDismiss: Boolean = false
) :
    Dialog(mContext, R.style.WiTalkDeviceSingleLinkBottomDialogStyle) {

    /**
     * Inflated with no parent on first access. Calling the tvDeviceName getter before show also
     * triggers inflation.
     */
    private val binding: DialogWitalkDeviceSingleLinkBinding by lazy {
        DataBindingUtil.inflate<DialogWitalkDeviceSingleLinkBinding?>(
            layoutInflater,
            R.layout.dialog_witalk_device_single_link,
            null,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val window = window
        val wlp = window?.attributes
        // Spans the full width at a fixed dp242 height in pixels; the gravity set below pins it to
        // the bottom edge.
        wlp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        wlp?.height = mContext.resources.getDimension(R.dimen.dp242).toInt()
        window?.setAttributes(wlp)
        // After gravity is set, the drawable is loaded through Glide into the binding's image
        // view, tied to mContext's lifecycle.
        window?.setGravity(Gravity.BOTTOM)
        // 是否可以点击外部区域消失
        setCanceledOnTouchOutside(clickOutsideDismiss)
        // 提示动画
        Glide.with(mContext).load(R.drawable.common_witalk_device_sound)
            .into(binding.ivDeviceLinkLog)

        // This setting is read only during the one onCreate. Back-key events with repeatCount 0
        // are consumed, and other keys return false.
        if (!clickOutsideDismiss) {
            // 拦截返回键
            setOnKeyListener { _, keyCode: Int, event: KeyEvent? ->
                if (event == null) {
                    // A null event is left to default handling.
                    return@setOnKeyListener false
                }
                // 屏蔽返回键
                return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK &&
                        event.repeatCount == 0
            }
        }
    }

    /**
     * 设备名称
     */
    val tvDeviceName: TextView
        get() = binding.tvDeviceName

    /**
     * Set in onAttachedToWindow and cleared in onDetachedFromWindow.
     */
    private var isOnAttachedToWindow = false

    /**
     * 优化dismiss方法，防止dialog渲染出来之前dismiss报错
     */
    override fun dismiss() {
        // Reaches Dialog.dismiss only while the dialog is showing and attached; otherwise the call
        // is dropped.
        if (isShowing && isOnAttachedToWindow) {
            super.dismiss()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isOnAttachedToWindow = true
    }

    override fun onDetachedFromWindow() {
        isOnAttachedToWindow = false
        super.onDetachedFromWindow()
    }

}
