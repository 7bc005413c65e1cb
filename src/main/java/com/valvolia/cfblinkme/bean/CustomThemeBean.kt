/*
 * Mutable holder for one custom theme entry, with a selection flag.
 */
package com.valvolia.cfblinkme.bean

class CustomThemeBean {
    var themeTypePosition: Int? = null
    var themeName: String? = null
    var themeColorType: Int? = null
    var isChoice: Boolean = false

    /**
     * Sets three fields on this instance and returns it; isChoice keeps its value.
     */
    fun getCustomThemeBean(
        themeTypePosition: Int,
        themeColorType: Int,
        themeName: String
    ): CustomThemeBean {
        this.themeTypePosition = themeTypePosition
        this.themeName = themeName
        this.themeColorType = themeColorType
        return this
    }

}
