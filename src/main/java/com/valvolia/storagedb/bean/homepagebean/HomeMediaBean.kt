/*
 * Holds one homepage media item in a shape shared by videos and articles, filled by a
 * getHomeMediaBean overload that overwrites this instance's fields from a HomeVideoBean or
 * ArticleBean and returns the same object. Read-only properties derive display values from those
 * fields: a label code, a padded title, a padded duration, a preview bitmap and a collect flag.
 * The three getListBy methods use no instance state. Each empties the list it is given and returns
 * a new list in descending order of one key, so any instance can run them.
 */
package com.valvolia.storagedb.bean.homepagebean

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.util.Log
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.utilskit.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class HomeMediaBean {
    /**
     * 0 marks an article and 1 a video; only the getHomeMediaBean overloads set it.
     */
    var type = 0
    var id: Int? = null
    var homeMediaType: String? = null
    var homeMediaTitle: String? = null
    var homeMediaDes: String? = null
    var homeMediaLabel: String? = null
    var homeMediaUrl: String? = null
    var homeMediaSize: Long? = null
    var homeMediaLength: Long? = null
    var releaseTime: String? = null
    var homepageShow: String? = null
    var playNum: Int? = null
    var likesNum: Int? = null
    var shareNum: Int? = null
    var commentNum: Int? = null
    var collectNum: Int? = null
    var productName: String? = null
    var previewImg: String? = null
    var isCollect: String? = null
    var sortTime: String? = null


    /**
     * Checks "0" before "1", so a label such as "10" gives 0; a null label or one containing
     * neither digit gives -1.
     */
    val homeMediaLabelInt: Int
        get() {
            when (homeMediaLabel) {
                null -> {
                    return -1
                }
                else -> {
                    if (homeMediaLabel!!.contains("0")) {
                        return 0
                    } else if (homeMediaLabel!!.contains("1")) {
                        return 1
                    }
                }
            }
            return -1
        }

    /**
     * With a non-empty label, three full-width U+3000 spaces go in front of the title, and a null
     * title is then appended as the text "null". Without a label, a null title gives "".
     */
    val homeMediaTitleStr: String
        get() {
            var str = ""
            str = if (homeMediaLabel.isNullOrEmpty()||homeMediaLabel == "") {
                when (homeMediaTitle) {
                    null -> {
                        ""
                    }
                    else -> {
                        "" + homeMediaTitle
                    }
                }
            } else {
                "\u3000\u3000\u3000" + homeMediaTitle
            }
            return str
        }

    /**
     * homeMediaLength is read as milliseconds through Date. For example, 125000 gives "02:05" and
     * 5400000 gives "01:30:00", each wrapped in U+3000 spaces. Only lengths strictly above 3600000
     * use the hour pattern. A null length gives "0:00".
     */
    val homeMediaLengthStr: String
        get() {
            val simpleDateFormat = SimpleDateFormat("mm:ss")
            val simpleDateFormat2 = SimpleDateFormat("hh:mm:ss")
            val length = homeMediaLength
            when {
                length != null -> {
                    val date = Date(length)
                    // The GMT zone makes the formatter print the elapsed time as is; with a local
                    // zone such as +5:30, 30 minutes would be added to the shown value.
                    simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
                    simpleDateFormat2.timeZone = TimeZone.getTimeZone("GMT")
                    return if (length > 1000 * 60 * 60) {
                        "\u3000" + simpleDateFormat2.format(date) + "\u3000"
                    } else "\u3000" + simpleDateFormat.format(date) + "\u3000"
                }
                else -> {
                    return "\u30000:00\u3000"
                }
            }
        }

    /**
     * Each read calls Utils.getBitmapFromURLGlide again with the other cache directory; this
     * object keeps no bitmap.
     */
    val previewImgBitmap: Bitmap?
        get() = Utils.getBitmapFromURLGlide(previewImg, DirSetting.otherCacheDir)

    /**
     * JvmName makes Java callers see getIsCollectBool. The flag is true only for the exact string
     * "1".
     */
    @get:JvmName("getIsCollectBool")
    val isCollectBool: Boolean
        get() = isCollect == "1"

    /**
     * Overwrites every field from the video, including size and length, so the result is complete
     * even on a reused instance.
     */
    fun getHomeMediaBean(homeVideoBean: HomeVideoBean): HomeMediaBean {
        type = 1
        id = homeVideoBean.id
        homeMediaType = homeVideoBean.videoType
        homeMediaTitle = homeVideoBean.videoTitle
        homeMediaDes = homeVideoBean.videoDes
        homeMediaLabel = homeVideoBean.videoLabel
        homeMediaUrl = homeVideoBean.videoUrl
        homeMediaSize = homeVideoBean.videoSize
        homeMediaLength = homeVideoBean.videoLength
        releaseTime = homeVideoBean.releaseTime
        homepageShow = homeVideoBean.homepageShow
        playNum = homeVideoBean.playNum
        likesNum = homeVideoBean.likesNum
        shareNum = homeVideoBean.shareNum
        commentNum = homeVideoBean.commentNum
        collectNum = homeVideoBean.collectNum
        productName = homeVideoBean.productName
        previewImg = homeVideoBean.previewImg
        isCollect = homeVideoBean.isCollect
        sortTime = homeVideoBean.sortTime
        return this
    }

    /**
     * Size, length, likesNum and commentNum are left untouched. On a new instance they stay null,
     * so homeMediaLengthStr shows "0:00". On a reused instance they keep earlier values.
     */
    fun getHomeMediaBean(articleBean: ArticleBean): HomeMediaBean {
        type = 0
        id = articleBean.id
        homeMediaType = articleBean.articleType
        homeMediaTitle = articleBean.articleTitle
        homeMediaDes = articleBean.articleDes
        homeMediaLabel = articleBean.articleLabel
        homeMediaUrl = articleBean.articleUrl
        releaseTime = articleBean.releaseTime
        homepageShow = articleBean.homepageShow
        playNum = articleBean.readNum
        shareNum = articleBean.shareNum
        collectNum = articleBean.collectNum
        productName = articleBean.productName
        previewImg = articleBean.coverUrl
        isCollect = articleBean.isCollect
        sortTime = articleBean.sortTime
        return this
    }

    /**
     * Empties oldList by repeatedly taking out the largest playNum, giving a descending order in
     * O(n²). The first of equal values is kept first. A null playNum (an article whose read count
     * the server left out) counts as 0.
     */
    fun getListByPlayNum(oldList: MutableList<HomeMediaBean>): MutableList<HomeMediaBean> {
        val newList: MutableList<HomeMediaBean> = ArrayList()
        while (oldList.size > 0) {
            var tmpHomeMediaBean = oldList[0]
            for (item in oldList) {
                if ((item.playNum ?: 0) > (tmpHomeMediaBean.playNum ?: 0)) {
                    tmpHomeMediaBean = item
                }
            }
            newList.add(tmpHomeMediaBean)
            // HomeMediaBean does not override equals here, so remove drops the first occurrence of
            // this exact object.
            oldList.remove(tmpHomeMediaBean)
        }
        return newList
    }

    /**
     * Same descending selection, keyed on releaseTime in "yyyy-MM-dd HH:mm". A comparison that
     * fails to parse is logged and skipped, so unparsable items keep their relative place. A null
     * releaseTime is skipped in the same way.
     */
    @SuppressLint("SimpleDateFormat")
    fun getListByReleaseTime(oldList: MutableList<HomeMediaBean>): MutableList<HomeMediaBean> {
        val newList: MutableList<HomeMediaBean> = ArrayList()
        // The parser is created per call, so separate calls never share its mutable state.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        while (oldList.size > 0) {
            var tmpHomeMediaBean = oldList[0]
            for (item in oldList) {
                try {
                    // A null releaseTime makes !! throw, and the catch absorbs it. If the current
                    // pick, starting as oldList[0], has a null or unparsable time, no other item
                    // can replace it, so it is taken next.
                    if ((simpleDateFormat.parse(item.releaseTime!!).time) > simpleDateFormat.parse(
                            tmpHomeMediaBean.releaseTime!!
                        ).time
                    ) {
                        Log.e(
                            "homeMediaBean",
                            "getListByReleaseTime: " + (simpleDateFormat.parse(item.releaseTime!!).time)
                        )
                        tmpHomeMediaBean = item
                    }
                } catch (e: Exception) {
                    Log.e("homeMediaBean", "getListByReleaseTime: error")
                }
            }
            newList.add(tmpHomeMediaBean)
            oldList.remove(tmpHomeMediaBean)
        }
        return newList
    }

    @SuppressLint("SimpleDateFormat")
    fun getListBySortTime(oldList: MutableList<HomeMediaBean>): MutableList<HomeMediaBean> {
        val newList: MutableList<HomeMediaBean> = ArrayList()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        while (oldList.size > 0) {
            var tmpHomeMediaBean = oldList[0]

            for (item in oldList) {
                try {
                    // Strict > keeps the earlier of two equal times first. An unparsable head
                    // stays selected for the same reason as in getListByReleaseTime.
                    if ((simpleDateFormat.parse(item.sortTime!!).time) > simpleDateFormat.parse(
                            tmpHomeMediaBean.sortTime!!
                        ).time
                    ) {
                        Log.e(
                            "homeMediaBean",
                            "getListByReleaseTime: " + (simpleDateFormat.parse(item.sortTime!!).time)
                        )
                        tmpHomeMediaBean = item
                    }
                } catch (e: Exception) {
                    Log.e("homeMediaBean", "getListByReleaseTime: error")
                }
            }


            newList.add(tmpHomeMediaBean)
            // The caller's list ends empty; only newList holds the items afterwards.
            oldList.remove(tmpHomeMediaBean)
        }
        return newList
    }
}
