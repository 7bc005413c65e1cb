package com.valvolia.storagedb.bean.otherbeans

/**
 * Request of /appdata/getInstructions: which instructions ("1" user agreement, else privacy) in
 * which language ("1" Chinese, "2" English).
 */
class GetInstructionsBean {
    var appVersion: String? = null
    var languageType: String? = null
    /**
     * Any value other than "1" selects the privacy text.
     */
    var instructionsType: String? = null
}
