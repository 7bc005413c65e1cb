package com.valvolia.videorecorder

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.uikit.centerRecycleView.CenterLayoutManager
import com.valvolia.uikit.centerRecycleView.CenterSnapHelper
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.ui.CUtils
import com.valvolia.videorecorder.adapter.BeautyAdapter
import com.valvolia.videorecorder.adapter.FilterAdapter
import com.valvolia.videorecorder.listener.MainVideoClickListener
import com.valvolia.videorecorder.utils.DimenUtil
import com.valvolia.zbase.arch.BaseVMActivity

@ActivityTAG(tag = "p_videoRecord&&视频录制")
class MainVideoBoyaActivity : BaseVMActivity(), MainVideoClickListener {

     val TAG: String = javaClass.simpleName
    private var initFilterListSuccess:Boolean=false
    private var initBeautyFilterListSuccess:Boolean=false
    private var isClickChooseFilter=false
    private val  listFilter = mutableListOf<FilterAdapter.FilterBean>()
    lateinit var mFilterAdapter: FilterAdapter
     lateinit var centerLayoutManagerFilter: CenterLayoutManager

    private val  listBeauty = mutableListOf<BeautyAdapter.BeautyBean>()
    lateinit var mBeautyAdapter: BeautyAdapter
    lateinit var centerLayoutManagerBeauty: CenterLayoutManager
        //初始化滤镜数据
    fun initFilterList() {
        // Two blank leading items and three trailing ones act as padding so the first and last
        // real filters can scroll onto the offset centre line; real filters start at adapter
        // position 2.
        listFilter.add(FilterAdapter.FilterBean(""))
        listFilter.add(FilterAdapter.FilterBean(""))
        // Position 2 starts selected, so the adapter's last label index must start at 2 to stay in
        // step with this flag.
        listFilter.add(FilterAdapter.FilterBean(Application.context.getString(R.string.original),R.drawable.filter_default,true))
        listFilter.add(FilterAdapter.FilterBean(Application.context.getString(R.string.nostalgia),R.drawable.filter_sepia))
        listFilter.add(FilterAdapter.FilterBean(Application.context.getString(R.string.oils),R.drawable.filter_oil))
        listFilter.add(FilterAdapter.FilterBean(Application.context.getString(R.string.lemon),R.drawable.filter_ningqing))
        listFilter.add(FilterAdapter.FilterBean(Application.context.getString(R.string.nature),R.drawable.filter_nature))
        listFilter.add(FilterAdapter.FilterBean(Application.context.getString(R.string.milk),R.drawable.filter_naixing))
        listFilter.add(FilterAdapter.FilterBean(Application.context.getString(R.string.warm),R.drawable.filter_warmlight))
        listFilter.add(FilterAdapter.FilterBean(Application.context.getString(R.string.retro),R.drawable.filter_vintage))
        listFilter.add(FilterAdapter.FilterBean(Application.context.getString(R.string.gloaming),R.drawable.filter_twilight))
        listFilter.add(FilterAdapter.FilterBean(Application.context.getString(R.string.fresh),R.drawable.filter_freshness))
        listFilter.add(FilterAdapter.FilterBean(Application.context.getString(R.string.clear),R.drawable.filter_clear))
        listFilter.add(FilterAdapter.FilterBean(Application.context.getString(R.string.holiday),R.drawable.filter_vacation))
        listFilter.add(FilterAdapter.FilterBean(" "))
        listFilter.add(FilterAdapter.FilterBean(" "))
        listFilter.add(FilterAdapter.FilterBean(" "))
        mFilterAdapter = FilterAdapter(listFilter, this)
            centerLayoutManagerFilter = CenterLayoutManager(this, CenterLayoutManager.HORIZONTAL, false)
            // Must equal the snap helper's offsetValue, or a smooth scroll and the snap would
            // settle on different positions.
            centerLayoutManagerFilter.offsetValue=DimenUtil.dp2px(this,45F)
            binding.rvFilterList.layoutManager = centerLayoutManagerFilter
            val snapHelper = CenterSnapHelper()
            snapHelper.screenWidth = CUtils.getScreenWidth(this)
        //传入与CenterLayoutManager相同的滑动距离设置
            snapHelper.offsetValue = DimenUtil.dp2px(this, 45F)
            //设置居中水平偏差偏移量
            snapHelper.leftOffsetValue = DimenUtil.dp2px(this, 60F)
            snapHelper.attachToRecyclerView(binding.rvFilterList)
            binding.rvFilterList.adapter = mFilterAdapter

        mFilterAdapter.setMFilterClick(object : FilterAdapter.FilterClick {
            override fun onItemClick(position: Int, filterBean: FilterAdapter.FilterBean) {
                Log.e(TAG, "onItemClick: position:$position" )
                // Set before scrolling so onScrolled only updates the highlight while the list
                // passes over other items, and the filter is applied once when the scroll goes
                // idle.
                isClickChooseFilter=true
                // A fresh RecyclerView.State is passed because the layout manager's smooth scroll
                // only needs the target position.
                centerLayoutManagerFilter.smoothScrollToPosition(binding.rvFilterList, RecyclerView.State(),position)
            }

        })
        binding.rvFilterList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scroll events fired during the first layout are ignored until the list reports
                // it is ready, so the default item is not overwritten by whatever lands under the
                // centre line.
                if(!initFilterListSuccess)return
                val count = recyclerView.childCount
                for (i in 0 until count) {
                    val childAt = recyclerView.getChildAt(i)
                    val childAdapterPosition = recyclerView.getChildAdapterPosition(childAt)
                    //判断偏移后的中线是否落在该子view内
                    val adapter = recyclerView.adapter as FilterAdapter
                    // The snap line sits 60dp left of the screen centre, matching
                    // snapHelper.leftOffsetValue; a child is "selected" when its [left, right)
                    // span contains that line, so exactly one child can match at a time.
                    val center = CUtils.getScreenWidth(this@MainVideoBoyaActivity) / 2 - DimenUtil.dp2px(this@MainVideoBoyaActivity, 60F)
                    if (childAt.left <= center && center < childAt.right) {
                        //获取上一次view
                        val findViewHolderForLayoutPosition =
                            recyclerView.findViewHolderForLayoutPosition(adapter.getLastLabelIndex())
                        if (findViewHolderForLayoutPosition != null) {
                            (findViewHolderForLayoutPosition as FilterAdapter.FilterHolder).let {
                                (adapter.getFilterList()[adapter.getLastLabelIndex()] as FilterAdapter.FilterBean).isChoice=false
                                it.rlBigImage.visibility=View.GONE
                                it.littleImage.visibility=View.VISIBLE
                                it.tvName.setTextColor(getColor(R.color.white))
                            }
                        }
                        val viewHolderForAdapterPosition = recyclerView.findViewHolderForLayoutPosition(childAdapterPosition)
                         viewHolderForAdapterPosition?.let {
                             (viewHolderForAdapterPosition as FilterAdapter.FilterHolder).let { viewHolder->
                                 Log.e(TAG, "onScrolled: bigImage $childAdapterPosition")
                                 // Recorded before the filter is applied so the idle handler and
                                 // the next scroll pass both see this child as the current
                                 // selection.
                                 adapter.setLastLabelIndex(childAdapterPosition)
                                 (adapter.getFilterList()[childAdapterPosition] as FilterAdapter.FilterBean).isChoice=true
                                 viewHolder.rlBigImage.visibility=View.VISIBLE
                                 viewHolder.littleImage.visibility=View.GONE
                                 viewHolder.tvName.setTextColor(getColor(R.color.green_theme))
                                 // During a drag the filter follows the centre line live; after a
                                 // tap it is deferred to the idle state to avoid applying every
                                 // filter passed on the way.
                                 if(!isClickChooseFilter){
                                     chooseFilter(childAdapterPosition)
                                 }
                             }
                         }
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Log.e(TAG, "onScrollStateChanged: newState:$newState" )
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if(isClickChooseFilter) {
                        // Applies the filter the tap scrolled to, then clears the flag so later
                        // drags go back to live selection.
                        chooseFilter(mFilterAdapter.getLastLabelIndex())
                        isClickChooseFilter=false
                    }
                }
            }
        })
    }

    //初始化美颜数据
    fun initBeautyList() {
        // Same padding scheme as the filter list: two blanks before, three after, with the first
        // real option at position 2 selected by default.
        listBeauty.add(BeautyAdapter.BeautyBean(""))
        listBeauty.add(BeautyAdapter.BeautyBean(""))
        listBeauty.add(BeautyAdapter.BeautyBean(Application.context.getString(R.string.no_beauty),true))
        listBeauty.add(BeautyAdapter.BeautyBean(Application.context.getString(R.string.intellect)))
        listBeauty.add(BeautyAdapter.BeautyBean(Application.context.getString(R.string.skin_whitening)))
        listBeauty.add(BeautyAdapter.BeautyBean(Application.context.getString(R.string.dermabrasion)))
        listBeauty.add(BeautyAdapter.BeautyBean(" "))
        listBeauty.add(BeautyAdapter.BeautyBean(" "))
        listBeauty.add(BeautyAdapter.BeautyBean(" "))
        mBeautyAdapter = BeautyAdapter(listBeauty, this)
        centerLayoutManagerBeauty = CenterLayoutManager(this, CenterLayoutManager.HORIZONTAL, false)
        centerLayoutManagerBeauty.offsetValue=DimenUtil.dp2px(this,45F)
        binding.rvBeautyList.layoutManager = centerLayoutManagerBeauty
        val snapHelper = CenterSnapHelper()
        snapHelper.screenWidth = CUtils.getScreenWidth(this)
        //传入与CenterLayoutManager相同的滑动距离设置
        snapHelper.offsetValue = DimenUtil.dp2px(this, 45F)
        //设置居中水平偏差偏移量
        snapHelper.leftOffsetValue = DimenUtil.dp2px(this, 60F)
        snapHelper.attachToRecyclerView(binding.rvBeautyList)
        binding.rvBeautyList.adapter = mBeautyAdapter

        mBeautyAdapter.setMBeautyClick(object : BeautyAdapter.BeautyClick {
            override fun onItemClick(position: Int, beautyBean: BeautyAdapter.BeautyBean) {
                Log.e(TAG, "onItemClick: position:$position" )
                centerLayoutManagerBeauty.smoothScrollToPosition(binding.rvBeautyList, RecyclerView.State(),position)
            }

        })
        binding.rvBeautyList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Guarded like the filter list so the first layout pass does not move the
                // selection.
                if(!initBeautyFilterListSuccess)return
                val count = recyclerView.childCount
                for (i in 0 until count) {
                    val childAt = recyclerView.getChildAt(i)
                    val childAdapterPosition = recyclerView.getChildAdapterPosition(childAt)
                    //判断偏移后的中线是否落在该子view内
                    val adapter = recyclerView.adapter as BeautyAdapter
                    // Same offset centre line as the filter list; both lists share one snap
                    // geometry.
                    val center = CUtils.getScreenWidth(this@MainVideoBoyaActivity) / 2 - DimenUtil.dp2px(this@MainVideoBoyaActivity, 60F)
                    if (childAt.left <= center && center < childAt.right) {
                        //获取上一次view
                        val findViewHolderForLayoutPosition =
                            recyclerView.findViewHolderForLayoutPosition(adapter.getLastLabelIndex())
                        if (findViewHolderForLayoutPosition != null) {
                            (findViewHolderForLayoutPosition as BeautyAdapter.BeautyHolder).let {
                                (adapter.getBeautyList()[adapter.getLastLabelIndex()] as BeautyAdapter.BeautyBean).isChoice=false
                                it.tvName.setTextColor(getColor(R.color.white))
                            }
                        }
                        val viewHolderForAdapterPosition = recyclerView.findViewHolderForLayoutPosition(childAdapterPosition)
                        viewHolderForAdapterPosition?.let {
                            (viewHolderForAdapterPosition as BeautyAdapter.BeautyHolder).let { viewHolder ->
                                Log.e(TAG, "onScrolled: bigImage $childAdapterPosition")
                                adapter.setLastLabelIndex(childAdapterPosition)
                                (adapter.getBeautyList()[childAdapterPosition] as BeautyAdapter.BeautyBean).isChoice=true
                                viewHolder.tvName.setTextColor(getColor(R.color.green_theme))
                            }
                        }
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Log.e(TAG, "onScrollStateChanged: newState:$newState" )
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Unlike filters, beauty is applied only when scrolling stops, whether the
                    // scroll came from a drag or a tap, so every settle re-applies the current
                    // selection.
                    chooseBeauty(mBeautyAdapter.getLastLabelIndex())
                }
            }
        })
    }
}
