/*
 * Selectable mode entry that holds a numeric mode with its description text and language.
 */
package com.valvolia.cfdevice.bean

data class GLinkTimeCodeModelBean (
                                    var isSelect : Boolean,
                                    var model : Int,
                                    var modelDescription : String,
                                    var language : String
                                    ) {

}
