/*
 * Holds one video entry's data as mutable properties. Every property starts as null, so callers
 * must check each field before using it.
 */
package com.valvolia.storagedb.bean.homepagebean

class HomeVideoBean {
    var id: Int? = null
    var homepageShow: String? = null
    /**
     * This flag is a String, not a Boolean, so it holds whatever text is assigned.
     */
    var isCollect: String? = null
    var productName: String? = null
    var videoLabel: String? = null
    /**
     * Counts are nullable Int with no zero default, so an unset count reads as null rather than 0.
     */
    var likesNum: Int? = null
    var collectNum: Int? = null
    var commentNum: Int? = null
    var shareNum: Int? = null
    var playNum: Int? = null
    var videoTitle: String? = null
    var videoType: String? = null
    var videoUrl: String? = null
    var previewImg: String? = null
    var videoSize: Long? = null
    var videoLength: Long? = null
    var videoDes: String? = null
    var releaseTime: String? = null
    var sortTime: String? = null
}
