/*
 * Holds the state of a theme choosing screen: title and theme texts, the slide interval label,
 * flags for the current theme mode and teaching overlays, the slide position, and the chosen local
 * background color index. All of it is kept as MutableLiveData with defaults.
 */
package com.valvolia.cfblinkme.viewmodule

import androidx.lifecycle.MutableLiveData
import com.valvolia.zbase.arch.BaseViewModel

class ThemeChooseViewModule: BaseViewModel() {

    val tittleStr = MutableLiveData<String>("")//标题
    val themeName = MutableLiveData<String>("")//主题名
    val themeNameExplain = MutableLiveData<String>("")//主题名说明
    /**
     * A finished label with its unit, not a number; a new interval has to be formatted into this
     * form before it is set.
     */
    val themeSlideChangeTime = MutableLiveData<String>("15 秒")//滑动展示主题间隔时间，s为单位

    val isThemeSlideTitleShow = MutableLiveData<Boolean>(false)

    val isThemeAdd = MutableLiveData<Boolean>(false)
    val isThemeCustom = MutableLiveData<Boolean>(false)
    val isThemeOnSubAttrsCb = MutableLiveData<Boolean>(false)
    val isThemeOnPicSlide = MutableLiveData<Boolean>(false)
    val themeChooseIsNull = MutableLiveData<Boolean>(false)//为true时代表没有主题可以选择
    val themeChooseApplying = MutableLiveData<Boolean>(false)//当前主题图片展示界面是否存在主题图片被应用
    /**
     * Kept as a percentage string such as "0%", ready for display.
     */
    val sendPicPosition = MutableLiveData<String>("0%")//当前主题slide的position

    val isFirstInitTeachView = MutableLiveData<Boolean>(false)
    val isSecondInitTeachView = MutableLiveData<Boolean>(false)

    val isChooseThemeColorType = MutableLiveData<Int>(0)//当前所选的本地主题背景色
}
