/*
 * Configures the home banner carousel once the fragment's activity is available; with no activity
 * attached, nothing happens. It sizes the banner to a 16:9 box slightly narrower than the screen,
 * ties its autoplay to the activity lifecycle, and fits a rectangle indicator. It then installs
 * BannerCarouselAdapter with the given bitmaps.
 */
package com.valvolia.cfeco.ui.main.home

import android.graphics.Bitmap

import com.valvolia.cfeco.R
import com.valvolia.editor.utils.dp2px
import com.project.matisse.utils.UIUtils
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.Indicator
import com.youth.banner.indicator.RectangleIndicator

internal fun HomeFragment.setupBannerCarousel(list: List<Bitmap>) {
    activity?.run host@{
        val indicator: Indicator = RectangleIndicator(this)
        val layoutIndicatorParams = IndicatorConfig.Margins(0, 0, 0, 30)
        binding.bannerCarousel.run {
            //获取布局宽高参数
            val bannerLayoutParams = layoutParams
            //设置参数
            bannerLayoutParams.width = UIUtils.getScreenWidth(this@host) - dp2px(this@host, 20f)
            // Integer maths keeps a 16:9 ratio. For example, a 1080 px screen where dp2px gives 60
            // yields width 1020 and height 1020 * 9 / 16 = 573, since the fraction is dropped.
            bannerLayoutParams.height = (bannerLayoutParams.width) * 9 / 16
            layoutParams = bannerLayoutParams
            addBannerLifecycleObserver(this@host)
            setIndicator(indicator)//添加指示器
            // Passing the fragment lets the adapter read homeCarouselList when a slide is tapped.
            setAdapter(BannerCarouselAdapter(list, this@setupBannerCarousel))//设置适配器
            setIndicatorNormalColor(getColor(R.color.gray_C6))//设置指示器颜色
            setIndicatorSelectedColor(getColor(R.color.bg_green))
            setIndicatorSelectedWidth(30)//设置指示器宽
            setIndicatorNormalWidth(10)//设置指示器宽
            //指示器间距
            setIndicatorSpace(15)
            setIndicatorMargins(layoutIndicatorParams)
        }
    }
}
