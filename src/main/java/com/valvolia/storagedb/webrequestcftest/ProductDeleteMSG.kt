/*
 * Request body for deleteProductSnCall. productSn stays null until it is set.
 */
package com.valvolia.storagedb.webrequestcftest

class ProductDeleteMSG {
    var productSn : String?= null
}
