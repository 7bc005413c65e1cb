/*
 * Forwards authorize and unauthorize clicks from the activity's userAuthorizeDialog, adding the
 * item position. Unauthorize passes true, while UnBindOthersEvent passes false.
 */
package com.valvolia.cfeco.activity

import com.valvolia.cfeco.dialog.UserAuthorizeDialog

class UserAuthorizeListener(
    private val activity: MineDeviceActivity,
    private val position: Int
) : UserAuthorizeDialog.UserAuthorizeClickListener {
    override fun unAuthorizeClick(userAccount: String) {
        // Throws if userAuthorizeDialog is null when the click arrives.
        activity.unAuthorizeClick(userAccount, activity.userAuthorizeDialog!!, true, position)
    }

    override fun authorizeClick(userAccount: String) {
        activity.authorizeClick(userAccount, activity.userAuthorizeDialog!!, position)
    }
}
