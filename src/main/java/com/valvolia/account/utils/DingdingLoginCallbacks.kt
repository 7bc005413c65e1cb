package com.valvolia.account.utils

import android.content.Context
import kotlinx.coroutines.delay

/**
 * The network part of the DingTalk authorization ran on the main thread: wait 500 ms and start the
 * authorization again, as ThirdLoginMobUtils does after an error.
 */
internal suspend fun dingdingNetworkOnMainError(context: Context) {
    // delay suspends rather than blocks, so the main thread keeps running during the wait.
    delay(500)
    ThirdLoginMobUtils.dingdingLoginMob(context)
}

/**
 * Cancelling does nothing beyond hiding the loading dialog.
 */
internal fun dingdingLoginCancelled() {
    ThirdLoginUtils.thirdLoginListener?.loadingDialogClose()
}
