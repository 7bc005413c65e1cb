/*
 * Callback pair for a prompt offering look and cancel actions.
 */
package com.valvolia.cfplayer.listener

interface AudioPlayTeachClickListener {

    // 查看
    fun onLook()

    //取消
    fun onCancel()


}
