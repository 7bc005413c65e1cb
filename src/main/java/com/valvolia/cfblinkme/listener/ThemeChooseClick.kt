/*
 * Click callbacks for a theme picker screen; the chosen color type arrives as an Int.
 */
package com.valvolia.cfblinkme.listener

interface ThemeChooseClick {
    fun onBackClick()

    fun onClickIKnow()

    fun onChoosePictureFromAlbum()

    fun onChangeThemeSlideTime()

    fun onTrueToUseTheme()

    fun onChooseThemeColorType(colorType: Int)

}
