package com.valvolia.systemsetting.listener

/**
 * Clicks of the feedback list.
 */
interface UserPostListClickListener {

    fun onBack()

    fun addFeedback()

    /**
     * Carries no argument; what to do when no enlarged image is showing is left to the
     * implementation.
     */
    fun closeBigIMG()
}
