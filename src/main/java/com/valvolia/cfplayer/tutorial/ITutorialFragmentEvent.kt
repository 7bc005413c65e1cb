/*
 * Previous and next step click handlers, each receiving the clicked View.
 */
package com.valvolia.cfplayer.tutorial

import android.view.View

interface ITutorialFragmentEvent {

    // 上一步
    fun onPrevious(view: View)

    // 下一步
    fun onNext(view: View)
}
