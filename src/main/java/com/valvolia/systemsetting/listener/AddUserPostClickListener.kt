package com.valvolia.systemsetting.listener

/**
 * Clicks of the feedback form: the four categories, the associated product, send.
 */
interface AddUserPostClickListener {

    fun onBack()

    fun productComplaintsClick()

    fun productProblemsClick()

    fun appExperienceClick()

    fun appProblemsClick()

    fun associatedProductClick()

    /**
     * Takes no arguments, so the implementation gathers the form's current state itself before
     * sending.
     */
    fun onSend()
}
