/*
 * Builds a transparent tutorial popup with a pulsing hand image and a guide image picked from the
 * stored language setting. All setup happens in the constructor, so callers only need to position
 * and show it. Touching outside dismisses it.
 */
package com.valvolia.cfplayer.tutorial

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.PopupWindow
import com.valvolia.cfplayer.R
import com.valvolia.storagedb.config.SystemSetting

class ClickPopup(context: Activity) : PopupWindow(context) {

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.popup_tutorial_click, null)
        view.setBackgroundColor(Color.TRANSPARENT)
        contentView = view
        val ivHand = contentView.findViewById<ImageView>(R.id.iv_hand)
        isOutsideTouchable = true
        setBackgroundDrawable(null)

        val ivContent = contentView.findViewById<ImageView>(R.id.iv_content)
        // Any language value other than exactly "en" gets the default guide image.
        if (SystemSetting.getLanguage() == "en"){
            ivContent.setBackgroundResource(R.drawable.img_course_1_guide_en)
        }else{
            ivContent.setBackgroundResource(R.drawable.img_course_1_guide)
        }

        // This constructor takes absolute pivot pixels, so the hand shrinks to 80% about a point
        // near its top-left, once per second, repeating forever.
        val animation = ScaleAnimation(1f,0.8f,1f,0.8f,0.5f,0.5f)
        animation.repeatCount = Animation.INFINITE
        animation.duration = 1000
        ivHand.startAnimation(animation)
    }

}
