/*
 * Shows a pairing-failure message through MitedexBottomDialog, passing it two fixed boolean
 * arguments. The layout is inflated lazily and handed to the base class through bindView.
 */
package com.mitedex.common.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.mitedex.commonres.R
import com.mitedex.commonres.databinding.DialogWitalkDevicePairErrorBinding

/**
 * 概述
 * ```text
 * 配对失败提示
 * ```
 *
 */
@SuppressLint("UseCompatLoadingForDrawables")
class WiTalkPairErrorDialog(context: Context) : MitedexBottomDialog(context, true, false) {

    private val binding: DialogWitalkDevicePairErrorBinding by lazy {
        DataBindingUtil.inflate<DialogWitalkDevicePairErrorBinding>(
            layoutInflater,
            R.layout.dialog_witalk_device_pair_error,
            null,
            false
        )
    }

    /**
     * Returns the binding root, so the first call inflates the layout.
     */
    override fun bindView(): View {
        return binding.root
    }
}
