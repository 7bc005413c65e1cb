/*
 * Provides a clickable row that shows a text label and a small icon and switches its icon, text,
 * text color and background between a "selected" and a "normal" set of resources. The eight
 * resource IDs and the starting state come from XML attributes read in the constructor. `init`
 * then builds both child views and applies the starting state. Callers switch the look afterwards
 * through `setItemSelected`, which stores the flag and calls `toSelected` or `toNormal`.
 */
package com.valvolia.audioeditor.widgets

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.valvolia.audioeditor.R

/**
 * Treats the argument as density-independent pixels and converts it to raw pixels with the system
 * display metrics rather than the view's own context, so 22f on a density-2.0 screen gives 44f.
 */
fun getPx(px:Float):Float{
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px, Resources.getSystem().displayMetrics);
}

class DialogFileTypeItem : RelativeLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Property initializers run before this body, so the values read here are not reset to 0
     * afterwards. Any attribute left out of the XML becomes resource ID 0, or false for
     * `itemSelected`.
     */
    constructor(context: Context, attrs: AttributeSet?, def: Int) : super(context, attrs, def) {
        val array = context.obtainStyledAttributes(attrs,R.styleable.DialogFileTypeItem,def,0)

        selectImageId = array.getResourceId(R.styleable.DialogFileTypeItem_selectImage,0)
        selectTextId = array.getResourceId(R.styleable.DialogFileTypeItem_selectText,0)
        selectTextColorId = array.getResourceId(R.styleable.DialogFileTypeItem_selectTextColor,0)
        normalImageId = array.getResourceId(R.styleable.DialogFileTypeItem_normalImage,0)
        normalText = array.getResourceId(R.styleable.DialogFileTypeItem_normalText,0)
        normalTextColorId = array.getResourceId(R.styleable.DialogFileTypeItem_normalTextColor,0)
        normalBackgroud = array.getResourceId(R.styleable.DialogFileTypeItem_normalBackgroud,0)
        selectBackground = array.getResourceId(R.styleable.DialogFileTypeItem_selectBackground,0)
        itemSelected = array.getBoolean(R.styleable.DialogFileTypeItem_itemSelected,false)

        // The typed array is recycled before `init` runs, because every needed value has already
        // been copied into fields.
        array.recycle()
        init()
    }

    private var selectImageId = 0
    private var selectTextId = 0
    private var selectTextColorId = 0
    private var normalImageId = 0
    private var normalText = 0
    private var normalTextColorId = 0
    private var normalBackgroud = 0
    private var selectBackground = 0
    private  var itemSelected = false

    private lateinit var mTextView: TextView
    private lateinit var mImageView: ImageView

    /**
     * Must run only once: each call adds another pair of child views.
     */
    fun init() {
        mTextView = TextView(context)
        mImageView = ImageView(context)
        isClickable = true

        mTextView.gravity = Gravity.CENTER
        mTextView.textSize = 16f
        // `addView` gives each child RelativeLayout default params, which is why the casts below
        // hold. No alignment rules are set, so both children sit at the top-left corner, offset
        // only by their margins.
        addView(mTextView)
        addView(mImageView)
        mTextView.layoutParams.apply {
            (this as LayoutParams).apply {
                width = LayoutParams.WRAP_CONTENT
                height = getPx(22f).toInt()
                setMargins( getPx(21f).toInt(),getPx(10f).toInt(),getPx(10f).toInt(),0)
                // Setting the params again, even the same object, makes the view request a new
                // layout with the changed size and margins.
                mTextView.layoutParams = this
            }
        }

        mImageView.layoutParams.apply {
            (this as LayoutParams).apply {
                width = getPx(15f).toInt()
                height = getPx(15f).toInt()
                // The 230dp left margin is what places the 15dp icon to the right of the label.
                setMargins( getPx(230f).toInt(),getPx(14f).toInt(),getPx(20f).toInt(),getPx(14f).toInt())
                mImageView.layoutParams = this
            }
        }

        setItemSelected(itemSelected)
    }

    /**
     * The flag is stored before the swap, so it always matches the resources currently shown.
     */
    fun setItemSelected(select:Boolean){
        itemSelected = select
        if (select){
            toSelected()
        }else{
            toNormal()
        }
    }

    /**
     * `getText` and `getColor` need real IDs here, because ID 0 makes them throw
     * `Resources.NotFoundException`. `setImageResource(0)` and `setBackgroundResource(0)` instead
     * just clear the image or background.
     */
    fun toSelected(){
        mImageView.setImageResource(selectImageId)
        mTextView.text = resources.getText(selectTextId)
        mTextView.setTextColor(resources.getColor(selectTextColorId))
        setBackgroundResource(selectBackground)
    }

    fun toNormal(){
        mImageView.setImageResource(normalImageId)
        mTextView.text = resources.getText(normalText)
        mTextView.setTextColor(resources.getColor(normalTextColorId))
        setBackgroundResource(normalBackgroud)
    }

}
