/*
 * Contract for an editable view: register an operation callback, then save, undo or redo using
 * parameter maps.
 */
package com.valvolia.recorder.views.auido

interface IViewEditor {
    /**
     * 注册保存，撤销，恢复
     */
    fun register(operate: IOperateEditor)

    /**
     * 保存
     */
    fun saveEditor()

    /**
     * 撤销
     */
    fun undo(params: LinkedHashMap<String, Any>)

    /**
     * 恢复
     */
    fun redo(params: LinkedHashMap<String, Any>)

}
