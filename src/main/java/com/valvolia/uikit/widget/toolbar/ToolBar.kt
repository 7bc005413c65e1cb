/*
 * Draws a toolbar row with a centred title, a left icon and a right icon, all created in code and
 * sized from XML attributes or built-in pixel defaults. Each constructor that has attributes reads
 * them in getAttr before initView builds the children, because initView copies those fields into
 * the views. onLayout places each child only by its position in the child list: title at 0, left
 * icon at 1, right icon at 2. Icon taps go to the optional Event listener, and setType turns the
 * three parts on or off through a bit mask.
 */
package com.valvolia.uikit.widget.toolbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt

import com.valvolia.uikit.R

class ToolBar : ViewGroup {

    companion object {
        /**
         * Bit flags are combined with "or" and tested with "and" in setType, so SHOW_ALL is 7.
         */
        val SHOW_LEFT = 1
        val SHOW_TITLE = 2
        val SHOW_RIGHT = 4
        val SHOW_ALL = SHOW_LEFT or SHOW_TITLE or SHOW_RIGHT

        /**
         * Equals 3, so the left icon and the title show and the right icon is hidden.
         */
        val ONLY_HIND_RIGHT = SHOW_LEFT or SHOW_TITLE
        val DEFAULT = ONLY_HIND_RIGHT
    }

    private val TAG = "ToolBar"

    private val title = TextView(context)
    private val backIcon = ImageView(context)
    private val rightIcon = ImageView(context)
    /**
     * These are pixel sizes used when no attribute overrides them, and the single-argument
     * constructor always keeps them.
     */
    private var backIconWidth = 45 * 2
    private var backIconHeight = 45 * 2
    private var rightIconWidth = 45 * 2
    private var rightIconHeight = 45 * 2
    private var backIconMarginL = 15 * 2
    private var backIconMarginR = 15 * 2
    private var moreMarginR = 15 * 2
    private var titleSize = 20 * 3F
    private var leftRsc = R.drawable.ic_back
    private var rightRsc = R.drawable.ic_set_audio
    private val dp15 = 15 * 3F
    private val dp20 = 20 * 3F
    private var titleText = ""

