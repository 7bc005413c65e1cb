/*
 * ViewModel that holds the rich editor's current style (alignment and bold, italic and underline
 * flags, font size and speed, colour choices) and saves it into TxtBean records. backgroundChange
 * and saveEditNote clone the incoming bean, copy the current style onto the clone and write it
 * through the DAO on an IO coroutine. saveEditNote then publishes the stored record to txtBeanData
 * on the main thread. Calling getTextColor or getBackgroundColor also resets the matching selected
 * colour to the first palette entry.
 */
package com.valvolia.editor.activity.create

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valvolia.editor.db.TxtBean
import com.valvolia.editor.db.TxtBeanDataBase
import com.valvolia.editor.utils.delHTMLTag
import jp.wasabeef.richeditor.RichEditor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RichEditActivityVM : ViewModel() {

    var bgStyle = 0

    val alignData = MutableLiveData<Int>(0)
    val boldData = MutableLiveData<Boolean>(false)

    val italicData = MutableLiveData<Boolean>(false)
    val underlineData = MutableLiveData<Boolean>(false)

    val editModelData = MutableLiveData<Int>(0)

    var fontSize = 22

    var fontSpeed = 26

    /**
     * Starting text colour until getTextColor replaces it with the first text palette entry.
     */
    val previewColor= Color.rgb(84, 226, 182)

    //页面背景色选择
    var pageBgColorSelect = MutableLiveData(0)

    //文字颜色选择
    var textColorIndexData = MutableLiveData(0)

    //文字所带背景色选择
    var textBgColorIndexData = MutableLiveData(0)

    // 保存
    val txtBeanData = MutableLiveData<TxtBean>()


    // 颜色值 -------- start ----------------

    // 文字颜色
    var textColorData = previewColor

        //获取背景颜色色卡。包括透明
    fun getBackgroundColor() : Array<Int> {
        // Each palette request discards any earlier choice and selects index 0, the fully
        // transparent entry.
        textBgColorData = textBgColors[0]
        return textBgColors
    }

    //文字背景色
    var textBgColorData = 0

    // 获取文字颜色列表
    fun getTextColor() : Array<Int> {
        textColorData = txtColors[0]
        return txtColors
    }

    /**
     * Alpha 0 makes this entry invisible whatever its RGB values.
     */
    private val bgcolor_trans = Color.argb(0, 0, 0, 0)
    private val bgcolor_white = Color.rgb(255, 255, 255)
    private val bgcolor_black = Color.rgb(0, 0, 0)
    private val bgcolor_blue = Color.rgb(0, 167, 255)
    private val bgcolor_green = Color.rgb(26, 227, 212)
    private val bgcolor_red = Color.rgb(240, 191, 218)
    private val bgcolor_orange = Color.rgb(255, 186, 128)

    private val color_text = Color.rgb(0, 0, 0)
    private val color_blue = Color.rgb(0, 53, 137)
    private val color_green = Color.rgb(15, 110, 102)
    private val color_red = Color.rgb(167, 76, 114)
    private val color_orange = Color.rgb(213, 92, 48)

    private val textBgColors = arrayOf(bgcolor_trans, bgcolor_black, bgcolor_white, bgcolor_blue, bgcolor_green, bgcolor_red, bgcolor_orange)

    private val txtColors = arrayOf(color_text, color_blue, color_green, color_red, color_orange)

    //页面背景色。存储。
    val bgStyles = arrayOf(0, bgcolor_black, bgcolor_white)


    // 颜色值 -------- end ----------------


    private val txtBeanDao = TxtBeanDataBase.getInstance().txtBeanDao()

    // 样式改变。保存到数据库并返回新对象
    fun backgroundChange(mTxtBean: TxtBean?, screenHigh: Double, bgAlpha: Int) : TxtBean? {
        // Working on a clone leaves the caller's bean untouched; a null input skips every
        // assignment and returns null.
        val bean = mTxtBean?.clone()

        bean?.bgalpha = bgAlpha// 背景透明度

        // Fills in the height only when none is stored yet (0.0), so a saved height is kept.
        if (bean?.bghight == 0.0) bean.bghight = screenHigh // 移动页面高度

        bean?.txtcolor = textColorData// 文本颜色

        bean?.bgcolor = textBgColorData // 文本背景颜色

        // Selections 0 to 2 index the three bgStyles entries; 3 or more leaves bgEdit unchanged
        // while bgstyle still records it. A null selection passes the check as 2 but indexes as 0,
        // giving 0.
        if ((pageBgColorSelect.value?:2) < 3) bean?.bgEdit = bgStyles[pageBgColorSelect.value?:0]// 编辑背景色

        bean?.bgstyle = pageBgColorSelect.value?:0// 页面背景色

        bean?.txtsize = fontSize

        bean?.txtspeed = fontSpeed // 移动速度

        if (bean != null) {
            // The write is not awaited, so the bean is returned before it is stored.
            GlobalScope.launch(Dispatchers.IO) {
                // 存储到数据库
                txtBeanDao.updateTxtBean(bean)
            }
        }

        return bean
    }

    // 保存到数据库
    fun saveEditNote(mEditor: RichEditor, mTxtBean: TxtBean?) {
        val html = mEditor.html
        // Empty or null HTML returns without saving or notifying observers.
        if (html.isNullOrEmpty()) return

        val bean = mTxtBean?.clone() ?: TxtBean()

        bean.titile = html
        bean.sectitile = delHTMLTag(html)
        // Counts characters of the raw HTML, tags included.
        bean.size = html.length
        bean.txtcolor = textColorData
        bean.bgcolor = textBgColorData

        // 编辑背景色
        if ((pageBgColorSelect.value?:2) < 3) bean.bgEdit = bgStyles[pageBgColorSelect.value?:2]

        // 页面样式
        bean.bgstyle = pageBgColorSelect.value?:2

        bean.txtsize = fontSize
        bean.txtspeed = fontSpeed


        // An existing bean is updated, and observers see it only if at least one row changed.
        if (mTxtBean != null) // 修改
        {
            GlobalScope.launch(Dispatchers.IO) {
                // 存储到数据库
                val row = txtBeanDao.updateTxtBean(bean)
                // 修改成功
                withContext(Dispatchers.Main) {
                    if (row > 0) txtBeanData.value = bean
                }
            }
        }else{ // 添加
            GlobalScope.launch(Dispatchers.IO) {
                // 存储到数据库
                txtBeanDao.insertTxtBean(bean)
                // A new row is read back by its date so observers get the database-assigned id; an
                // id of 0 or a missing row publishes nothing.
                val selectTxtBean = txtBeanDao.selectTxtBean(bean.date)

                // 主线程。更新UI
                withContext(Dispatchers.Main) {
                    if (selectTxtBean != null && selectTxtBean.id > 0) txtBeanData.value = selectTxtBean
                }
            }
        }

    }

    /**
     * Looks up by the given bean's date, or 0L when the bean or date is null, and runs the
     * callback on the main thread.
     */
    fun getTxtBean(mTxtBean: TxtBean?, block: (TxtBean?) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            // 从数据库查询
            val txtBean = txtBeanDao.selectTxtBean(mTxtBean?.date?:0L)
            // 主线程。更新UI
            withContext(Dispatchers.Main) {
                block.invoke(txtBean)
            }
        }
    }
}
