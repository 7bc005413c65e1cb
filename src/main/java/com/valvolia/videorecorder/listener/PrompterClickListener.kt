package com.valvolia.videorecorder.listener

/**提词器各种按钮点击
 */
interface PrompterClickListener {
    /**
     * 提词器删除
     */
    fun onDeleteClick()

    /**
     * 提词器打开更多选项
     */
    fun openMoreClick()
    /**
     * 提词器进入编辑
     */
    fun onEditClick()
    /**
     *设置开始录制
     */
    fun onRecordClick()
}
