/*
 * Shows the tutorial pages in a ViewPager2 and keeps an observable page index bound to the layout,
 * so it tracks the selected page. Layout click handlers and the adapter's position listener both
 * move the pager. On a run where the GUIDE flag is unset, a click popup appears under tvCut.
 * Dismissing it opens a swipe popup, and dismissing that stores the flag so the guide is skipped
 * on later launches.
 */
package com.valvolia.cfplayer.tutorial

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.viewpager2.widget.ViewPager2
import com.valvolia.cfplayer.R
import com.valvolia.cfplayer.databinding.ActivityTutorialBinding
import com.valvolia.storagekit.MMKVHelper
import com.valvolia.videorecorder.utils.DimenUtil
import com.valvolia.zbase.arch.BaseVMActivity

class TutorialActivity : BaseVMActivity(), ITutorialActivityEvent {
    private val tutorialActivityVM: TutorialActivityVM by viewModels()
    private val GUIDE: String = "tutorial_guild"
    /**
     * Dismissing the swipe popup ends the guide; storing GUIDE as true stops initView from showing
     * the popups again.
     */
    private val swipePopup: SwipePopup by lazy {
        val popup = SwipePopup(this@TutorialActivity)
        popup.setOnDismissListener {
            MMKVHelper.encodeBool(GUIDE, true)
        }
        popup
    }

    /**
     * Dismissing the click popup chains to the swipe popup.
     */
    private val clickPopup: ClickPopup by lazy {
        val popup = ClickPopup(this@TutorialActivity)
        popup.setOnDismissListener {
            // viewPager[0] is the pager's first child; findViewById returns the first
            // iv_guide_next in its subtree. The swipe popup anchors there, raised 10 dp and
            // aligned to the end.
            val ivShow = binding.viewPager[0].findViewById<ImageView>(R.id.iv_guide_next)
            swipePopup.showAsDropDown(ivShow, 0, -DimenUtil.dp2px(this@TutorialActivity, 10f), Gravity.END)
        }
        popup
    }

    /**
     * Lazy, so the first access (in initView) inflates the layout and sets it as the content view.
     */
    private val binding: ActivityTutorialBinding by lazy {
        DataBindingUtil.setContentView<ActivityTutorialBinding>(
            this,
            R.layout.activity_tutorial
        ).apply {
            this.lifecycleOwner = this@TutorialActivity
        }
    }

    /**
     * Starts at 1 until the first onPageSelected callback sets it; the layout reads it through
     * binding.pagePosition.
     */
    val pagePosition = ObservableInt(1)

    override fun create(savedInstanceState: Bundle?) {

    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        binding.toolbarTxt.text = getString(R.string.turorial_title)
        binding.toolbarBack.setOnClickListener {
            finish()
        }
        val tutorialAdapter = TutorialAdapter()
        tutorialAdapter.setPositionChangeListener(positionChangeListener)
        tutorialAdapter.setData(tutorialActivityVM.initTutorialData(this@TutorialActivity))
        binding.viewPager.adapter = tutorialAdapter

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                pagePosition.set(position)
            }
        })
        binding.pagePosition = pagePosition

        binding.event = this

        // Posted so tvCut is laid out before the popup anchors to it; the popup is shifted 5 dp
        // left and aligned bottom-end.
        if(!MMKVHelper.decodeBool(GUIDE,false)) {
            binding.tvCut.post {
                clickPopup.showAsDropDown(binding.tvCut,
                    -DimenUtil.dp2px(this,5f),
                    0, Gravity.BOTTOM or Gravity.END)
            }
        }

    }

    override fun onResume() {
        super.onResume()
    }

    interface PositionChangeListener {
        fun onChange(pos:Int)
    }

    /**
     * Handed to the adapter so its items can move the pager to a given position.
     */
    private val positionChangeListener = object :PositionChangeListener{
        override fun onChange(pos: Int) {
            binding.viewPager.currentItem = pos
        }

    }

    override fun startObserve() {
    }

    override fun onFade(view: View) {
        binding.viewPager.currentItem = 0
    }

    override fun onCut(view: View) {
        binding.viewPager.currentItem = 1
    }

    override fun onSpilt(view: View) {
        binding.viewPager.currentItem = 2
    }

    override fun onBalance(view: View) {
        binding.viewPager.currentItem = 3
    }

    override fun onMix(view: View) {
        binding.viewPager.currentItem = 4
    }

    /**
     * Mute maps to index 6; no handler here selects index 5.
     */
    override fun onMute(view: View) {
        binding.viewPager.currentItem = 6
    }

}
