/*
 * Split layout callbacks: adding or removing a node, and stepping either node.
 */
package com.valvolia.audioeditor.activities

import android.view.View

interface AudioSpiltEvent : AudioBaseEvent {
    fun onAddNode(view: View)
    fun onRemove(view: View)
    fun onFirstNodeChange(step: Int)
    fun onSecondNodeChange(step: Int)
}
