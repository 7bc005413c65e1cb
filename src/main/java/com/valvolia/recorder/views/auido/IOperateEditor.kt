/*
 * Callback contract that receives a parameter map to save.
 */
package com.valvolia.recorder.views.auido

interface IOperateEditor {
    fun save(params: LinkedHashMap<String, Any>)
}
