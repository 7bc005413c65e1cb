/*
 * Makes the next-step view visible on the picture clip activity.
 */
package com.valvolia.cfblinkme.activity

import android.view.View

class ShowNextStepOnCreate(private val activity: PictureClipActivity) {
    suspend fun run() {
        activity.binding.tvNextStep.visibility = View.VISIBLE
    }
}
