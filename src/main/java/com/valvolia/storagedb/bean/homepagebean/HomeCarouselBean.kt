package com.valvolia.storagedb.bean.homepagebean

/**
 * One picture of the home page carousel and the page it opens.
 */
class HomeCarouselBean {
    var imgUrl: String? = null
    /**
     * Nullable; check it before opening a page.
     */
    var jumpUrl: String? = null
}
