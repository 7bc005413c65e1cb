/*
 * Sets up the inherited guide with a page count and one raw animation, and closes this screen when
 * the guide ends.
 */
package com.valvolia.anim

import android.os.Bundle

class ExampleActivity : AnimGuideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setGuidePageNumb(5)
        setOneAnimation(R.raw.walkthrough)
    }

    override fun guideFinish() {
        finish()
    }
}
