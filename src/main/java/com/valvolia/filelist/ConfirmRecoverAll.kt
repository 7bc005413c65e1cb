/*
 * Hands a recover-all confirmation for one recycle bean straight to recoverMediaBean.
 */
package com.valvolia.filelist

import com.valvolia.storagedb.bean.MediaRecycleBean
import kotlinx.coroutines.CoroutineScope

internal fun RecycleFileListActivity.recoverAllConfirm(
    scope: CoroutineScope,
    bean: MediaRecycleBean
) {
    recoverMediaBean(bean)
}
