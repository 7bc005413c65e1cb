/*
 * Subclasses BaseModel and adds no fields, methods or overrides of its own.
 */
package com.valvolia.audioeditor.model

import com.valvolia.zbase.arch.BaseModel

class MuteAudioEditorModel : BaseModel() {

}
