/*
 * Shows a country and region list, preselects the user's stored location and saves the one picked.
 * The English names are copied and sorted off the main thread. The list shown is the Chinese one
 * when SystemSetting.language is "zh", otherwise the sorted English one. In every language the
 * Chinese name is the stored key, so both directions map a position through locationListZH and
 * locationListEN, which must be index-aligned. Confirming stores the key in
 * AccountSetting.consumerBean, posts it on the "chooseLocationBack" event and finishes.
 */
package com.valvolia.account.loginandregister

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.account.R
import com.valvolia.account.adapter.LocationChooseAdapter
import com.valvolia.account.databinding.ActivityChooseLocationBinding
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.datacollection.TrackAppViewClickUtils
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.utilskit.ContinueToast
import com.valvolia.zbase.arch.BaseVMActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@ActivityTAG(
    tag = "p_mine_region&&我的-个人资料-国家/地区"
)
class ChooseLocationActivity : BaseVMActivity(){

    val TAG: String="ChooseLocationActivity"

    /**
     * The content view is set on first access; lifecycleOwner lets bound LiveData refresh with
     * this activity's lifecycle.
     */
    val binding: ActivityChooseLocationBinding by lazy {
        DataBindingUtil.setContentView<ActivityChooseLocationBinding>(
            this,
            R.layout.activity_choose_location
        ).apply {
            lifecycleOwner = this@ChooseLocationActivity
        }
    }

    /**
     * 适配器
     */
    var locationChooseAdapter = LocationChooseAdapter()

    /**
     * 根据国家，地区的首字母按大小写排序
     */
    val listENSortByFirstChar: MutableList<String> = mutableListOf()

    override fun startObserve() {
    }

    override fun initView() {
        initLocationListData()
        binding.ivBack.setOnClickListener {
            TrackAppViewClickUtils.saveClickMsgToDB("28_back_click@@国家/地区-返回")
            onBackPressed()
        }
    }

    override fun create(savedInstanceState: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * 展示国家地区数据
     * @return Unit
     */
    fun initLocationListData(){
        // The sort runs on the IO dispatcher, and the nested Main launch starts only after
        // listENSort has returned, so the adapter never sees a half-sorted list.
        launch(Dispatchers.IO) {
            //根据国家，地区的首字母按大小写排序
            listENSort()
            launch(Dispatchers.Main) {
                //中文环境显示中文名
                if (SystemSetting.language == "zh"){
                    // Chinese names keep their stored order, so adapter positions equal
                    // locationListZH indices.
                    locationChooseAdapter.setLocationList(AccountConstant.locationListZH)
                }else{
                    locationChooseAdapter.setLocationList(listENSortByFirstChar)
                }
                //到底是第几个位置
                var positionEach = 0
                // Both counters start at 0 and are incremented before each comparison, so a match
                // at the first element leaves a counter at 1; they are reduced by one when used as
                // positions.
                var positionSort = 0
                for (index in AccountConstant.locationListZH){
                    //每一个选中的位置index
                    positionEach += 1
                    // Example: if the location equals locationListZH[2], positionEach is 3 and
                    // chooseEn is locationListEN[2]. If no entry matches, this method sets no
                    // position.
                    if (index==AccountSetting.consumerBean.location){
                        //那其他环境的国家显示
                        if (SystemSetting.language != "zh") {
                            val chooseEn =
                                AccountConstant.locationListEN[positionEach-1]
                            // Finds where that English name landed after sorting; if it sorts
                            // first, positionSort is 1 at the match and position 0 is selected.
                            for (indexSort in listENSortByFirstChar) {
                                positionSort += 1
                                if (indexSort == chooseEn) {
                                    Log.e(TAG, "initLocationListData: positionSort:${positionSort-1}", )
                                    Log.e(TAG, "initLocationListData: listENSortByFirstChar[positionSort]:${listENSortByFirstChar[positionSort-1]}", )
                                    locationChooseAdapter.setChoosePosition(positionSort-1)
                                    break
                                }
                            }
                        }else{
                            //中文环境显示
                            locationChooseAdapter.setChoosePosition(positionEach-1)
                        }
                        // Stops at the first matching Chinese name, so a later duplicate is never
                        // chosen.
                        break
                    }
                }
                // The layout manager and adapter are attached after the choice is set, so the
                // scroll below lands on the preselected row.
                binding.rvCountryList.layoutManager = LinearLayoutManager(
                    this@ChooseLocationActivity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                binding.rvCountryList.adapter = locationChooseAdapter
                //scroll到当前选中的位置
                binding.rvCountryList.scrollToPosition(locationChooseAdapter.getChoosePosition())
            }
        }
        //Ok
        binding.tvChooseOk.setOnClickListener {
            // This listener is registered at once, outside the coroutines; a position of -1 is
            // read as nothing chosen.
            TrackAppViewClickUtils.saveClickMsgToDB("28_confirm_click@@国家/地区-确认")
            //没选地区
            if (locationChooseAdapter.getChoosePosition()==-1){
                ContinueToast.instance.show(
                    this@ChooseLocationActivity,
                    getString(R.string.you_choose_no_location),
                    Toast.LENGTH_SHORT
                )
            }else {
                //存一下，无论哪种语言，都存中文名称
                var chooseIndex = 0
                //如果不是中文
                if (SystemSetting.language != "zh"){
                    //选中的国家地区转成英文,找到该英文在key中的位置，并在中文中保存该位置作为key
                    val chooseEN = listENSortByFirstChar[locationChooseAdapter.getChoosePosition()]
                    // Maps the sorted English position back to the unsorted index. For example,
                    // sorted position 0 holding locationListEN[5] gives chooseIndex 5, which
                    // stores locationListZH[5]. If no name matches, chooseIndex stays 0.
                    for ((index, i) in AccountConstant.locationListEN.withIndex()){
                        if (i==chooseEN){
                            chooseIndex = index
                            break
                        }
                    }
                }else{
                    //中文直接就取key
                    chooseIndex = locationChooseAdapter.getChoosePosition()
                }
                // Reassigning consumerBean after apply passes the changed object through the
                // property setter, rather than only mutating it in place.
                AccountSetting.consumerBean = AccountSetting.consumerBean.apply {
                    location=AccountConstant.locationListZH[chooseIndex]
                }
                //返还
                LiveEventBus.get<String>("chooseLocationBack")
                    .postAcrossProcess(AccountConstant.locationListZH[chooseIndex].toString())
                // The activity closes only after the key has been stored and posted.
                onBackPressed()
            }
        }
    }

    /**
     * Back only finishes; both ivBack and the OK button end here.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * 根据拼写首字母大小写进行排序
     */
    fun listENSort(){
        //不管是中文还是英文都可以根据英文的首拼写字母排序，展示给用户的是国家人名称国际化，保存中文只是作为key
        listENSortByFirstChar.addAll(AccountConstant.locationListEN)
        // Plain String.compareTo orders by character code, so uppercase initials sort before
        // lowercase ones and no locale rules apply.
        listENSortByFirstChar.sortWith { s0, s1 -> s0.compareTo(s1)}
    }
}
