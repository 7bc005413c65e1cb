package com.valvolia.anim

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RawRes
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView

/**
 * Guide screen: empty pages swiped over one Lottie animation that plays along with the swipe,
 * page dots, and skip / back / next. A subclass sets the page count and the animation after
 * super.onCreate, and decides in guideFinish what happens when the guide is skipped or done.
 */
abstract class AnimGuideActivity : AppCompatActivity() {

    private lateinit var animationView: LottieAnimationView
    private lateinit var viewPager: ViewPager2
    private lateinit var pointLayout: LinearLayout
    private lateinit var pageBack: TextView
    private lateinit var pageNext: TextView
    /**
     * The page count, at least 1. Both the next button and the scroll progress read it.
     */
    private var pageNumb = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guidedemo)
        animationView = findViewById(R.id.animation_view)
        viewPager = findViewById(R.id.vp_show_animation)
        pointLayout = findViewById(R.id.guide_ll_point)
        pageBack = findViewById(R.id.tv_page_back)
        pageNext = findViewById(R.id.tv_page_next)
        findViewById<View>(R.id.tv_skip).setOnClickListener { guideFinish() }
        // Back is invisible on the first page, so it never moves the pager below 0.
        pageBack.setOnClickListener { viewPager.currentItem = viewPager.currentItem - 1 }
        // Next on the last page ends the guide.
        pageNext.setOnClickListener {
            // The last index is pageNumb - 1. For example, with 3 pages, next on page 2 ends the
            // guide.
            if (viewPager.currentItem >= pageNumb - 1) guideFinish() else viewPager.currentItem = viewPager.currentItem + 1
        }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // For example, with 3 pages, halfway from page 1 to page 2 gives (1 + 0.5) / 2 = 0.75
            // of the animation.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // The whole animation spans the swipe from the first page to the last.
                if (pageNumb > 1) animationView.progress = (position + positionOffset) / (pageNumb - 1)
            }

            override fun onPageSelected(position: Int) {
                showPage(position)
            }
        })
        // Builds the adapter and dots for the default single page. A subclass calling
        // setGuidePageNumb again replaces them.
        setGuidePageNumb(pageNumb)
    }

    /**
     * Number of pages (at least 1); resets the guide to the first page.
     */
    fun setGuidePageNumb(numb: Int) {
        pageNumb = maxOf(1, numb)
        viewPager.adapter = PageAdapter(pageNumb)
        pointLayout.removeAllViews()
        // 8 dp in pixels, for example 8 * 2.75 = 22 px. Each dot gets half of that as margin on
        // each side.
        val size = (8 * resources.displayMetrics.density).toInt()
        repeat(pageNumb) {
            val point = ImageView(this)
            val lp = LinearLayout.LayoutParams(size, size)
            lp.marginStart = size / 2
            lp.marginEnd = size / 2
            pointLayout.addView(point, lp)
        }
        // Draws the dots and the back button right away rather than waiting for a page change.
        showPage(0)
    }

    /**
     * The Lottie animation (a raw resource) shown behind the pages.
     */
    fun setOneAnimation(@RawRes animation: Int) {
        animationView.setAnimation(animation)
        // Starts at the first frame, and the swipe moves it on from there.
        animationView.progress = 0f
    }

    private fun showPage(position: Int) {
        for (i in 0 until pointLayout.childCount) {
            (pointLayout.getChildAt(i) as ImageView).setImageResource(
                if (i == position) R.drawable.icon_2_point_green else R.drawable.icon_2_point_white)
        }
        // INVISIBLE keeps the button's space in the layout.
        pageBack.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Called by skip, and by next on the last page.
     */
    abstract fun guideFinish()

    private class PageAdapter(val count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Not attached here, because RecyclerView adds the page itself.
            val page = LayoutInflater.from(parent.context).inflate(R.layout.fragment_empty_vp, parent, false)
            return object : RecyclerView.ViewHolder(page) {}
        }

        // The pages are empty. The animation behind them is the content.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

        override fun getItemCount() = count
    }
}
