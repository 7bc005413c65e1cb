package com.valvolia.storagedb.bean.accountbean

/**
 * Answer of a single-file upload: where the server keeps the file.
 */
class PostRequestFileMSG {
    /**
     * Null when the answer carries no url; check before use.
     */
    var url: String? = null
}
