/*
 * Undo and redo state passes between a view and its registered saver as insertion-ordered maps
 * keyed by string.
 */
package com.valvolia.audiobase.widget.audio

interface IViewEditor {
    //保存view的取变化，方便undo的使用
    fun saveEditor()

    //注册保存方法，由具体的view组合具体的参数进行实现
    fun register(operate: IOperateEditor)

    //体现在View上在的撤销操作
    fun undo(params: LinkedHashMap<String, Any>)

    //体现在View上在的恢复操作
    fun redo(params: LinkedHashMap<String, Any>)

}
