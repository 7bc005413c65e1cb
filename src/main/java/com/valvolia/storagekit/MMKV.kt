/*
 * Sets up MMKV under the given directory and points MMKVHelper at a multi-process store, using a
 * default ID when the given one is empty.
 */
package com.valvolia.storagekit

import android.content.Context
import com.tencent.mmkv.MMKV

fun initMMKV(context: Context, mmkvPath: String, mmapID: String) {
    MMKV.initialize(context.applicationContext, mmkvPath)

    if (mmapID.isEmpty()) {
        MMKVHelper.mmapID = "BoYaInterProcessKV"
    } else {
        MMKVHelper.mmapID = mmapID;
    }

    MMKVHelper.mmkv = MMKV.mmkvWithID(MMKVHelper.mmapID, MMKV.MULTI_PROCESS_MODE);
}

//获取MMKV存储目录
fun getMMKVRootPath(): String? {
  return MMKV.getRootDir()
}
