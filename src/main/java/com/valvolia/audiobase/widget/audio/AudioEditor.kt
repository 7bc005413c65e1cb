/*
 * Keeps a linear undo and redo history as stacks of parameter snapshots shared by the bound views.
 * Each view saves its starting state when bound; later saves push onto mOperators, whose head is
 * the current state, and clear mRedos. Undo and redo move snapshots between the stacks and replay
 * the resulting state to every view.
 */
package com.valvolia.audiobase.widget.audio

import java.util.LinkedHashMap
import java.util.LinkedList

class AudioEditor : IOperateEditor {
    private val TAG = "AudioEditor"
    private val mOperators = LinkedList<LinkedHashMap<String, Any>>()
    private val mRedos = LinkedList<LinkedHashMap<String, Any>>()
    private var viewEditors = mutableListOf<IViewEditor>()

    var operateEvent: OperateEvent? = null
    @JvmName("operateEventTo") fun setOperateEvent(event: OperateEvent?) { operateEvent = event }

    fun redo() {
        if (mRedos.size == 0) return
        val operator = mRedos.pop()
        mOperators.addFirst(operator)
        viewEditors.forEach { it.redo(operator) }
        operateEvent?.onChange()
    }

    fun redoEmpty(): Boolean {
        return mRedos.size == 0
    }

    fun undoEmpty(): Boolean {
        return mOperators.size <= 1
    }

    fun undo() {
        // The bottom snapshot is the initial state, so at least two are needed. For saves A, B and
        // C, undo moves C to mRedos and applies B, and redo moves C back and applies it.
        if (mOperators.size <= 1) return
        val operator = mOperators.pop()
        val lastOperator = mOperators.peek()
        mRedos.addFirst(operator)
        viewEditors.forEach { it.undo(lastOperator) }
        operateEvent?.onChange()
    }

    override fun save(params: LinkedHashMap<String, Any>) {
        mOperators.addFirst(params)
        // A new save starts a new branch, so redoable states are dropped.
        mRedos.clear()
        operateEvent?.onChange()
    }

    fun bindView(viewEditor: IViewEditor) {
        // register makes the view save its initial snapshot at once.
        viewEditor.register(this)
        viewEditors.add(viewEditor)
    }

    fun unbind() {
        viewEditors.clear()
    }

    interface OperateEvent {
        fun onChange()
    }

}
