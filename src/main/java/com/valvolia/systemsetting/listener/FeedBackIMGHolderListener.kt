package com.valvolia.systemsetting.listener

/**
 * Click on one image of a feedback thread.
 */
interface FeedBackIMGHolderListener {

    /**
     * Carries no argument, so the implementation has to know on its own which image was tapped.
     */
    fun onClickIMG()
}
