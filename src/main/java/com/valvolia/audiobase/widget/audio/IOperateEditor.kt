/*
 * Receives a view's state as an ordered string-keyed map to store.
 */
package com.valvolia.audiobase.widget.audio

/**
 * Function: 保存数据的接口
 */

interface IOperateEditor {
    fun save(params: LinkedHashMap<String, Any>): Unit
}
