/*
 * Hands the HomeMediaBean the user chose to share to the handler.
 */
package com.valvolia.cfeco.listener

import com.valvolia.storagedb.bean.homepagebean.HomeMediaBean

interface ShareMediaListener {
    fun onShareMedia(homeMediaBean: HomeMediaBean)
}
