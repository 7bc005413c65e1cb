/*
 * Holds MutableLiveData state for the theme picture clipping screen: theme mode flags, whether the
 * picture is applied, and the send position as a percentage string.
 */
package com.valvolia.cfblinkme.viewmodule

import androidx.lifecycle.MutableLiveData
import com.valvolia.zbase.arch.BaseViewModel

class ThemePictureClipViewModule: BaseViewModel() {

    /**
     * Starts true here, while ThemeChooseViewModule starts its field of the same name at false.
     */
    val isThemeAdd = MutableLiveData<Boolean>(true)
    val isThemeCustom = MutableLiveData<Boolean>(false)
    val isThemeOnSubAttrsCb =  MutableLiveData<Boolean>(false)

    val themeChooseApplying = MutableLiveData<Boolean>(false)//当前主题图片是否被应用

    val sendPicPosition = MutableLiveData<String>("0%")
}
