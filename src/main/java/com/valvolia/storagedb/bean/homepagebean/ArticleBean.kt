/*
 * Holds one homepage article as plain nullable fields; HomeMediaBean copies it into its shared
 * media shape.
 */
package com.valvolia.storagedb.bean.homepagebean

class ArticleBean {
    constructor()

    var id: Int? = -1
    var articleType: String? = null
    var articleTitle: String? = null
    var articleDes: String? = null
    var articleLabel: String? = null
    /**
     * readNum becomes playNum once copied into HomeMediaBean, so articles sort by reads alongside
     * video plays.
     */
    var readNum: Int? = null
    var shareNum: Int? = null
    var collectNum: Int? = null
    var productName: String? = null
    var articleUrl: String? = null
    var coverUrl: String? = null
    var isCollect: String? = null
    var homepageShow: String? = null
    var releaseTime: String? = null
    var sortTime: String? = null
}
