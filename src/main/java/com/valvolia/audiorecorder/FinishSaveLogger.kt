/*
 * Logs the given boolean save state under a generic tag.
 */
package com.valvolia.audiorecorder

import android.util.Log

fun finishSaveLogger(state: Boolean) {
    Log.e("TAG", "savePoints2File: $state")
}
