/*
 * Holds one entry's background resource id and its optional display label.
 */
package com.valvolia.uikit.widget.imageslide

class LoginOtherTypeBean(var loginOtherTypeResId: Int, var loginOtherTypeName: String?)
