package com.valvolia.systemsetting.listener

/**
 * Clicks of the privacy centre.
 */
interface PrivacySettingClickListener {

    fun onBack()

    fun privacyPolicyClick()

    fun userAgreementClick()

    /**
     * No handler takes an argument; the implementation supplies the page or action for each.
     */
    fun cancellationClick()
}
