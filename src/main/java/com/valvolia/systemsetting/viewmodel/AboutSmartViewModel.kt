package com.valvolia.systemsetting.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valvolia.zbase.arch.BaseViewModel

/**
 * About screen: which of the two panes shows, the about list or the official website page.
 */
class AboutSmartViewModel : BaseViewModel() {

    /**
     * Starts true while rlOfficialWebsite starts false, so the about list shows first; set the two
     * as a pair so exactly one pane shows.
     */
    val rlAboutSmartShow: MutableLiveData<Boolean> = MutableLiveData(true)
    val rlOfficialWebsite: MutableLiveData<Boolean> = MutableLiveData(false)
}
