package com.valvolia.storagedb.webrequestcftest

/**
 * One product name of the factory test server's list.
 */
class ProductListItem {
    /**
     * Nullable with no default value, so every reader has to handle null.
     */
    var name: String? = null
}
