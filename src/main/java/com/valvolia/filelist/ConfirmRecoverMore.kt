/*
 * Hands a recover-more confirmation for one recycle bean straight to recoverMediaBean, just like
 * the recover-all path.
 */
package com.valvolia.filelist

import com.valvolia.storagedb.bean.MediaRecycleBean
import kotlinx.coroutines.CoroutineScope

internal fun RecycleFileListActivity.recoverMoreConfirm(
    scope: CoroutineScope,
    bean: MediaRecycleBean
) {
    recoverMediaBean(bean)
}
