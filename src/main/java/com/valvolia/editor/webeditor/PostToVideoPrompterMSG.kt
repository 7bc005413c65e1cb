/*
 * Holds the page's parsed JSON and its unquoted text, serialized together on save.
 */
package com.valvolia.editor.webeditor

class PostToVideoPrompterMSG{
    var prompterMSG:PrompterMSG? = null
    var textContent:String? = null
}
