/*
 * Shows device details in a dialog whose text views callers fill through the getters below.
 * onCreate sets the lazily inflated layout as content, sizes the window, and, when outside taps
 * may not dismiss it, installs a key listener. dismiss is gated by a flag that onAttachedToWindow
 * sets and onDetachedFromWindow clears, so a dismiss before the window is attached does nothing.
 */
package com.mitedex.common.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.mitedex.commonres.R
import com.mitedex.commonres.databinding.DialogWitalkDeviceInfoBinding

/**
 * 概述
 * ```text
 * 设备信息
 * ```
 *
 */
@SuppressLint("UseCompatLoadingForDrawables")
class WiTalkDeviceInfoDialog(
    private val mContext: Context,
    var clickOutsideDismiss: Boolean = false
) :
    Dialog(mContext, R.style.WiTalkDeviceSingleLinkBottomDialogStyle) {

    /**
     * Inflated on first access, whether from onCreate or from one of the getters. It is inflated
     * with no parent, so the window attributes set in onCreate decide the dialog's size.
     */
    private val binding: DialogWitalkDeviceInfoBinding by lazy {
        DataBindingUtil.inflate<DialogWitalkDeviceInfoBinding?>(
            layoutInflater,
            R.layout.dialog_witalk_device_info,
            null,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val window = window
        // The window may be null, hence the safe calls. The attributes are edited here and only
        // take effect through setAttributes below.
        val wlp = window?.attributes
        // 动态计算宽度：最大为 dp151*2，屏幕不够宽时取屏幕宽度，防止溢出屏幕
        if (getScreenWidth(mContext) < mContext.resources
                .getDimension(R.dimen.dp151).toInt() * 2
        ) {
            // getDimension gives pixels, truncated before doubling. For example, if dp151 resolves
            // to 453px the cap is 906, and on a 720px-wide screen the width becomes 720.
            wlp?.width = getScreenWidth(mContext)
        } else {
            wlp?.width = mContext.resources
                .getDimension(R.dimen.dp151).toInt() * 2
        }
        // The height is fixed at dp170 in pixels, whatever the screen size.
        wlp?.height = mContext.resources.getDimension(R.dimen.dp170).toInt()
        window?.setAttributes(wlp)
        window?.setGravity(Gravity.CENTER_HORIZONTAL)
        // 是否可以点击外部区域消失
        setCanceledOnTouchOutside(clickOutsideDismiss)


        // clickOutsideDismiss is read only here, and onCreate runs once per dialog, so changing it
        // after the first show has no effect. The listener consumes back-key events whose
        // repeatCount is 0, and returns false for any other key.
        if (!clickOutsideDismiss) {
            // 拦截返回键
            setOnKeyListener { _, keyCode: Int, event: KeyEvent? ->
                if (event == null) {
                    // A null event is not consumed and is left to default handling.
                    return@setOnKeyListener false
                }
                // 屏蔽返回键
                return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK &&
                        event.repeatCount == 0
            }
        }
    }

    /**
     * Returns the width in pixels from the context's current display metrics.
     */
    fun getScreenWidth(context: Context): Int {
        val dm = context.resources.displayMetrics
        val density = dm.density // 密度
        val screenWidth = dm.widthPixels // 宽度像素
        val screenHeight = dm.heightPixels // 高度像素

        return screenWidth
    }

    /**
     * 1.本机名称
     */
    val tvDeviceNameTip: TextView get() = binding.tvDeviceNameTip

    /**
     * 1.本机名称
     */
    val tvDeviceName: TextView get() = binding.tvDeviceName

    /**
     * 2.固件版本
     */
    val tvDeviceVersion: TextView get() = binding.tvDeviceVersion

    /**
     * 3.设备序列号
     */
    val tvDeviceSn: TextView get() = binding.tvDeviceSn


    /**
     * True only between window attach and detach.
     */
    private var isOnAttachedToWindow = false

    /**
     * 优化dismiss方法，防止dialog渲染出来之前dismiss报错
     */
    override fun dismiss() {
        // Skips the call when the dialog is not showing or not yet attached, for example when
        // dismiss is called right after show.
        if (isShowing && isOnAttachedToWindow) {
            super.dismiss()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isOnAttachedToWindow = true
    }

    override fun onDetachedFromWindow() {
        // Cleared before the superclass detach, so a dismiss arriving during detach is skipped.
        isOnAttachedToWindow = false
        super.onDetachedFromWindow()
    }
}
