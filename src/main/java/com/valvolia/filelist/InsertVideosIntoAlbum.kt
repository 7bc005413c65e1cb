/*
 * Saves videos to the album: a single path wins over the list, and nothing happens when both are
 * null.
 */
package com.valvolia.filelist

import com.valvolia.cfplayer.utils.TransferUtils

suspend fun insertVideosIntoAlbum(
    mediaPath: String?, activity: FileListActivity,
    videos: java.util.ArrayList<String>?
) {
    if (mediaPath != null) {
        TransferUtils.insertVideo(mediaPath, activity)
    } else if (videos != null) {
        TransferUtils.insertVideos(videos, activity)
    }
}
