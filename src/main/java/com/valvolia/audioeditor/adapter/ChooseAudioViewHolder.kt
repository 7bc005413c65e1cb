/*
 * Fills one row of the audio picker from any of three record types and sends the tapped record
 * back to the picking screen. Each bindTo overload runs the same steps on its bean: it shows the
 * name and creation time, builds a duration string, builds a size string from the file on disk,
 * and sets a click listener that passes the bean to chooseAudio. The views are looked up once per
 * holder, so all three adapters share this holder and only the bind call differs.
 */
package com.valvolia.audioeditor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.audioeditor.R
import com.valvolia.audioeditor.edit.ChooseAudioFileActivity
import com.valvolia.storagedb.bean.AudioBean
import com.valvolia.storagedb.bean.AudioWifiBean
import com.valvolia.storagedb.bean.MediaBean
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * The row is inflated without being attached, because RecyclerView adds the view itself.
 */
class ChooseAudioViewHolder(parent: ViewGroup, val activity: ChooseAudioFileActivity) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_choose_audio, parent, false)
    ) {
    /**
     * These views are found once, when the holder is built, and every later bind reuses them.
     */
    val rlNoteBean: LinearLayout = itemView.findViewById(R.id.rl_note_bean) as LinearLayout
    val tvItemFileName: TextView = itemView.findViewById(R.id.tv_item_filename) as TextView
    val tvItemFileDate: TextView = itemView.findViewById(R.id.tv_item_filedate) as TextView
    val tvItemFileSize: TextView = itemView.findViewById(R.id.tv_item_filesize) as TextView
    val tvFileTimeShort: TextView = itemView.findViewById(R.id.tv_file_time_short) as TextView

    fun bindTo(audioBean: AudioBean) = with(audioBean) {
        tvItemFileName.text = fileName
        val file = File(filePath)
        // The creation time is read as epoch milliseconds and shown in the device's default time
        // zone.
        val df: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date: Date = Date(createDateTime)
        tvItemFileDate.text = df.format(date)
        val df1: SimpleDateFormat = SimpleDateFormat("mm:ss")
        val df2: SimpleDateFormat = SimpleDateFormat("hh:mm:ss")
        val date2: Date = Date(fileDuration)
        // GMT keeps any zone offset out, so the formatted clock equals the elapsed time: 125000 ms
        // prints as 02:05.
        df1.timeZone = TimeZone.getTimeZone("GMT")
        df2.timeZone = TimeZone.getTimeZone("GMT")
        // Past one hour (3600000 ms) an hour field is added, so 3725000 ms prints as 01:02:05.
        if (fileDuration > 3600000){
            tvFileTimeShort.text = df2.format(date2)
        }else{
            tvFileTimeShort.text = df1.format(date2)
        }
        val SIZE:Long = 1024
        // Bytes are converted to KB first; a missing file has length 0 and shows as 0.00 KB.
        val size = file.length().toDouble().div(SIZE)
        // The thresholds are in KB: 5242880 bytes is 5120 KB, which fails the first test and
        // passes the second, giving 5.00 MB. The default locale sets the decimal mark.
        val sizeStr = if (size < SIZE) {
            (String.format("%.2f", size) + " KB")
        } else if (size < SIZE * SIZE) {
            (String.format("%.2f", size / SIZE) + " MB")
        } else {
            (String.format("%.2f", size / SIZE / SIZE) + " GB")
        }
        tvItemFileSize.text = sizeStr
        // The listener is replaced on every bind, so a recycled row reports the bean it shows now.
        // Inside with, this is that bean.
        rlNoteBean.setOnClickListener {
            activity.chooseAudio(this)
        }
    }

    /**
     * These are the same steps as the AudioBean overload, applied to the records that
     * ChooseAudioWifiAdapter lists.
     */
    fun bindTo(audioWifiBean: AudioWifiBean) = with(audioWifiBean) {
        tvItemFileName.text = fileName
        val file = File(filePath)
        val df: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date: Date = Date(createDateTime)
        tvItemFileDate.text = df.format(date)
        val df1: SimpleDateFormat = SimpleDateFormat("mm:ss")
        val df2: SimpleDateFormat = SimpleDateFormat("hh:mm:ss")
        val date2: Date = Date(fileDuration)
        df1.timeZone = TimeZone.getTimeZone("GMT")
        df2.timeZone = TimeZone.getTimeZone("GMT")
        if (fileDuration > 3600000){
            tvFileTimeShort.text = df2.format(date2)
        }else{
            tvFileTimeShort.text = df1.format(date2)
        }
        val SIZE:Long = 1024
        val size = file.length().toDouble().div(SIZE)
        val sizeStr = if (size < SIZE) {
            (String.format("%.2f", size) + " KB")
        } else if (size < SIZE * SIZE) {
            (String.format("%.2f", size / SIZE) + " MB")
        } else {
            (String.format("%.2f", size / SIZE / SIZE) + " GB")
        }
        tvItemFileSize.text = sizeStr
        rlNoteBean.setOnClickListener {
            activity.chooseAudio(audioWifiBean)
        }
    }

    /**
     * These are the same steps again for MediaBean, whose fields are named filename, filepath and
     * createDatetime.
     */
    fun bindTo(mediaBean: MediaBean) = with(mediaBean) {
        tvItemFileName.text = filename
        val file = File(filepath)
        val df: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date: Date = Date(createDatetime)
        tvItemFileDate.text = df.format(date)
        val df1: SimpleDateFormat = SimpleDateFormat("mm:ss")
        val df2: SimpleDateFormat = SimpleDateFormat("hh:mm:ss")
        val date2: Date = Date(fileDuration)
        df1.timeZone = TimeZone.getTimeZone("GMT")
        df2.timeZone = TimeZone.getTimeZone("GMT")
        if (fileDuration > 3600000){
            tvFileTimeShort.text = df2.format(date2)
        }else{
            tvFileTimeShort.text = df1.format(date2)
        }
        val SIZE:Long = 1024
        val size = file.length().toDouble().div(SIZE)
        val sizeStr = if (size < SIZE) {
            (String.format("%.2f", size) + " KB")
        } else if (size < SIZE * SIZE) {
            (String.format("%.2f", size / SIZE) + " MB")
        } else {
            (String.format("%.2f", size / SIZE / SIZE) + " GB")
        }
        tvItemFileSize.text = sizeStr
        rlNoteBean.setOnClickListener {
            activity.chooseAudio(mediaBean)
        }
    }
}
