/*
 * Holds one media entry and, when run is called, hands it to the activity's recycleMediaBean.
 */
package com.valvolia.filelist

import com.valvolia.storagedb.bean.MediaBean

/**
 * 确认删除条目对话框
 */
class DeleteItemConfirm(private val activity: FileListActivity, private val mediaBean: MediaBean) {
    fun run() {
        activity.recycleMediaBean(mediaBean)
    }
}
