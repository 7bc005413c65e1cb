/*
 * Forwards vid, pid and chId unchanged to the activity's deviceOfflineRefresh.
 */
package com.valvolia.cfeco

fun MainAppActivity.deviceOfflineRefreshCall(vid: Int, pid: Int, chId: Int) {
    deviceOfflineRefresh(vid, pid, chId)
}
