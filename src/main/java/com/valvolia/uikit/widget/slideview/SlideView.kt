/*
 * A two-pane view group: a fixed-width tab list on the left and a product grid to its right,
 * filled from a map of tab name to product list. setData attaches both adapters, copies the map
 * into data and shows the first key's products. It also wires tab taps to scroll the grid to the
 * top and refill it with the tapped tab's products. Width, background color and column count come
 * from XML attributes only in the two-argument constructor. They take effect only because they are
 * read before initView applies them.
 */
package com.valvolia.uikit.widget.slideview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valvolia.uikit.R

class SlideView : ViewGroup {

    private var rootRecyclerView = RecyclerView(context)
    var childRecyclerView = RecyclerView(context)
    private var slideRootAdapter = SlideRootAdapter()
    internal var slideChildAdapter = SlideChildAdapter()
    /**
     * Width of the left pane in pixels; it is also the x where the grid starts.
     */
    private var rootWidth = 300
    internal val data = mutableMapOf<String, MutableList<ProductBean>>()
    private var childColumn = 2
    private var rootColor = Color.parseColor("#F4F4F4")
    constructor(context: Context) : super(context) {
        initView()
    }

    /**
     * Attributes must be read before initView, which applies rootWidth, rootColor and childColumn
     * once, when the child views are built.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val typedArray = context.obtainStyledAttributes(attributeSet,R.styleable.valvolia_slide_view)
        rootWidth = typedArray.getDimension(R.styleable.valvolia_slide_view_rootWidth,rootWidth.toFloat()).toInt()
        rootColor = typedArray.getColor(R.styleable.valvolia_slide_view_rootColor,rootColor)
        childColumn = typedArray.getInt(R.styleable.valvolia_slide_view_childColumn,childColumn)
        initView()
        typedArray.recycle()
    }

    constructor(context: Context, attributeSet: AttributeSet, def: Int) : super(
        context,
        attributeSet,
        def
    ) {
        initView()
    }

    private fun initView() {

        rootRecyclerView.layoutManager = LinearLayoutManager(context)
        rootRecyclerView.setBackgroundColor(rootColor)
        val rootRVParams = LayoutParams(rootWidth, LayoutParams.MATCH_PARENT)

        childRecyclerView.layoutManager = GridLayoutManager(context, childColumn)
        val childRVParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        addView(rootRecyclerView, rootRVParams)
        addView(childRecyclerView, childRVParams)
    }

    /**
     * Places the tab list across x 0 to rootWidth and the grid from the tab list's right edge to
     * this view's width, both at full height. For example, a 1080-wide view with rootWidth 300
     * gives the grid 300 to 1080. Any child beyond the second gets no layout.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            when (i) {
                0 -> {
                    childView.layout(0, 0, rootWidth, b - t)
                }
                1 -> {
                    childView.layout(getChildAt(i - 1).right, 0, r - l, b - t)
                }
            }
        }
    }

    /**
     * Tabs follow the map's key order. The first key is shown and highlighted initially, so an
     * empty map throws.
     */
    fun setData(map: MutableMap<String, MutableList<ProductBean>>) {

        // 第一步：基本数据处理
        val tab = map.keys.toMutableList()[0]
        data.clear()
        data.putAll(map)

        // Tab names follow the map's key order. The tap listener uses the same order to turn a
        // position back into a key.
        slideRootAdapter.setTabNames(map.keys.toMutableList())
        slideRootAdapter.setSelectTab(0)

        slideRootAdapter.tabSelectEvent = object : SlideRootAdapter.TabSelectEvent {
            override fun onTabSelect(position: Int) {
                // The key comes from the map passed to setData, while the products come from the
                // copy in data. A missing or absent list shows an empty grid.
                val tab = map.keys.toMutableList()[position]

                // The grid is scrolled to the top before the new list replaces the old one.
                childRecyclerView.scrollToPosition(0)

                val products = data[tab]?.toMutableList() ?: mutableListOf()
                slideChildAdapter.setProducts(products)
            }
        }

        rootRecyclerView.adapter = slideRootAdapter

        // 第二步：二级列表初始化
        val products = map[tab]?.toMutableList() ?: mutableListOf()
        slideChildAdapter.setProducts(products)
        childRecyclerView.adapter = slideChildAdapter

    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event)
    }

    /**
     * The default measurement sets this view's own size. The children are then measured
     * separately, and onLayout places them by explicit bounds.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 每个子view都以去掉内边距后的可用宽高为上限进行测量
        val width =
            MeasureSpec.getSize(widthMeasureSpec) - this.paddingLeft - this.paddingRight
        val height =
            MeasureSpec.getSize(heightMeasureSpec) - this.paddingBottom - this.paddingTop

        // 获取一共有多少个子view
        val childCount = childCount

        // AT_MOST lets each child size itself up to the padded width and height but not beyond.
        val childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST)
        val childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.measure(childWidth, childHeight)
        }
    }
}
