package com.valvolia.editor.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import com.valvolia.editor.utils.dp2px
import com.valvolia.editor.utils.hideKeyboard
import com.valvolia.editor.utils.showKeyboard
import jp.wasabeef.richeditor.RichEditor

class BorderRichEdit : RichEditor {

      private val maxHeight: Int
    private var bg_Paint: Paint? = null
    private var border_Paint: Paint? = null
    private var red_Paint: Paint? = null
    private var mTextPaint: TextPaint? = null
    private var drawBorder: Boolean = false
    //字体大小
    private var text_size = 40f
    //字体颜色,背景颜色,边框颜色
    private var bg_color = Color.rgb(0, 0, 0)
    private val border_color = Color.rgb(84, 226, 182)
    private val txt_color =Color.rgb(255, 255, 255)
    private val red_color = Color.rgb(255, 0, 0)
    //边框宽
    private var drawWith: Int = 0

    //透明度 (0 until set, so an editor nobody sets, as the prompter's, shows what lies behind it)
    private var alpha = 0

    // 控件宽高
    private var viewHight: Int = 0
    private var viewWith: Int = 0
    private var padding: Int = 0
    private var angle: Int = 0


    


    constructor(context: Context) : super(context) {
        // This constructor creates the paints but does not apply the padding.
        maxHeight = dp2px(this.context, 90f)
        padding = dp2px(this.context, 5f)
        initPaint()
        // 设置透明
        this.setBackgroundColor(Color.argb(0, 0, 0, 0))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        maxHeight = dp2px(this.context, 90f)
        padding = dp2px(this.context, 5f)
        // This constructor creates the paints and also applies the padding.
        initPaint()
        this.setBackgroundColor(Color.argb(0, 0, 0, 0))
        this.setPadding(padding, padding, padding, padding)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        maxHeight = dp2px(this.context, 90f)
        padding = dp2px(this.context, 5f)
        initPaint()
        this.setBackgroundColor(Color.argb(0, 0, 0, 0))
    }


    fun setText(contents: String): String {
        var rsHtml = contents
        // When the text mentions "span", one outer wrapper is cut off: everything through the
        // first '>' and from the last '<' on. For example, "<span>ab</span>" gives "ab". If there
        // is no '<', or it comes before the first '>', the text is kept as is.
        if(contents.contains("span")){
            val length = contents.length
            var l = -1
            var r = -1
            var i = length-1
            while (i >= 0) {
                if (contents[i] == '<') {
                    r = i
                    break
                }
                i--
            }
            for (i1 in 0 until length) {
                if (contents[i1] == '>') {
                    l = i1
                    break
                }
            }
            if (r > l) {
                rsHtml = contents.substring(l + 1, r)
            }
            setHtml(rsHtml)
        }else{
            setHtml(rsHtml)
        }

        return rsHtml
    }

    fun setEditorFontBackgroundColor(color: Int) {
        // A color of 0 sets a fully transparent background ('#00000000') instead of passing zero
        // to the base class.
        if (color == 0) {
            exec("javascript:RE.prepareInsert();")
            exec("javascript:RE.setTextBackgroundColor('#00000000');")
        } else {
            setTextBackgroundColor(color)
        }

        focusEditor()
    }


    fun setEditorFontBackgroundColor(color: Int, alpha: Int) {
        // Builds #AARRGGBB. Each part is zero-padded to two hex digits, so alpha 10 with color
        // 0x0A0B0C gives "#0a0a0b0c". Alpha is expected to be 0..255, since a larger value adds
        // extra digits.
        var hexa = Integer.toHexString(alpha)
        if (hexa.length == 1) {
            hexa = "0" + hexa
        }
        var hexa1 = Integer.toHexString(color shr 16 and 0xff)
        hexa1 = if (hexa1.length == 1) {
            "0$hexa1"
        } else {
            hexa1
        }
        var hexa2 = Integer.toHexString(color shr 8 and 0xff)
        hexa2 = if (hexa2.length == 1) {
            "0$hexa2"
        } else {
            hexa2
        }
        var hexa3 = Integer.toHexString(color and 0xff)
        hexa3 = if (hexa3.length == 1) {
            "0$hexa3"
        } else {
            hexa3
        }

        val hex = "#$hexa$hexa1$hexa2$hexa3"
        exec("javascript:RE.prepareInsert();")
        exec("javascript:RE.setTextBackgroundColor('$hex');")
        focusEditor()
    }

