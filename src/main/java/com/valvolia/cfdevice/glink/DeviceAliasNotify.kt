/*
 * Asks the TX list adapter to rebind only the row at index.
 */
package com.valvolia.cfdevice.glink

fun GLinkManagerActivity.notifyDeviceAliasChanged(index: Int) {
        mGLinkTXListAdapter.notifyItemChanged(index)
    }
