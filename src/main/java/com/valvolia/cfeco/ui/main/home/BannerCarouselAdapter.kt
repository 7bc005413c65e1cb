/*
 * Binds each carousel bitmap into the banner's image view, and makes a tap open the matching
 * carousel entry's jump URL in the web page activity. The tap looks up its entry in the owning
 * fragment's homeCarouselList by position.
 */
package com.valvolia.cfeco.ui.main.home

import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.datacollection.TrackParameterUtils
import com.valvolia.storagedb.bean.homepagebean.HomeCarouselBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class BannerCarouselAdapter(list: List<Bitmap>, private val fragment: HomeFragment) : BannerImageAdapter<Bitmap>(list) {
    override fun onBindView(
        holder: BannerImageHolder,
        data: Bitmap?,
        position: Int,
        size: Int,
    ) {
        holder.imageView.run {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageBitmap(data)
            // The list index is the banner position. So homeCarouselList must stay in the same
            // order as the bitmap list, and be at least as long, or the lookup picks the wrong
            // entry or throws.
            setOnClickListener {
                // The tap is recorded before the URL check, so taps on banners with no link are
                // still counted.
                TrackParameterUtils.saveParameterAddNumbToDB("banner_click@@首页轮播图点击量")
                // Only navigates when jumpUrl is neither null nor empty; otherwise the tap does
                // nothing more.
                if (fragment.homeCarouselList[position].jumpUrl != "" && fragment.homeCarouselList[position].jumpUrl != null) {
                    val bundle = Bundle()
                    bundle.putString("webPageUrl", fragment.homeCarouselList[position].jumpUrl)
                    ARouter.getInstance()
                        .build("/app/activity/WebPageActivity")
                        .withBundle("webPage", bundle)
                        .navigation()
                }
            }
        }
    }

}
