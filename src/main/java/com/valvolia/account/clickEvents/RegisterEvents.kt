/*
 * Register screen click handlers; unlike the other event interfaces, both receive the clicked
 * View.
 */
package com.valvolia.account.clickEvents

import android.view.View

interface RegisterEvents {
    /**
     * 返回
     */
    fun back(view: View)

    /**
     * 手机号注册按钮
     */
    fun registerOk(view: View)
}
