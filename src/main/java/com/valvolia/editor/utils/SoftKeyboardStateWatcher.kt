package com.valvolia.editor.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the window of the given view for the soft keyboard. When the visible part of the window is
 * more than 200 dp shorter than the root view, the keyboard counts as open (the difference is its
 * height); when the window grows back, as closed. Each change is reported once.
 */
class SoftKeyboardStateWatcher(private val activityRootView: View, context: Context) :
    ViewTreeObserver.OnGlobalLayoutListener {

    interface SoftKeyboardStateListener {
        fun onSoftKeyboardOpened(keyboardHeightInPx: Int)
        fun onSoftKeyboardClosed()
    }

    /**
     * Threshold in pixels, from 200 dp, so the test scales with screen density.
     */
    private val minKeyboardHeight = dp2px(context, 200f)
    private var isSoftKeyboardOpened = false
    private var listener: SoftKeyboardStateListener? = null

    init {
        activityRootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun setSoftKeyboardStateListener(listener: SoftKeyboardStateListener): SoftKeyboardStateWatcher {
        this.listener = listener
        return this
    }

    override fun onGlobalLayout() {
        val visible = Rect()
        activityRootView.getWindowVisibleDisplayFrame(visible)
        // Example: a 2400 px root with a 1500 px visible frame gives 900 px, above a 600 px
        // threshold, so the keyboard counts as open.
        val heightDiff = activityRootView.rootView.height - visible.height()
        if (!isSoftKeyboardOpened && heightDiff > minKeyboardHeight) {
            isSoftKeyboardOpened = true
            listener?.onSoftKeyboardOpened(heightDiff)
        } else if (isSoftKeyboardOpened && heightDiff < minKeyboardHeight) {
            isSoftKeyboardOpened = false
            listener?.onSoftKeyboardClosed()
        }
    }
}
