package com.valvolia.systemsetting.listener

/**
 * Clicks of the clear-cache screen.
 */
interface ClearCacheClickListener {

    fun onBack()

    fun clearAudioVideoCache()

    fun clearFirmwareCache()

    fun clearOtherCache()

    /**
     * A separate handler from the three single clears; the implementation decides whether it
     * reuses them.
     */
    fun clearAllCache()
}
