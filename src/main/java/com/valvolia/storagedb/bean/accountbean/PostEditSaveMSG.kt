/*
 * Holds only the update time returned after an edit is saved.
 */
package com.valvolia.storagedb.bean.accountbean

class PostEditSaveMSG {
    var updateTime: String? = null
}
