/*
 * Builds a transparent tutorial popup with a sliding hand image and a guide image picked from the
 * stored language setting. All setup happens in the constructor, so callers only need to position
 * and show it. Touching outside dismisses it.
 */
package com.valvolia.cfplayer.tutorial

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.PopupWindow
import com.valvolia.cfplayer.R
import com.valvolia.storagedb.config.SystemSetting

class SwipePopup(context: Activity) : PopupWindow(context) {

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.popup_tutorial_swipe, null)
        view.setBackgroundColor(Color.TRANSPARENT)
        contentView = view
        val ivHand = contentView.findViewById<ImageView>(R.id.iv_hand)
        setBackgroundDrawable(null)

        val ivContent = contentView.findViewById<ImageView>(R.id.iv_content)
        // Any language value other than exactly "en" gets the default guide image.
        if (SystemSetting.getLanguage() == "en"){
            ivContent.setBackgroundResource(R.drawable.img_course_2_guide_en)
        }else{
            ivContent.setBackgroundResource(R.drawable.img_course_2_guide)
        }
        isOutsideTouchable = true
        // Moves the hand from rest to 100 px left over one second, then restarts from rest,
        // forever.
        val animation = TranslateAnimation(0f,-100f,0f,0f)
        animation.repeatCount = Animation.INFINITE
        animation.duration = 1000
        ivHand.startAnimation(animation)
    }

}
