/*
 * Copies one file to another through the player activity's copyFile routine.
 */
package com.valvolia.cfplayer.audioplayer

import java.io.File

suspend fun recycleAudioBeanCopy(activity: AudioPlayActivity, fromFile: File, toFile: File) {
    activity.copyFile(fromFile, toFile)
}
