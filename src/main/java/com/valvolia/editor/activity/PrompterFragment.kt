/*
 * Displays a TxtBean's text in a rich-text editor inside a scroll view and scrolls it
 * automatically as a prompter, over a background band whose height is a fraction of the fragment's
 * view and whose placement follows the bean's position. startPrompter stores the bean and, once
 * onViewCreated has bound the views, measures the root view after layout, places the band and
 * loads text and colours; a bean that arrives before the view exists is replayed by onViewCreated.
 * Scrolling is driven by mHandler messages: 0 and 1 start a worker thread that posts one-pixel
 * scroll steps to the UI thread until the end is reached or isSliding is cleared, and 2 jumps to
 * the bottom. ScreenRotateUtil reports angles to setAngle, which rotates and resizes the band,
 * reports the orientation through rotationEvent and restarts scrolling from the saved percent.
 */
package com.valvolia.editor.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.valvolia.editor.R
import com.valvolia.editor.db.TxtBean
import com.valvolia.editor.webeditor.OnScreenAngleChange
import com.valvolia.editor.webeditor.ScreenRotateUtil
import com.valvolia.editor.utils.px2dp
import com.valvolia.editor.views.BorderRichEdit
import com.valvolia.uikit.widget.slideview.MyScrollView

class PrompterFragment : Fragment() {


    /**
     * setAngle passes 1 here for the two sideways branches and 0 for the upright and inverted
     * ones; when this is null, nothing is notified.
     */
    var rotationEvent: RotationEvent? = null

    // 如果activity需要监听什么，需要设置Fragment接口以、setXX，例如传值、更新数据
    interface RotationEvent {
        fun onRotation(type: Int)
    }


    /**
     * viewCreated becomes true once the views are bound, and txtBeanInit becomes true only after
     * the posted setup in startPrompter has finished, so onViewCreated replays an early bean
     * without repeating a completed setup.
     */
    private var viewCreated = false
    private var txtBeanInit = false
    private var mTxtBean: TxtBean? = null
    private var mScreenRotateUtil: ScreenRotateUtil? = null
    /**
     * Stamped by scrollPrompter and by every setAngle call; setAngle ignores an angle that arrives
     * within 500 ms of this time.
     */
    private var firstTime: Long = 0L
    private var position = 0
    private var rl_bg_edit: RelativeLayout? = null  // 背景区域
    private var ll_bg_edit: LinearLayout? = null  // 背景区域
    /**
     * Read from the fragment's root view inside the post in startPrompter, so these stay 0 until
     * that runs.
     */
    private var viewWith = 0 // 视图宽度
    private var viewHight = 0// 视图高度
    private var drawWith = 0  // 背景宽度
    /**
     * Derived as bghight times viewHight, for example 0.5 × 1600 = 800 px.
     */
    private var drawHight = 0 //背景高度
    private var ll_bg_noTouch: LinearLayout? = null // 背景区域

    private var rl_edit_ti: RelativeLayout? = null

    private lateinit var rl_red: RelativeLayout
    private lateinit var scv_edit: MyScrollView // 内容区域

    private lateinit var mEditor: BorderRichEdit  //编辑区域
    private var editorHeight = 0  //内容高度 = 编辑区域
    /**
     * Written by the UI thread and read by the scroll worker's loop, so a stopPrompter or rotation
     * clears it in a way the worker sees.
     */
    @Volatile
    private var isSliding = false

