package com.valvolia.systemsetting.listener

/**
 * Clicks of the language screen.
 */
interface LanguageSettingClickListener {

    fun onBack()

    fun chooseChinese()

    fun chooseEnglish()

    fun chooseRu()

    /**
     * Separate from the three choose methods, so picking a language and confirming it are distinct
     * steps.
     */
    fun chooseLanguageOK()
}
