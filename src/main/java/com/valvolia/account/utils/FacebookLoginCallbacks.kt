/*
 * Top-level Facebook login callbacks for the shared thirdLoginListener: cancel closes its loading
 * dialog, and completion records the login type before submitting the bean.
 */
package com.valvolia.account.utils

import com.valvolia.account.utils.ThirdLoginUtils.thirdLoginListener
import com.valvolia.datacollection.TrackParameterUtils
import com.valvolia.storagedb.bean.accountbean.LoginPostBean

fun facebookLoginCancel() {
    thirdLoginListener?.loadingDialogClose()
}

fun facebookLoginComplete(loginPostBean : LoginPostBean){
    TrackParameterUtils.saveParameterMsgToDB(
        "login_type@@登录方式",
        "Facebook登录")
    thirdLoginListener?.thirdLogin(loginPostBean)
}
