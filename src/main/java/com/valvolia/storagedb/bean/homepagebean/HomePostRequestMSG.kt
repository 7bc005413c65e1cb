/*
 * Mirrors the homepage response: HomePageMSG bundles carousel images, category types, videos and
 * articles, and HomeMSGType describes one category, which HomeProductMedias copies from.
 */
package com.valvolia.storagedb.bean.homepagebean

class HomePostRequestMSG {
    class HomePageMSG {
        var imgList: List<HomeCarouselBean>? = null
        var typeList: List<HomeMSGType>? = null
        var n: Int? = null
        var videoList: List<HomeVideoBean>? = null
        var articleList: List<ArticleBean>? = null
    }

    class HomeMSGType {
        var id: Int? = null
        var typeNo: String? = null
        var typeNameCn:
                String? = null
        var typeNameEn: String? = null
        var styleImg: String? = null
        var orderNum: Int? = null
        var isShow: String? = null

    }
}
