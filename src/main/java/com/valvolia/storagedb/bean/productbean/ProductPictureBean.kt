/*
 * Holds a product's picture entries, colour name and sort value as mutable properties that start
 * as null.
 */
package com.valvolia.storagedb.bean.productbean

class ProductPictureBean {
    var id: Long? = null
    var productName: String? = null
    var productPicture: String? = null
    var otherPicture: String? = null
    var colourName: String? = null
    var sort: Long? = null
}
