/*
 * Holds one media entry and, when run is called, passes it to the activity's recycleMediaBean.
 */
package com.valvolia.filelist

import com.valvolia.storagedb.bean.MediaBean

/**
 * 确认删除多个选择条目对话框
 */
class DeleteMuchConfirm(private val activity: FileListActivity, private val mediaBean: MediaBean) {
    fun run() {
        activity.recycleMediaBean(mediaBean)
    }
}
