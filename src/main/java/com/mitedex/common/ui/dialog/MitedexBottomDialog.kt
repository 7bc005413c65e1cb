/*
 * Provides a full-screen base dialog that inflates a shared layout and puts the subclass's
 * bindView() view into its content container. The constructor flags are read once in onCreate. The
 * public toggles later work on the views created there, so they need onCreate to have run first.
 * Window attach callbacks keep a flag that gates dismiss(). Dragging the header scrolls the root
 * and can dismiss the dialog on release.
 */
package com.mitedex.common.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout

import com.mitedex.commonres.R

abstract class MitedexBottomDialog(
    context: Context,
    var showHeadNav: Boolean = true,
    var clickOutsideDismiss: Boolean = false
) : Dialog(context, R.style.MitedexBottomDialogStyle) {

    private lateinit var root: View
    private lateinit var content: LinearLayout
    private var navHeader: LinearLayout? = null

    var moveY = 0f
    var startY = 0f
    /**
     * Set by onAttachedToWindow and cleared by onDetachedFromWindow; dismiss() does nothing while
     * it is false.
     */
    private var isOnAttachedToWindow = false

    /**
     * Called once per onCreate; the result is added as a child of the content container.
     */
    abstract fun bindView(): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        root = LayoutInflater.from(context).inflate(R.layout.dialog_mitedex_bottom_sample, null, false)
        content = root.findViewById(R.id.content_view)
        content.addView(bindView())
        setContentView(root)

        // Stretches the dialog window to the full screen width and height.
        window?.apply {
            val layoutParams = attributes
            layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes = layoutParams
        }

        navHeader = root.findViewById(R.id.head_nav)
        if (showHeadNav) {
            dropDialog()
        } else {
            navHeader?.visibility = View.GONE
        }

        setCanceledOnTouchOutside(clickOutsideDismiss)
        if (!clickOutsideDismiss) {
            // Consumes back-key events whose repeat count is zero, so Back does not cancel the
            // dialog when outside dismissal is off.
            setOnKeyListener(object : DialogInterface.OnKeyListener {
                override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                    return event != null && keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0
                }
            })
        }

        if (clickOutsideDismiss) {
            // A tap on the root dismisses the dialog. The empty listener on content makes it take
            // its own clicks, so taps inside the sheet never reach the root.
            root.setOnClickListener {
                dismiss()
            }
            content.setOnClickListener {
                // do nothing
            }
        }
    }

    /**
     * Calling this after onCreate is required because root and content must be initialised.
     */
    fun clickOutsideDismiss(dismiss: Boolean) {
        clickOutsideDismiss = dismiss
        setCanceledOnTouchOutside(clickOutsideDismiss)
        if (clickOutsideDismiss) {
            root.setOnClickListener {
                dismiss()
            }
            content.setOnClickListener {
                // do nothing
            }
        } else {
            // Turning dismissal off removes only the root's click handler and installs the same
            // back-key consumer used in onCreate.
            root.setOnClickListener(null)
            setOnKeyListener { _, keyCode, event ->
                event != null && keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0
            }
        }
    }

    override fun dismiss() {
        // Ignores calls made before attach or after detach, including those from the drag handler.
        if (isShowing &&  isOnAttachedToWindow) {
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

    fun showHeadNav() {
        showHeadNav = true
        dropDialog()
        // Reinstalls the drag listener each time; the flag only takes effect here, not in
        // onCreate.
        navHeader?.visibility = View.VISIBLE
    }

    fun hideHeadNav() {
        showHeadNav = false
        navHeader?.visibility = View.GONE
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun dropDialog() {
        // Header drags move the root by the finger's change in rawY. A move 40 pixels down sets
        // moveY to 40 and scrolls the root by -40. Upward scroll past the top is reset to 0. On
        // release with a root height of 1000, the dismiss threshold is a scrollY below -100, and
        // the last move must have been downward.
        navHeader?.setOnTouchListener { _, event ->
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    startY = event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    moveY = event.rawY - startY
                    root.scrollBy(0, (-moveY).toInt())
                    startY = event.rawY
                    if (root.scrollY > 0) {
                        root.scrollTo(0, 0)
                    }
                }

                MotionEvent.ACTION_UP -> {
                    if (root.scrollY < -root.height / 10 && moveY > 0) {
                        dismiss()
                    }
                    root.scrollTo(0, 0)
                }
            }
            // Returns true for every event, so the header consumes all touches, including ones it
            // ignores.
            true
        }
    }
}
