/*
 * Holds a prompter text's background settings: the alignment and rotation values as live data,
 * plus a style array. previewSave combines these with the editor's alpha and a given height into a
 * TxtBean. When a source bean was passed, it also saves that bean through the DAO on an IO
 * coroutine. getText pulls the inner text out of span-wrapped content.
 */
package com.valvolia.editor.activity.background

import android.graphics.Color
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valvolia.editor.db.TxtBean
import com.valvolia.editor.db.TxtBeanDataBase
import com.valvolia.editor.views.BorderRichEdit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PrompterBgVM : ViewModel() {
    val bgStyles = arrayOf<Int?>(
        Color.TRANSPARENT,
        Color.BLACK,
        Color.BLACK
    )

    /**
     * Starts at 0. previewSave also falls back to 0 when the value is null.
     */
    val alignData = MutableLiveData<Int?>(0)
    val rotationData = MutableLiveData<Int?>(0)
    private val txtBeanDao = TxtBeanDataBase.getInstance().txtBeanDao()
    fun previewSave(
        mTxtBean: TxtBean?,
        mEditor: BorderRichEdit,
        height: Double,
        block: (Int) -> Unit
    ): TxtBean {
        // With a null source, a new TxtBean is built and returned, but it is never saved.
        val bean = mTxtBean?.clone() ?: TxtBean()
        Log.e("TAG", "previewSave: ${mTxtBean?.id}")
        with(bean) {
            bghight = height
            bgalpha = mEditor.getBgAlpha()
            angle = rotationData.value ?: 0
            position = alignData.value ?: 0
            mTxtBean?.let {
                // block runs on an IO thread, not the main thread, so callers that touch views
                // must switch threads first.
                GlobalScope.launch(Dispatchers.IO){
                    // The DAO's Int result is passed to block unchanged.
                    val updateTxtBean = txtBeanDao.updateTxtBean(bean)
                    block(updateTxtBean)
                }
            } ?: Log.e("TAG", "previewSave:mTxtBean == null ")
        }
        // Returned at once, before the database write has finished.
        return bean

    }

    /**
     * Strips the outer tag from span-formatted text: keeps what lies between
     * the first '>' and the last '<'.
     */
    fun getText(contents: String): String {
        var text = "";
        if (contents.contains("span")) {
            // Needs both '>' and '<' with '>' first; otherwise the text is kept as it is.
            var start = contents.indexOf('>')
            var end = contents.lastIndexOf('<')
            // Example: "<span a>hi</span>" gives start 7 and end 10, so the result is "hi".
            if (start >= 0 && end > start) {
                var mid = contents.substring(start + 1, end)
                 text = mid
            } else {
                text = contents
            }
        }else{
            text = contents
        }
        return text;
    }
}