    @ColorInt
    private var titleTextColor = Color.BLACK
    var event: Event? = null
    /**
     * initView sets this to SHOW_ALL at the end of construction, so this starting value is
     * replaced before the view is used.
     */
    private var type = DEFAULT

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        getAttr(attrs)
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        getAttr(attrs)
        initView()
    }

    /**
     * Children must be added at exactly these indices, since onLayout chooses each child's
     * position from its index alone.
     */
    private fun initView() {
        var viewParam = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams
                .WRAP_CONTENT
        )
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.titleSize)
        title.text = this.titleText
        title.setTextColor(titleTextColor)
        addView(title, 0, viewParam)
        viewParam = LayoutParams(backIconWidth, backIconHeight)
        backIcon.setBackgroundResource(leftRsc)
        // Taps are dropped while event is null, and the listener can be set at any time after
        // construction.
        backIcon.setOnClickListener { event?.onLeft() }
        addView(backIcon, 1, viewParam)
        viewParam = LayoutParams(rightIconWidth, rightIconHeight)
        rightIcon.setBackgroundResource(rightRsc)
        rightIcon.setOnClickListener { event?.onRight() }
        addView(rightIcon, 2, viewParam)
        setType(SHOW_ALL)
    }

    /**
     * Dimensions come back in pixels as Float and are truncated by toInt, so 45.7 becomes 45. A
     * missing attribute falls back to the current field value or to dp15/dp20.
     */
    private fun getAttr(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.valvolia_toolbar)
        this.titleText = a.getString(R.styleable.valvolia_toolbar_titleText) ?: ""
        this.titleSize = a.getDimension(R.styleable.valvolia_toolbar_titleSize, dp20)
        this.backIconMarginL = a.getDimension(R.styleable.valvolia_toolbar_leftMargin, dp15).toInt()
        this.backIconMarginR = a.getDimension(R.styleable.valvolia_toolbar_rightMargin, dp15).toInt()
        this.moreMarginR = a.getDimension(R.styleable.valvolia_toolbar_rightMoreMargin, dp20).toInt()
        this.backIconWidth = a.getDimension(
                R.styleable.valvolia_toolbar_leftIconWidth, this.backIconWidth.toFloat()
        )
                .toInt()
        this.backIconHeight = a.getDimension(
                R.styleable.valvolia_toolbar_leftIconHeight,
                this.backIconHeight.toFloat()
        )
                .toInt()
        this.rightIconWidth = a.getDimension(
                R.styleable.valvolia_toolbar_rightIconWidth, this
                        .rightIconWidth.toFloat() )
                .toInt()
        this.rightIconHeight = a.getDimension(
                R.styleable.valvolia_toolbar_rightIconHeight,
                this.rightIconHeight.toFloat()
        )
                .toInt()
        this.leftRsc = a.getResourceId(R.styleable.valvolia_toolbar_leftRsc, this.leftRsc)
        this.rightRsc = a.getResourceId(R.styleable.valvolia_toolbar_rightRsc, this.rightRsc)
        this.titleTextColor = a.getColor(R.styleable.valvolia_toolbar_titleTextColor, titleTextColor)
        a.recycle()
    }

    /**
     * 替换
     */
    fun replaceRight(view: View, layoutParams: LayoutParams) {
        // Adding at index 2 first pushes rightIcon to index 3, and removing it then leaves the new
        // view at index 2, where onLayout treats it as the right-edge child.
        addView(view, 2, layoutParams)
        removeView(rightIcon)
    }

    fun setTitle(title: String) {
        this.title.text = title
    }

    /**
     * The view is appended after the existing children, so onLayout puts it left of the child
     * before it.
     */
    fun addRightView(view: View, layoutParams: LayoutParams) {
        addView(view, layoutParams)
    }

    fun setType(type: Int) {
        this.type = type
        // All three are hidden first so that any flag missing from type hides its part; type 5
        // shows both icons and hides the title.
        backIcon.visibility = View.GONE
        title.visibility = View.GONE
        rightIcon.visibility = View.GONE
        if (type and SHOW_LEFT == SHOW_LEFT)
            backIcon.visibility = View.VISIBLE
        if (type and SHOW_TITLE == SHOW_TITLE)
            title.visibility = View.VISIBLE
        if (type and SHOW_RIGHT == SHOW_RIGHT)
            rightIcon.visibility = View.VISIBLE
    }

    /**
     * Padding is not applied here. Every child is centred vertically in the full height, so a
     * height of 150 with a 90 px icon gives top 30 and bottom 120.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val count = childCount
        val parentWidth = r - l
        val parentHeight = b - t
        var left: Int
        var right: Int
        var top: Int
        var bottom: Int
        var width: Int
        var height: Int
        for (i in 0 until count) {
            val view = getChildAt(i)
            width = view.layoutParams.width
            height = view.layoutParams.height
            // Fixed pixel sizes in the layout params win over the measured size. Only WRAP_CONTENT
            // or MATCH_PARENT fall back to the measurement from onMeasure.
            if (width == LayoutParams.WRAP_CONTENT || width == LayoutParams.MATCH_PARENT)
                width = view.measuredWidth
            if (height == LayoutParams.WRAP_CONTENT || height == LayoutParams.MATCH_PARENT)
                height = view.measuredHeight
            // With a width of 1080, a 300 px title spans 390..690. With a 30 px margin and 90 px
            // icons, the left icon spans 30..120 and the right icon 960..1050.
            when (i) {
                0 -> {
                    // Centred within this view's own width and height.
                    left = parentWidth / 2 - width / 2
                    right = parentWidth / 2 + width / 2
                    top = parentHeight / 2 - height / 2
                    bottom = parentHeight / 2 + height / 2
                }
                1 -> {
                    // Child coordinates are relative to this view, so the icon starts at the margin.
                    left = backIconMarginL
                    right = left + width
                    top = parentHeight / 2 - height / 2
                    bottom = parentHeight / 2 + height / 2
                }
                2 -> {
                    right = parentWidth - backIconMarginL
                    left = right - width
                    top = parentHeight / 2 - height / 2
                    bottom = parentHeight / 2 + height / 2
                }
                else -> {
                    // Each extra child sits left of the child before it. After a right icon at
                    // 960..1050, a 60 px view gets 870..930 with a 30 px margin.
                    right = getChildAt(i - 1).left - backIconMarginR
                    left = right - width
                    top = parentHeight / 2 - height / 2
                    bottom = parentHeight / 2 + height / 2
                }
            }
            view.layout(left, top, right, bottom)
        }
    }

    /**
     * super.onMeasure sets this view's own measured size from the specs, and the loop then only
     * measures the children for onLayout to read.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 父View希望子View的大小
        val sizeWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight

        val sizeHeight = MeasureSpec.getSize(heightMeasureSpec) - paddingBottom - paddingTop

        val count = childCount
        // 子View最大不超过父容器的可用空间
        val modeWidth = MeasureSpec.makeMeasureSpec(sizeWidth, MeasureSpec.AT_MOST)
        val modeHeight = MeasureSpec.makeMeasureSpec(sizeHeight, MeasureSpec.AT_MOST)

        for (i in 0 until count) {
            val view = getChildAt(i)
            // 会触发每个子View的 onMeasure() 方法
            view.measure(modeWidth, modeHeight)
        }
    }

    /**
     * onRight has an empty default body, so an implementation only has to supply onLeft.
     */
    interface Event {
        fun onLeft()

        fun onRight() {}
    }
}
