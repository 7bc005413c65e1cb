/*
 * Shows a full-screen tutorial dialog whose buttons forward to an AudioPlayTeachClickListener: the
 * look text calls onLook, and the thanks text and close icon both call onCancel. A "no more"
 * toggle flips a local flag and swaps its background. The flag is saved to MMKV under
 * "tutorial_no_more" when the dialog is dismissed.
 */
package com.valvolia.cfplayer.tutorial

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.valvolia.cfplayer.R
import com.valvolia.cfplayer.listener.AudioPlayTeachClickListener
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagekit.MMKVHelper

class TutorialDialog(
    context: Context,
    themeId: Int = R.style.MyDialogStyle,
    private val audioPlayTeachClickListener: AudioPlayTeachClickListener,
) :
    Dialog(context, themeId) {

    /**
     * Starts false each time the dialog is built, so the saved value is true only if the toggle
     * was tapped an odd number of times.
     */
    private var noMoreChecked = false

    private lateinit var cbNoMore: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_edit_tutorial)

        // The attributes are read, set to match parent in both directions and assigned back; with
        // no window, nothing changes.
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params
        val look = findViewById<TextView>(R.id.tv_look)
        val thanks = findViewById<TextView>(R.id.tv_thanks)
        val cancel = findViewById<ImageView>(R.id.iv_cancel)
        cbNoMore = findViewById<TextView>(R.id.cb_no_more)
        val mainImg = findViewById<ImageView>(R.id.iv_main_img)
        // Only the exact value "en" swaps in the English artwork; any other language keeps the
        // image from the layout.
        if (SystemSetting.language == "en") {
            mainImg.setBackgroundResource(R.drawable.img_course_pop_en)
        }
        look.setOnClickListener { audioPlayTeachClickListener.onLook() }
        thanks.setOnClickListener { audioPlayTeachClickListener.onCancel() }
        cancel.setOnClickListener { audioPlayTeachClickListener.onCancel() }
        cbNoMore.setOnClickListener {
            noMoreChecked = !noMoreChecked
            cbNoMore.setBackgroundResource(if (noMoreChecked) R.drawable.icon_item_selecte else R.drawable.bg_check_box_unselect)
        }


        setOnDismissListener {
            MMKVHelper.encodeBool("tutorial_no_more", noMoreChecked)
        }
    }
}
