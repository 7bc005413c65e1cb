/*
 * Holds file URLs and old file names, each as a single nullable string.
 */
package com.valvolia.storagedb.bean.accountbean

class PostRequestFilesMSG {
    var urls: String? = null
    var oldFileNames: String? = null
}
