/*
 * Holds the teleprompter settings and content, with defaults such as white size-30 text on a black
 * background.
 */
package com.valvolia.editor.webeditor

class PrompterMSG {
    var textAlign = 0
    var backgroundColor = "#000000"
    var speed = 26
    var align = 0
    var height = 50
    var alpha = 40
    var id: Long = 0
    var content: String = "<font color=\"#ffffff\" size=\"4\"> </font>"
    var textBack = "#00000000"
    var fontSize = 30 //默认30号
    var textColor = "#FFFFFF"
    var backType = 2
}
