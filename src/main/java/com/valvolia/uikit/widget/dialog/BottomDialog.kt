/*
 * Base bottom dialog. onCreate inflates a shared frame, puts the view returned by bindView into
 * its content area and stretches the window to fill the screen. Two flags shape its behaviour and
 * can be changed later. showHeadNav enables a drag handle that pulls the frame down to dismiss.
 * clickOutsideDismiss chooses between closing on taps outside the content and swallowing the back
 * key. root and content are set only in onCreate.
 */
package com.valvolia.uikit.widget.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import com.valvolia.uikit.R

/**公用底部dialog
 * showHeadNav：dialog顶部拉动条是否可见：默认可见
 * clickOutsideDismiss：点击dialog外部是否可取消，默认不可取消*/
abstract class BottomDialog(context: Context, var showHeadNav: Boolean = true, var clickOutsideDismiss: Boolean = false) : Dialog(context, R.style.BottomDialogStyle) {


    private lateinit var root: View
    private lateinit var content: LinearLayout

    /**
     * Called once from onCreate, and the returned view becomes the content area's only added
     * child.
     */
    abstract fun bindView(): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        root = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_sample, null, false)
        content = root.findViewById<LinearLayout>(R.id.content_view)
        content.addView(bindView())
        setContentView(root)
        val dialogWindow = window
        val lp = dialogWindow?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT // 高度
        dialogWindow?.attributes = lp

        navHeader = root.findViewById(R.id.head_nav)

        if (showHeadNav) {
            dropDialog()
        } else {
            navHeader?.visibility = View.GONE
        }

        setCanceledOnTouchOutside(clickOutsideDismiss)
        // The listener returns true for back presses with zero repeat count, which consumes them
        // so the dialog is not cancelled.
        if (!clickOutsideDismiss) {
            // 不可取消时拦截返回键
            setOnKeyListener { _, keyCode, event ->
                event != null && keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0
            }
        }
        // The empty listener makes content clickable, so taps inside it stop there and only taps
        // on the surrounding frame reach root's dismiss.
        if (clickOutsideDismiss) {
            root.setOnClickListener {
                dismiss()
            }
            content.setOnClickListener {

            }
        }
    }

    /**
     * The enabling branch uses root and content, which onCreate assigns. Only the disabling branch
     * checks that root exists.
     */
    fun clickOutsideDismiss(dismiss: Boolean) {
        clickOutsideDismiss = dismiss
        setCanceledOnTouchOutside(dismiss)
        if (clickOutsideDismiss) {
            root.setOnClickListener {
                this.dismiss()
            }
            content.setOnClickListener {

            }
        } else {
            if (::root.isInitialized) root.setOnClickListener(null)
            setOnKeyListener { _, keyCode, event ->
                event != null && keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0
            }
        }
    }

    /**
     * Does nothing unless the dialog is showing and its window is attached, so repeated or early
     * calls are ignored.
     */
    override fun dismiss() {
        if (isShowing && isOnAttachedToWindow) {
            super.dismiss()
        }
    }

    private var isOnAttachedToWindow = false
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isOnAttachedToWindow = true
    }

    override fun onDetachedFromWindow() {
        isOnAttachedToWindow = false
        super.onDetachedFromWindow()
    }

    fun showHeadNav(){
        showHeadNav = true
        dropDialog()
        navHeader?.visibility = View.VISIBLE
    }

    fun hideHeadNav(){
        showHeadNav = false
        navHeader?.visibility = View.GONE
    }

    /**
     * moveY holds the change since the previous move event, not the total drag.
     */
    var startY: Float = 0f
    var moveY = 0f
    private var navHeader: LinearLayout? = null
    @SuppressLint("ClickableViewAccessibility")
    private fun dropDialog() {
        navHeader?.setOnTouchListener { v, event ->
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    startY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    // Dragging down 30 px gives moveY 30 and scrollBy -30, which moves the
                    // contents down. Any scroll above 0 is clamped back, so the sheet cannot be
                    // pulled up.
                    moveY = event.rawY - startY
                    root.scrollBy(0, (-moveY).toInt())
                    startY = event.rawY
                    if (root.scrollY > 0) {
                        root.scrollTo(0, 0)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    val scaleY = root.scrollY
                    // With height 2000 the threshold is -200. scrollY -250 with a last step
                    // downward closes the dialog, while -150 snaps back.
                    if (scaleY < -root.height / 10 && moveY > 0) {
                        dismiss()
                    }
                    root.scrollTo(0, 0)
                }
            }
            true
        }
    }
}