    private var alpha = 60
    private var line_red: View? = null
    /**
     * Fraction of editorHeight scrolled so far, updated on every step, so a restart after rotation
     * resumes at the same relative point.
     */
    private var percent = 0f
    /**
     * slid_y is the offset for message 0 and slid_y_h the offset for message 1; the mode not in
     * use has its offset set to -1.
     */
    @Volatile
    private var slid_y = 0
    @Volatile
    private var slid_y_h = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_prompter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mScreenRotateUtil = ScreenRotateUtil(context)
        mScreenRotateUtil!!.setOnScreemAngleChange(mOnScreenAngleChange)
        rl_edit_ti = view.findViewById(R.id.rl_edit_ti)
        rl_red = view.findViewById(R.id.rl_red)
        ll_bg_edit = view.findViewById(R.id.ll_bg_edit)
        rl_bg_edit = view.findViewById(R.id.rl_bg_edit)
        scv_edit = view.findViewById(R.id.scv_edit)
        mEditor = view.findViewById(R.id.editor_preview)
        line_red = view.findViewById(R.id.line_red)
        mEditor.isFocusable = false
        // Both offsets follow every scroll, including manual ones, so the bottom check below sees
        // the real position.
        scv_edit.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            slid_y = scrollY
            slid_y_h = scrollY
        }

        // Once the bottom is reported past 200 px, percent is pinned to 1, so a later restart
        // computes a start offset of editorHeight and its loop ends at once.
        scv_edit.setmOnScrollButtomListener {
            if (slid_y > 200 || slid_y_h > 200) {
                isSliding = false
                percent = 1f
            }
        }

        scv_edit.scrollTo(0, 0)

        viewCreated = true
        // Replays a bean that was handed to startPrompter before the view existed.
        if (mTxtBean != null && !txtBeanInit) {
            startPrompter(mTxtBean!!)
        }
    }
    /**
     * Clears the angle listener, so setAngle is no longer called once the views go away.
     */
    override fun onDestroyView() {
        mScreenRotateUtil?.setOnScreemAngleChange(null)
        super.onDestroyView()
    }

    private val mOnScreenAngleChange: OnScreenAngleChange = object : OnScreenAngleChange {
        override fun onChanged(angle: Int) {
            setAngle(angle)
        }
    }

    /**
     * Safe to call before the view exists, because the bean is only stored then. The measuring is
     * posted to scv_edit so that width and height are read after layout, since they would be 0
     * before it.
     */
    fun startPrompter(mTxtBean: TxtBean) {
        this.mTxtBean = mTxtBean
        txtBeanInit = false
        if (viewCreated) {
            scv_edit.post {
                viewWith = view?.width ?: 0
                viewHight = view?.height ?: 0
                position = mTxtBean.position
                alpha = mTxtBean.bgalpha
                drawHight = (mTxtBean.bghight * viewHight).toInt()
                drawWith = viewWith
                updateBgPos()
                startSlid(mTxtBean)
                txtBeanInit = true
            }
        }
    }

    /**
     * Starts scrolling with message 0 after one second from the current percent, and stamps
     * firstTime so that angle changes in the next 500 ms are ignored.
     */
    fun scrollPrompter() {
        mHandler.sendEmptyMessageDelayed(0, 1000)
        firstTime = System.currentTimeMillis()
    }

    /**
     * Only clears the flag, so the worker thread exits at its next loop check, and steps it has
     * already posted still run.
     */
    fun stopPrompter() {
        isSliding = false
    }

    /**
     * Sets isSliding to true before any scrolling begins, so a rotation that arrives before
     * scrollPrompter is called restarts the scroll instead of jumping to the end.
     */
    private fun startSlid(mTxtBean: TxtBean) {
        percent = 0f
        slid_y = 0
        isSliding = true
        mEditor.clearFocusEditor()
        mEditor.setEditorFontColor(mTxtBean.txtcolor)
        mEditor.setEditorFontSize(mTxtBean.txtsize)
        mEditor.setHtml(mTxtBean.titile)
        // The top padding is half the band height passed through px2dp, and the scroll loops stop
        // drawHight / 2 short of the editor height.
        mEditor.setPadding(15, px2dp(requireContext(), drawHight / 2), 5, 20)
        // bgalpha is moved into the top byte as the ARGB alpha and replaces bgEdit's own alpha byte.
        var mAlpha = alpha shl 24
        val mBackGroudColor: Int = (mTxtBean.bgEdit and 0x00FFFFFF) or mAlpha
        scv_edit.setBackgroundColor(mBackGroudColor)
        scv_edit.scrollTo(0, 0)
    }

    /**
     * Angles 46 to 314 take the rotated branches: 225 to 315 is handled as right-sideways (225
     * itself lands here first), 135 to 224 as inverted, and 46 to 134 as left-sideways. Every
     * other angle takes the upright branch.
     */
    fun setAngle(angle: Int) {
        // Since firstTime is stamped at the end even when an angle is skipped, a steady stream of
        // events less than 500 ms apart keeps every one of them skipped.
        if (System.currentTimeMillis() - firstTime > 500) {
            mScreenRotateUtil?.setViewRotation(rl_bg_edit, angle)
            // When there is no bean, the band height falls back to 0.5 of the view height.
            this.drawHight = ((if (mTxtBean?.bghight == null) 0.5 else mTxtBean!!.bghight) * viewHight).toInt()
            Log.e("TAG", "setAngle: $drawHight  $viewHight ${mTxtBean?.bghight}")
            if (angle in 46..314) {
                if (angle in 225..315) { // 铝箔纸右翻转
                    rotationEvent?.onRotation(1)
                    // The rotated band gets swapped dimensions, viewHight wide and viewWith tall.
                    var lp = LinearLayout.LayoutParams(viewHight, viewWith)
                    rl_bg_edit?.layoutParams = lp
                    ll_bg_edit?.gravity = Gravity.CENTER
                    if (position == 0) {
                        val lp = scv_edit.layoutParams as RelativeLayout.LayoutParams
                        lp.width = viewHight
                        // The band height is scaled by viewWith / viewHight; for a 900×1600 view
                        // with drawHight 800, this gives 800 × 0.5625 = 450.
                        lp.height = (drawHight *(viewWith.toDouble() / viewHight)).toInt()
                        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                        lp.removeRule(RelativeLayout.CENTER_IN_PARENT)
                        lp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        scv_edit.layoutParams = lp
                        // rl_red receives the same params object, so it always matches the scroll
                        // view's size and rules.
                        rl_red.layoutParams = lp
                    } else if (position == 1) {
                        val lp = scv_edit.layoutParams as RelativeLayout.LayoutParams
                        lp.width = viewHight
                        lp.height = (drawHight *(viewWith.toDouble() / viewHight)).toInt()
                        lp.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                        lp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        lp.addRule(RelativeLayout.CENTER_IN_PARENT)
                        lp.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                        lp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        scv_edit.layoutParams = lp
                        rl_red.layoutParams = lp
                    } else if (position == 2) {
                        val lp = scv_edit.layoutParams as RelativeLayout.LayoutParams
                        lp.width = viewHight
                        lp.height = (drawHight *(viewWith.toDouble() / viewHight)).toInt()
                        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        lp.removeRule(RelativeLayout.CENTER_IN_PARENT)
                        lp.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                        scv_edit.layoutParams = lp
                        rl_red.layoutParams = lp
                    }
                    mEditor.setPadding(15, px2dp(requireContext(), drawHight / 2), 5, 20)
                    // A running scroll is stopped and then restarted with message 1 after 500 ms
                    // from the saved percent; if nothing was scrolling, message 2 jumps to the end
                    // instead.
                    if (isSliding) {
                        isSliding = false
                        mHandler.sendEmptyMessageDelayed(1, 500)
                    } else {
                        mHandler.sendEmptyMessageDelayed(2, 500)
                    }
                } else if (angle in 135..225) { // 铝箔纸正翻转
                    rotationEvent?.onRotation(0)
                    // Inverted: the band goes back to full width and drawHight, centred in its
                    // parent.
                    val lp = LinearLayout.LayoutParams(viewWith, drawHight)
                    rl_bg_edit?.layoutParams = lp
                    val lp2 = scv_edit.layoutParams as RelativeLayout.LayoutParams
                    lp2.width = viewWith
                    lp2.height = drawHight
                    lp2.addRule(RelativeLayout.CENTER_IN_PARENT)
                    scv_edit.layoutParams = lp2
                    rl_red.layoutParams = lp2
                    // The gravity mapping is reversed compared with the upright branch, so
                    // position 0 goes to the bottom and position 2 to the top.
                    if (position == 0) {
                        ll_bg_edit?.gravity = Gravity.BOTTOM
                    } else if (position == 1) {
                        ll_bg_edit?.gravity = Gravity.CENTER
                    } else if (position == 2) {
                        ll_bg_edit?.gravity = Gravity.TOP
                    }
                    mEditor.setPadding(15, px2dp(requireContext(), drawHight / 2), 5, 20)
                    if (isSliding) {
                        isSliding = false
                        // The upright and inverted branches resume through message 0, while the
                        // sideways branches use message 1.
                        mHandler.sendEmptyMessageDelayed(0, 500)
                    } else {
                        mHandler.sendEmptyMessageDelayed(2, 500)
                    }
                } else if (angle in 45..135) { // 铝箔纸左
                    rotationEvent?.onRotation(1)
                    val lp =
                        LinearLayout.LayoutParams(
                            viewHight,
                            viewWith
                        )
                    rl_bg_edit?.layoutParams = lp
                    ll_bg_edit?.gravity = Gravity.CENTER
                    if (position == 0) {
                        val lp = scv_edit.layoutParams as RelativeLayout.LayoutParams
                        lp.width = viewHight
                        lp.height = (drawHight *(viewWith.toDouble() / viewHight)).toInt()
                        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                        lp.removeRule(RelativeLayout.CENTER_IN_PARENT)
                        lp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        scv_edit.layoutParams = lp
                        rl_red.layoutParams = lp
                    } else if (position == 1) {
                        val lp = scv_edit.layoutParams as RelativeLayout.LayoutParams
                        lp.width = viewHight
                        lp.height = (drawHight *(viewWith.toDouble() / viewHight)).toInt()
                        lp.addRule(RelativeLayout.CENTER_IN_PARENT)
                        lp.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                        lp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        scv_edit.layoutParams = lp
                        rl_red.layoutParams = lp
                    } else if (position == 2) {
                        val lp = scv_edit.layoutParams as RelativeLayout.LayoutParams
                        lp.width = viewHight
                        lp.height = (drawHight *(viewWith.toDouble() / viewHight)).toInt()
                        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        lp.removeRule(RelativeLayout.CENTER_IN_PARENT)
                        lp.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                        scv_edit.layoutParams = lp
                        rl_red.layoutParams = lp
                    }
                    mEditor.setPadding(15, px2dp(requireContext(), drawHight / 2), 5, 20)
                    if (isSliding) {
                        isSliding = false
                        mHandler.sendEmptyMessageDelayed(1, 500)
                    } else {
                        mHandler.sendEmptyMessageDelayed(2, 500)
                    }
                }
            } else {
                // Upright: same sizing as the inverted case, but the alignment rules left by a
                // sideways layout are removed and the gravity follows position directly.
                rotationEvent?.onRotation(0)
                val lp = LinearLayout.LayoutParams(viewWith, drawHight)
                rl_bg_edit?.layoutParams = lp
                val lp2 = scv_edit.layoutParams as RelativeLayout.LayoutParams
                lp2.width = viewWith
                lp2.height = drawHight
                lp2.addRule(RelativeLayout.CENTER_IN_PARENT)
                lp2.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                lp2.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                scv_edit.layoutParams = lp2
                rl_red.layoutParams = lp2
                if (position == 0) {
                    ll_bg_edit?.gravity = Gravity.TOP
                } else if (position == 1) {
                    ll_bg_edit?.gravity = Gravity.CENTER
                } else if (position == 2) {
                    ll_bg_edit?.gravity = Gravity.BOTTOM
                }
                mEditor.setPadding(15, px2dp(requireContext(), drawHight / 2), 5, 20)
                if (isSliding) {
                    isSliding = false
                    mHandler.sendEmptyMessageDelayed(0, 500)
                } else {
                    mHandler.sendEmptyMessageDelayed(2, 500)
                }
            }
        }
        // Stamped on every call, whether or not the angle was applied.
        firstTime = System.currentTimeMillis()
    }


    /**
     * Bound to the main looper, so message handling, including reading mEditor.height, runs on the
     * UI thread.
     */
    private val mHandler: Handler

    init {
        // 0: scroll down from the current percent, 1: same after a sideways rotation, 2: jump to the end
        mHandler = Handler(Looper.getMainLooper()) { msg ->
            when (msg.what) {
                2 -> {
                    // editorHeight is read when the message arrives, 500 ms after the layout
                    // change, rather than when the message is sent.
                    editorHeight = mEditor.height
                    scv_edit.scrollTo(0, editorHeight)
                }
                1 -> {
                    editorHeight = mEditor.height
                    // Resume point: with editorHeight 3000 and percent 0.25, scrolling restarts at
                    // 750.
                    slid_y_h = (editorHeight * percent).toInt()
                    slid_y = -1
                    // Each message starts a new thread. With editorHeight 3000 and drawHight 800,
                    // the loop runs until the offset reaches 3000 − 400 = 2600, or until isSliding
                    // is cleared.
                    Thread {
                        isSliding = true
                        while (slid_y_h < editorHeight - drawHight / 2 && isSliding) {
                            Thread.sleep((50 - mTxtBean!!.txtspeed).toLong())
                            // The worker sleeps between steps and posts each step to the UI
                            // thread, so one pixel is scrolled per step; a higher txtspeed means a
                            // shorter sleep. The sleep is 50 - txtspeed milliseconds, so txtspeed
                            // must stay below 50 or Thread.sleep gets a negative value and throws.
                            scv_edit.post {
                                slid_y_h += 1
                                scv_edit.scrollTo(0, slid_y_h)
                                percent = slid_y_h / (editorHeight * 1f)
                            }
                        }
                        isSliding = false
                    }.start()
                }
                0 -> {
                    editorHeight = mEditor.height
                    // Mirrors message 1, but uses slid_y and marks slid_y_h as unused with -1.
                    slid_y = (editorHeight * percent).toInt()
                    slid_y_h = -1
                    Thread {
                        isSliding = true
                        while (slid_y < editorHeight - drawHight / 2 && isSliding) {
                            Thread.sleep((50 - mTxtBean!!.txtspeed).toLong())
                            scv_edit.post {
                                slid_y += 1
                                scv_edit.scrollTo(0, slid_y)
                                percent = slid_y / (editorHeight * 1f)
                            }
                        }
                        isSliding = false
                    }.start()
                }
            }

            // Returning true marks every message as handled, including any with an unknown what
            // value.
            true
        }
    }


    /**
     * Places the band using the bean's position. Any value other than 0 or 1 is treated as bottom,
     * and the band is always full width and drawHight tall.
     */
    private fun updateBgPos() {
        if (position == 0) {
            var lp = LinearLayout.LayoutParams(viewWith, drawHight)
            rl_bg_edit?.layoutParams = lp
            ll_bg_edit?.gravity = Gravity.TOP
        } else if (position == 1) {
            val lp = LinearLayout.LayoutParams(viewWith, drawHight)
            rl_bg_edit?.layoutParams = lp
            ll_bg_edit?.gravity = Gravity.CENTER
        } else {
            var lp = LinearLayout.LayoutParams(viewWith, drawHight)
            rl_bg_edit?.layoutParams = lp
            ll_bg_edit?.gravity = Gravity.BOTTOM
        }
        mEditor.invalidate()
    }

}
