/*
 * Represents one homepage category with its media. getHomeProductMedias copies the category fields
 * from a HomeMSGType into this instance and returns it, and the two lists start empty for callers
 * to fill.
 */
package com.valvolia.storagedb.bean.homepagebean

class HomeProductMedias {
    constructor()
    var typeNo: String? = null
    var typeNameCn: String? = null
    var typeNameEn: String? = null
    var styleImg: String? = null
    var isShow: String? = null
    var orderNum: Int? = null
    /**
     * Both lists hold HomeMediaBean, so articles and videos share one shape and can be reordered
     * with HomeMediaBean's getListBy methods.
     */
    var articleList: MutableList<HomeMediaBean> = java.util.ArrayList()
    var videoList: MutableList<HomeMediaBean> = java.util.ArrayList()

    fun getHomeProductMedias(homeMSGType: HomePostRequestMSG.HomeMSGType): HomeProductMedias {
        typeNo = homeMSGType.typeNo
        typeNameCn = homeMSGType.typeNameCn
        typeNameEn = homeMSGType.typeNameEn
        styleImg = homeMSGType.styleImg
        isShow = homeMSGType.isShow
        orderNum = homeMSGType.orderNum
        return this
    }
}
