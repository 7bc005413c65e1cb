/*
 * Popup listing the audio formats other than the current one: setSelect removes the given name
 * from WAV, MP3 and AAC and shows the remaining two in the two text views.
 */
package com.valvolia.audiobase.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.PopupWindow
import android.widget.TextView
import com.valvolia.audiobase.R

class AudioFormatPop(context: Context) : PopupWindow(context) {

    private val audioFormatArray = arrayOf("WAV", "MP3", "AAC")
    private lateinit var formatOne: TextView
    private lateinit var formatTwo: TextView


    init {
        initView(context)
    }

    private fun initView(context: Context) {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.pop_audio_format, null, false)
        contentView.apply {
            setContentView(this)
        }
        formatOne = contentView.findViewById(R.id.format_one)
        formatTwo = contentView.findViewById(R.id.format_two)
    }


    fun setSelect(format: String) {
        // For example, MP3 yields WAV and AAC. A name not in the array removes nothing, so WAV and
        // MP3 appear.
        val newFormatArray = audioFormatArray.filter { it != format }
        formatOne.text = newFormatArray[0]
        formatTwo.text = newFormatArray[1]
    }

}
