/*
 * Draws a floating settings control: a translucent circle showing the current choice, and a
 * rounded bar to its right that slides out holding the other choices. setItems must run first. It
 * scales each FloatItem's bitmaps, lays out their hit rectangles in a row after the circle, and
 * builds realItemLength, the bar's full length. expanded and closeIt start a coroutine that
 * changes itemLength every 16 ms and requests layout, so onMeasure resizes the view and onDraw
 * paints the bar up to that length. A tap on the circle toggles the bar, and a tap on an item is
 * reported through SelectEvent; setSelect moves the highlight and copies the chosen item into the
 * circle.
 */
package com.valvolia.videorecorder.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View

import com.valvolia.utilskit.d2px

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FloatSettingView : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        // initPaint runs only from this constructor, so a view built with the one-argument
        // constructor draws with default paints.
        initPaint()
        // A software layer gives the view its own bitmap, so the SRC and DST_OVER modes from
        // initPaint combine only with this view's pixels.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private val TAG = "FloatSettingView"
    private val list: MutableList<FloatItem> = mutableListOf()
    /**
     * Current bar length, from 0 (closed) up to realItemLength (fully open). The animation
     * coroutines write it, and onMeasure and drawItem read it.
     */
    private var itemLength: Float = 0f
    private val selectRadius: Float = 20f.d2px
    private val selectedPaint = Paint()
    private val bitmapPaint = Paint()
    private val itemPaint = Paint()
    private var isOpen = false
    private lateinit var rectSelect: Rect
    /**
     * Full open length. setItems recomputes it as the sum of the item slot widths plus one
     * selectRadius of trailing space.
     */
    private var realItemLength = (selectRadius * 8)
    /**
     * Animation time in ms, read when open or close starts. A step is realItemLength / duration *
     * 16, so a duration of 0 gives an infinite step and the bar jumps straight to its end.
     */
    var duration = 200L
    private var selectEvent: SelectEvent? = null

    /**
     * Copy of the selected item, drawn inside the circle. Its rect is replaced by rectSelect, and
     * it shares bitmaps with the list item it came from.
     */
    private var selectItem: FloatItem? = null

    fun setItems(itemList: List<FloatItem>) {
        list.clear()
        list.addAll(itemList)
        realItemLength = 0f
        list.forEach {
            it.resize(resources, 30f.d2px.toInt())
            // Each slot starts after the circle (2 * selectRadius) plus the widths of the earlier
            // slots, inset by 5f.d2px on each side.
            val left: Int = (selectRadius * 2 + realItemLength + 5f.d2px.toInt()).toInt()
            val bitmap: Bitmap = BitmapFactory.decodeResource(resources, it.selectedSrc)
            // The slot width is the selected bitmap's width scaled to a height of 2 *
            // selectRadius. For example, with selectRadius 40 and a 120x60 bitmap, the slot is 80
            // / 60 * 120 = 160 wide, so the first rect spans 80 + inset to 240 − inset.
            realItemLength += (selectRadius * 2) / bitmap.height * bitmap.width
            val right: Int = (selectRadius * 2 + realItemLength - 5f.d2px.toInt()).toInt()
            val top: Int = 5f.d2px.toInt()
            val bottom: Int = selectRadius.toInt() * 2 - 5f.d2px.toInt()
            it.rect = Rect(left, top, right, bottom)
            if (it.isSelect) {
                // If several items are marked selected, the last one wins. If none is, selectItem
                // keeps whatever value it held before this call.
                selectItem = it.clone()
            }
        }
        realItemLength += selectRadius
        // A square inset by 5f.d2px inside the circle's bounding box. It lies entirely left of x =
        // 2 * selectRadius, so it never overlaps an item slot.
        rectSelect =
            Rect(
                5f.d2px.toInt(),
                5f.d2px.toInt(),
                selectRadius.toInt() * 2 - 5f.d2px.toInt(),
                selectRadius.toInt() * 2 - 5f.d2px.toInt()
            )
        selectItem?.rect = rectSelect
    }


    fun setSelect(position: Int) {
        list.forEach {
            it.isSelect = false
        }
        // position must be a valid index into the list, and setItems must already have run,
        // because rectSelect is lateinit.
        list[position].isSelect = true
        selectItem = list[position].clone()
        selectItem?.rect = rectSelect
        postInvalidate()
    }

    private fun initPaint() {
        selectedPaint.color = Color.parseColor("#99000000")
        selectedPaint.isAntiAlias = true
        // SRC makes the circle replace, rather than blend with, the left end of the bar it
        // overlaps, so the overlap is no darker than the rest of the circle.
        selectedPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        itemPaint.color = Color.parseColor("#CC000000")
        itemPaint.isAntiAlias = true
        // DST_OVER puts the bar behind anything already drawn in the layer.
        itemPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The bar and its icons are drawn first, so the circle and the selected icon end up on top
        // of the bar's left end.
        drawItem(canvas)
        drawSelected(canvas)
    }

    //绘制选中的item
    private fun drawSelected(canvas: Canvas?) {
        if (canvas == null) return
        canvas.drawCircle(selectRadius, selectRadius, selectRadius, selectedPaint)
        selectItem?.let {
            Log.e(TAG, "drawSelected: ${it.alias}")
            // selectItemBmp, when the item has one, is the dedicated icon for the circle;
            // otherwise the circle shows the item's unselected bitmap.
            if (it.selectItemBmp != null) {
                canvas.drawBitmap(
                    it.selectItemBmp!!,
                    it.rect.left.toFloat(),
                    it.rect.top.toFloat(),
                    bitmapPaint
                )
            } else {
                canvas.drawBitmap(
                    it.unselectedBmp,
                    it.rect.left.toFloat(),
                    it.rect.top.toFloat(),
                    bitmapPaint
                )
            }
        }
    }

    private fun drawItem(canvas: Canvas?) {
        if (canvas == null) return
        // The bar runs from x = selectRadius to selectRadius + itemLength, full height, with
        // rounded ends of radius selectRadius. At itemLength 0 it has no width.
        canvas.drawRoundRect(
            selectRadius,
            0f, selectRadius + itemLength,
            selectRadius * 2,
            selectRadius, selectRadius,
            itemPaint
        )
        // Icons are drawn at every length. While the bar is closed, the view is only 2 *
        // selectRadius wide, so the icons lie outside its measured width.
        list.forEach {
            if (it.isSelect) {
                canvas.drawBitmap(
                    it.selectedBmp,
                    it.rect.left.toFloat(),
                    it.rect.top.toFloat(),
                    bitmapPaint
                )
            } else {
                canvas.drawBitmap(
                    it.unselectedBmp,
                    it.rect.left.toFloat(),
                    it.rect.top.toFloat(),
                    bitmapPaint
                )
            }
        }
    }

    /**
     * Rebuilds every bitmap, including the circle copy's, at the new angle. The hit rectangles
     * from setItems are left unchanged.
     */
    fun rotation(angel: Int) {
        list.forEach {
            it.rotation(resources, angel)
        }
        selectItem?.rotation(resources, angel)
        postInvalidate()
    }

    private fun open() {
        isOpen = true
        // length added per 16 ms frame so the whole animation takes about `duration` ms
        val step = (realItemLength) / duration * 16
        GlobalScope.launch(Dispatchers.IO) {
            // itemLength is clamped to realItemLength, so the loop ends exactly at full length;
            // a close() meanwhile ends it, so the two animations do not run against each other.
            while (isOpen && realItemLength > itemLength) {
                itemLength += step
                if (itemLength > realItemLength) {
                    itemLength = realItemLength
                }
                delay(16)
                Log.e(TAG, "open: $itemLength")
                // Layout must be requested on the main thread. The resulting onMeasure reads the
                // new itemLength, and the new width then brings onLayout and a redraw.
                withContext(Dispatchers.Main) {
                    requestLayout()
                }
            }
        }
    }


    fun expanded() {
        if (!isOpen) {
            open()
        } else {
            // A tap while the bar is opening reverses it from its current length, because close()
            // clears isOpen and the open loop checks that flag.
            close()
        }
    }

    /**
     * Unlike expanded, this never opens the bar, so it is harmless to call when the bar is already
     * closed.
     */
    fun closeIt() {
        if (isOpen) {
            close()
        }
    }

    private fun close() {
        isOpen = false
        // Uses the same per-frame step as open(), so a full close also takes about duration ms.
        val step = (realItemLength) / duration * 16

        GlobalScope.launch(Dispatchers.IO) {
            // itemLength is clamped to 0, so the loop ends with the bar fully closed; an open()
            // meanwhile ends it.
            while (!isOpen && itemLength > 0) {
                itemLength -= step
                if (itemLength < 0) {
                    itemLength = 0f
                }
                delay(16)
                withContext(Dispatchers.Main) {
                    requestLayout()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The top bar's settings scroll sideways, and a scroll view measures its row UNSPECIFIED: the width is then
        // the bar's own, as for AT_MOST.
        val widthMeasureMode = MeasureSpec.getMode(widthMeasureSpec).let { if (it == MeasureSpec.UNSPECIFIED) MeasureSpec.AT_MOST else it }
        val widthMeasureSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMeasureMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightMeasureSize = MeasureSpec.getSize(heightMeasureSpec)

        // The width tracks the bar's right end. For example, with selectRadius 40, an itemLength
        // of 30 gives 80, and an itemLength of 600 gives 40 + 600 = 640.
        var measuredWidth: Int = (itemLength
            .let {
                if (it < selectRadius) {
                    selectRadius.toInt() * 2
                } else {
                    selectRadius.toInt() + it.toInt()
                }
            })
        if (measuredWidth < selectRadius * 2) {
            measuredWidth = selectRadius.toInt() * 2
        }
        // The height is always the circle's diameter, whatever the bar's length.
        val measuredHeight = selectRadius.toInt() * 2

        // Only an AT_MOST dimension uses the computed size; an EXACTLY dimension takes the spec
        // size. If neither mode is AT_MOST, no branch runs and the size set by super.onMeasure
        // stands.
        if (widthMeasureMode == MeasureSpec.AT_MOST && heightMeasureMode == MeasureSpec.AT_MOST) {

            setMeasuredDimension(measuredWidth, measuredHeight)

        } else if (widthMeasureMode == MeasureSpec.AT_MOST) {

            setMeasuredDimension(measuredWidth, heightMeasureSize)

        } else if (heightMeasureMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthMeasureSize, measuredHeight)
        }


    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Where the top bar scrolls (a narrow screen), an opening bar scrolls it until its whole length is in view.
        if (changed && isOpen) {
            requestRectangleOnScreen(Rect(0, 0, width, height), true)
        }
    }

    var nowAngel: Int = 0

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Only ACTION_DOWN is handled. Each pass first tests the circle, so a tap there
                // toggles the bar and stops handling. With an empty list the loop never runs, so
                // tapping the circle does nothing.
                for ((index, it) in list.withIndex()) {
                    selectItem?.let { selectItem1 ->
                        if (selectItem1.rect.contains(event.x.toInt(), event.y.toInt())) {
                            expanded()
                            selectEvent?.onOpen()
                            return true
                        }
                    }
                    if (it.rect.contains(event.x.toInt(), event.y.toInt())) {
                        // This only reports the tap and does not change the selection; calling
                        // setSelect is a separate step. Item rects are in view coordinates, like
                        // event.x and event.y.
                        selectEvent?.onSelect(index, it.alias)
                    }
                }
            }
        }
        // The superclass handler decides the return value for touches that reach this point,
        // including a hit on an item.
        return super.onTouchEvent(event)
    }

    fun setSelectEvent(selectEvent: SelectEvent) {
        this.selectEvent = selectEvent
    }

    interface SelectEvent {
        fun onOpen()
        fun onSelect(position: Int, alias: String)

    }

    /**
     * One choice in the control: its alias, drawable resource ids, selection flag and the bitmaps
     * built from those ids. selectedBmp, unselectedBmp and rect are lateinit and must be set (by
     * resize or rotation, and by the view for rect) before the item is drawn or hit-tested.
     */
    class FloatItem(
        var alias: String,
        var unSelectSrc: Int,
        var selectedSrc: Int,
        var isSelect: Boolean = false,
        var selectItemSrc: Int? = null
    ) {
        var selectItemBmp: Bitmap? = null
        lateinit var selectedBmp: Bitmap
        lateinit var unselectedBmp: Bitmap
        lateinit var rect: Rect
        private var matrix = Matrix()
        fun rotation(resources: Resources, angel: Int) {
            val selected = BitmapFactory.decodeResource(resources, selectedSrc)
            val unselect = BitmapFactory.decodeResource(resources, unSelectSrc)
            // setRotate replaces the matrix's previous contents, so the result is this angle plus
            // the scale below, with no earlier transform carried over.
            matrix.apply {
                setRotate(angel.toFloat())
            }
            // The scale is taken from the source's unrotated height, so all three bitmaps come out
            // at the same size factor at any angle.
            val scale = 30f.d2px.toInt() / selected.height.toFloat()
            matrix.postScale(scale, scale)

            selectedBmp = Bitmap.createBitmap(
                selected,
                0,
                0,
                selected.width,
                selected.height,
                matrix,
                true
            )
            unselectedBmp = Bitmap.createBitmap(
                unselect,
                0,
                0,
                unselect.width,
                unselect.height,
                matrix,
                true
            )
            unselect.recycle()
            selected.recycle()
            if (selectItemSrc != null) {
                val selectItemBmpSrc = BitmapFactory.decodeResource(resources, selectItemSrc!!)
                selectItemBmp = Bitmap.createBitmap(
                    selectItemBmpSrc,
                    0,
                    0,
                    selectItemBmpSrc.width,
                    selectItemBmpSrc.height,
                    matrix,
                    true
                )
                selectItemBmpSrc.recycle()
            }

        }

        fun resize(
            resources: Resources,
            width: Int
        ) {
            val selected = BitmapFactory.decodeResource(resources, selectedSrc)
            val unselect = BitmapFactory.decodeResource(resources, unSelectSrc)
            // The scale is chosen so the selected source's height is multiplied to `width`. The
            // same factor is applied to the unselected bitmap and to the optional circle bitmap.
            val scale = width.toFloat() / selected.height
            matrix.postScale(scale, scale)
            selectedBmp = Bitmap.createBitmap(
                selected,
                0,
                0,
                selected.width,
                selected.height,
                matrix,
                true
            )
            unselectedBmp = Bitmap.createBitmap(
                unselect,
                0,
                0,
                unselect.width,
                unselect.height,
                matrix,
                true
            )
            unselect.recycle()
            selected.recycle()
            if (selectItemSrc != null) {
                val selectItemBmpSrc = BitmapFactory.decodeResource(resources, selectItemSrc!!)
                selectItemBmp = Bitmap.createBitmap(
                    selectItemBmpSrc,
                    0,
                    0,
                    selectItemBmpSrc.width,
                    selectItemBmpSrc.height,
                    matrix,
                    true
                )
                selectItemBmpSrc.recycle()
            }

        }

        /**
         * A shallow copy: it shares the bitmaps and the Matrix object with this item, and rect is
         * left unset for the caller to assign. The two branches differ only in whether
         * selectItemBmp is carried over.
         */
        fun clone(): FloatItem {

            if (selectItemSrc != null) {
                val item = FloatItem(
                    alias, unSelectSrc, selectedSrc, isSelect, selectItemSrc,
                )
                item.selectedBmp = selectedBmp
                item.unselectedBmp = unselectedBmp
                item.selectItemBmp = selectItemBmp
                item.matrix = matrix
                return item
            } else {
                val item = FloatItem(
                    alias, unSelectSrc, selectedSrc, isSelect, null
                )
                item.selectedBmp = selectedBmp
                item.unselectedBmp = unselectedBmp
                item.matrix = matrix
                return item
            }
        }
    }
}