    /** Puts the cursor in the editor and opens the soft keyboard for it. */
    fun showKeyboard() {
        focusEditor()
        showKeyboard(this)
    }

    /** Closes the soft keyboard; the text keeps its cursor. */
    fun hideKeyboard() {
        hideKeyboard(this)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // The background is set after the base view has drawn, so a new color or alpha shows up on
        // the next draw. The alpha, shifted to the top byte, replaces bg_color's own alpha byte.
        this.setBackgroundColor((alpha shl 24) or (bg_color and 0x00FFFFFF))

        if (drawBorder) {
            drawBorder(canvas)
        }


    }

    fun setMaxHeight() {

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        viewHight = h
        // The stored size is the rectangle the border is drawn into.
        viewWith = w


    }

    ///画笔初始化
    private fun initPaint() {
        bg_Paint = Paint()
        bg_Paint!!.isAntiAlias = true
        bg_Paint!!.strokeWidth = 5f
        bg_Paint!!.style = Paint.Style.FILL

        mTextPaint = TextPaint()
        mTextPaint!!.isAntiAlias = true
        mTextPaint!!.textSize = text_size

        red_Paint = Paint()
        red_Paint!!.isAntiAlias = true
        red_Paint!!.strokeWidth = 1f
        red_Paint!!.style = Paint.Style.FILL
        red_Paint!!.color = red_color

        border_Paint = Paint()
        border_Paint!!.isAntiAlias = true
        border_Paint!!.strokeWidth = 5f
        border_Paint!!.color = border_color
        border_Paint!!.style = Paint.Style.STROKE

    }

    //设置文本大小

    fun setTextSize(txt_size: Float) {
        this.text_size = txt_size
    }

    //取得背景透明度
    fun getBgAlpha(): Int {
        return alpha
    }

    //设置背景颜色
    fun setBgColor(color: Int) {

        bg_color = color
        this.invalidate()
        this.forceLayout()
        this.requestLayout()
    }

    //设置背景透明度
    fun setBgAlpha(aph: Int) {

        // The value is packed into the top byte of the background color, so it should stay within
        // 0..255.
        alpha = aph
        this.invalidate()
        this.forceLayout()
        this.requestLayout()
    }


    //重绘并返回传入高度的8倍
    fun setViewHight(viewHight:Int): Int {

        this.invalidate()
        // Returns the given height multiplied by 8 and does not store it.
        return (viewHight * 8.0f).toInt()
    }

    //设置是否画边框
    fun isBorder(enable: Boolean) {
        this.drawBorder = enable
    }


    fun setPadding(padding: Int) {
        this.padding = padding
        this.setPadding(padding, padding, padding, padding)
    }

    fun setAngle(angle: Int) {
        this.angle = angle
    }


    private fun drawBg(canvas: Canvas) {

        bg_Paint!!.color=bg_color;

        val oval = RectF(0F, 0F, viewWith.toFloat(), viewHight.toFloat())

        canvas.drawRect(oval, bg_Paint!!)

    }

    //画边框
    private fun drawBorder(canvas: Canvas) {

        val oval = RectF(0F, 0F, viewWith.toFloat(), viewHight.toFloat())

        canvas.drawRect(oval, border_Paint!!)


    }

    private fun drawRedLine(canvas: Canvas) {
        if (angle == 90) {
            // Draws a line centered on x = 0 and spanning viewHight. The canvas is expected to be
            // already translated or rotated. At 90 degrees the line runs at y = 0. Otherwise it
            // runs at drawWith / 2.
            canvas.drawLine((-viewHight / 2).toFloat(), 0f, (viewHight / 2).toFloat(), 0f, red_Paint!!)

        } else {
            canvas.drawLine((-viewHight / 2).toFloat(), drawWith / 2.0f, (viewHight / 2).toFloat(), drawWith / 2.0f, red_Paint!!)
        }
    }
}
