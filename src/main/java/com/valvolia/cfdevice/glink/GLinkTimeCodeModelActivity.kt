/*
 * Shows a selectable list of RX time code modes for a GLink receiver and keeps the choice in step
 * with the device. create looks up the receiver, builds a default five-entry list from its current
 * mode, lets the product control list replace it, subscribes to bus events and registers a status
 * listener. initView binds the list into a RecyclerView through an adapter. A tap marks one entry,
 * posts the row position on the event bus and writes it to the device on an IO dispatcher. Device
 * callbacks for the same attribute update the selection the other way, both paths changing the
 * shared beans in mDataList.
 */
package com.valvolia.cfdevice.glink

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.adapter.GLinkTimeCodeModelListAdapter
import com.valvolia.cfdevice.bean.GLinkTimeCodeModelBean
import com.valvolia.cfdevice.databinding.ActivityGlinkTimeCodeModelLayoutBinding
import com.valvolia.cfdevice.listener.GLinkTimeCodeModelListener
import com.valvolia.cfdevice.listener.OnGLinkStatusChanged
import com.valvolia.cfdevice.utils.GLinkDeviceUtils
import com.valvolia.cfdevice.utils.GridSpacesItemDecoration
import com.valvolia.cfdevice.viewmodel.GLinkTimeCodeModelViewModel
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.GLinkAttrId
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.device.bean.CustomMsgId
import com.valvolia.device.bean.GLinkRxDevice
import com.valvolia.storagedb.config.ProductSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.zbase.arch.BaseVMActivity
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

class GLinkTimeCodeModelActivity: BaseVMActivity() , GLinkTimeCodeModelListener {
    val TAG = "GLinkTimeCodeModelActivity"

    /**
     * Built on first access: that read calls setContentView, so the layout is attached only when
     * something first touches binding, and the lifecycle owner lets bound data follow this
     * activity.
     */
    val binding: ActivityGlinkTimeCodeModelLayoutBinding by lazy {
        DataBindingUtil.setContentView<ActivityGlinkTimeCodeModelLayoutBinding>(
            this,R.layout.activity_glink_time_code_model_layout)
            .apply { this.lifecycleOwner = this@GLinkTimeCodeModelActivity }
    }

    val mGLinkTimeCodeModelVM by lazy {
        getViewModel<GLinkTimeCodeModelViewModel>()
    }

    /**
     * Stays null when the lookup in create finds no GLinkRxDevice; the default list and every
     * device write are then skipped, leaving mDataList empty.
     */
    var mGLinkRxDevice: GLinkRxDevice?= null

    /**
     * Backing list for the rows; replaced as a whole in create or initDeviceUI, while its beans
     * are changed in place on taps and device callbacks.
     */
    var  mDataList: List<GLinkTimeCodeModelBean> = mutableListOf()
    var mGLinkTimeCodeModelListAdapter = GLinkTimeCodeModelListAdapter()

    companion object{

        /**
         * 时间  日期控件获取
         */
        fun getTimePickerDateStr(): String {
            //创建SimpleDateFormat对象，实例化成yyyy-MM-dd格式
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            //调用format方法格式化日期
            return dateFormat.format(Date(System.currentTimeMillis()))
        }

        // Formats the current moment with the default locale; HH gives a 24-hour clock.
        fun getTimePickerTimeStr(): String {
            //创建SimpleDateFormat对象，实例化成HH:mm:ss格式
            val dateFormat = SimpleDateFormat("HH:mm:ss")
            //调用format方法格式化时间
            return dateFormat.format(Date(System.currentTimeMillis()))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun create(savedInstanceState: Bundle?) {
        // Fixed arguments pick the receiver; a result that is not a GLinkRxDevice is ignored.
        val device: CFDLinkDevice? = DeviceManager.getCFDLinkByID(1,83,1 )

        device?.let {
            if (it is GLinkRxDevice){
                mGLinkRxDevice = it
            }
        }

        mGLinkRxDevice ?.let {
            val mode = SystemSetting.getLanguage()
            // Each bean is selected when its index equals the device's current mode, so at most
            // one of the five starts selected; for example mode 2 marks only the third entry. The
            // language setting goes into every bean.
            var  list = mutableListOf(
                GLinkTimeCodeModelBean(it.GLink_RX_TIME_CODE_MODEL == 0,0,resources.getString(R.string.common_model_one),mode) ,
                GLinkTimeCodeModelBean(it.GLink_RX_TIME_CODE_MODEL == 1,1,resources.getString(R.string.common_model_two),mode)  ,
                GLinkTimeCodeModelBean(it.GLink_RX_TIME_CODE_MODEL == 2,2,resources.getString(R.string.common_model_three),mode)  ,
                GLinkTimeCodeModelBean(it.GLink_RX_TIME_CODE_MODEL == 3,3,resources.getString(R.string.common_model_four),mode) ,
                GLinkTimeCodeModelBean(it.GLink_RX_TIME_CODE_MODEL == 4,4,resources.getString(R.string.common_model_five),mode),
            )
            mDataList = list
        }
        initDeviceUI()
        initLiveEventBus()

        // Paired with the unregister call in onDestroy.
        GLinkDeviceUtils.onRegisterGLinkStatusListener(mGLinkStatusChangedListener)
    }

    private fun initDeviceUI() {
        // With no product controls the default list from create stays in place.
        if (GLinkDeviceUtils.gLinkProductControlBeanList.size == 0)return

        val languageId = SystemSetting.getLanguage()
        GLinkDeviceUtils.gLinkProductControlBeanList.forEach {
            val controlName = it.controlName
            val controlType = it.controlType
            val isReadOnly = it.isReadOnly

            // Only controlType 1 named exactly "RX Time Code Mode" is used; if several entries
            // match, the last one processed decides both enablement and the list.
            if (controlType == 1){
                if (controlName.equals("RX Time Code Mode")){
                    // A read-only control disables the list view.
                    binding.rvTimeCodeModelList.isEnabled = !isReadOnly

                    mGLinkRxDevice?.let { device ->
                        it.controlSelectMapNames?.let { mapNames ->
                            if (mapNames.isNotEmpty()){
                                val dataList = mutableListOf<GLinkTimeCodeModelBean>()
                                // Entries here get model key, the same value selection is tested
                                // against, so with keys 0..4 the models are 0..4 like the default
                                // list.
                                it.controlSelectMapNames.forEach { (key, value) ->
                                    dataList.add(GLinkTimeCodeModelBean(device.GLink_RX_TIME_CODE_MODEL == key.toInt(),key.toInt(),value ,languageId))
                                }

                                if (dataList.size > 0){
                                    mDataList = dataList
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    override fun initView() {

        binding.run {
            gLinkTimeCodeModelListener =  this@GLinkTimeCodeModelActivity
            gLinkTimeCodeModelViewModel = mGLinkTimeCodeModelVM
        }

        setGLinkTimeCodeModelList()
    }

    override fun startObserve() {
    }

    /**
     * 初始化时间码模式列表
     */
    private fun setGLinkTimeCodeModelList() {

        val context: Context = this@GLinkTimeCodeModelActivity
        mGLinkTimeCodeModelListAdapter.mContext = context
        // toMutableList copies the list but not the beans, so later isSelect changes on mDataList
        // show up in the adapter; assigning a new list to mDataList after this point would not.
        mGLinkTimeCodeModelListAdapter.dataList = mDataList.toMutableList()

        val rvGLinkGainList:  RecyclerView =  binding.rvTimeCodeModelList
        rvGLinkGainList.adapter = mGLinkTimeCodeModelListAdapter
        rvGLinkGainList.layoutManager = LinearLayoutManager(context , LinearLayoutManager.VERTICAL , false)
        // Spacing comes from the dp2 dimension, cut to whole pixels by toInt.
        rvGLinkGainList.addItemDecoration(GridSpacesItemDecoration( rvGLinkGainList.resources.getDimension(R.dimen.dp2).toInt()))
        rvGLinkGainList.setHasFixedSize(true)
        rvGLinkGainList.isNestedScrollingEnabled = false

        mGLinkTimeCodeModelListAdapter.event = (object : GLinkTimeCodeModelListAdapter.TimeCodeModelEvent{
            override fun onClick(gLinkTimeCodeModelBean: GLinkTimeCodeModelBean, position: Int){

                // Selection is matched by model value rather than row position, so every entry
                // with the tapped model ends up selected and all others cleared.
                for (index in mDataList.indices) {
                    mDataList[index].isSelect = mDataList[index].model == gLinkTimeCodeModelBean.model
                }
                mGLinkTimeCodeModelListAdapter.notifyDataSetChanged()
                // The row position is what is posted and written to the device; in the default
                // list position and model coincide, so tapping the fourth row sends 3.
                LiveEventBus.get<Int>("DEVICE_GLINK_TIME_CODE_MODEL_CHANGE").postAcrossProcess(position)

                // The native write runs on the IO dispatcher, off the main thread, after the local
                // field on the device object is set in the same block.
                this@GLinkTimeCodeModelActivity.launch(Dispatchers.IO){
                    mGLinkRxDevice?.let {
                        it.GLink_RX_TIME_CODE_MODEL = position
                        // 109: RX 时间码模式属性
                        CFDLinkNativeJni.setBOYAMicSingleValueAttr(it.vid,it.pid,it.ch_id, GLinkAttrId.GLink_RX_TIME_CODE_MODEL, position)
                    }
                }
            }
        })
    }

    override fun onBack() {
        onBackPressed()
    }

    /**
     * Back just closes the screen; onBack from the listener interface routes here as well.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * 注册事件监听
     */
    fun initLiveEventBus() {

        // LiveEvent 本地监听处理刷新
        var liveEvent =
            LiveEventBus.get(
                "CF_DEVICE_PLUGGING_CHANGE",
                Boolean::class.java
            )
        // On any plugging change the screen closes once no RX device is left in the table.
        liveEvent.observe(this) {
            if (DeviceManager.getCFDLinkRXDeviceTable().size == 0) {
                finish()
            }
        }

        LiveEventBus
            .get("DEVICE_GLINK_RX_DEVICE_PLUGGING_OUT", Boolean::class.java)
            .observe(this, Observer {
                finish()
            })


        LiveEventBus
            .get("DEVICE_GLINK_UPDATE_TIME_OUT", String::class.java)
            .observe(this, Observer {
                // Only a payload equal to the key string itself closes the screen.
                if (it.equals("DEVICE_GLINK_UPDATE_TIME_OUT")){
                    finish()
                }
            })

        LiveEventBus
            .get("DEVICE_UPDATE_SUCCESS", String::class.java)
            .observe(this, {
                // Closes only when the reported successful update is for the GLink product.
                if (it.equals(ProductSetting.PRODUCT_GLINK_DEVICE)) {
                    finish()
                }
            })
    }

    /**
     * GLink 回调监听状态
     */
    private val mGLinkStatusChangedListener =
        object :
            OnGLinkStatusChanged {
            override fun customWriteGLinkCommandCallBack(
                vid: Int,
                pid: Int,
                chId: Int,
                attrId: Int,
                msgId: Int,
                ack: Int,
                type: Int,
                updateType: Int,
                values: ByteArray
            ) {
                // Logs every callback, including attributes this screen ignores; Gson renders the
                // byte array as a JSON array of numbers.
                Log.e(
                    TAG,
                    "type: ${type} attrId: ${attrId}  updateType: ${updateType}  value:${
                        Gson().toJson(values)
                    }"
                )
                // The callback's own ids are used for the lookup, so a change from any GLink
                // receiver, not only the one found in create, updates the shared list.
                val device = DeviceManager.getCFDLinkByID(vid, pid, chId)
                device?.let {
                    if (it is GLinkRxDevice) {
                        when (attrId){
                            // 109: RX 时间码模式属性
                            GLinkAttrId.GLink_RX_TIME_CODE_MODEL -> {
                                // Byte is signed, so raw values above 127 arrive negative and fail
                                // the range check along with anything above 4; for example 3
                                // selects model 3 while 7 is dropped.
                                val result = values[0]
                                if (result >= 0 && result < 5){
                                    it.GLink_RX_TIME_CODE_MODEL = result.toInt()

                                    // The list is only refreshed when it holds five entries,
                                    // matched by model value.
                                    if (mDataList.size == 5){
                                        for (i in mDataList.indices) {
                                            mDataList[i].isSelect = mDataList[i].model == it.GLink_RX_TIME_CODE_MODEL
                                        }
                                        mGLinkTimeCodeModelListAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Time code status messages are received here but not acted on.
            override fun gLinkTimeCodeStatusChanged(
                vid: Int,
                pid: Int,
                ch_id: Int,
                msgId: CustomMsgId,  // CMD type
                ack: Int,
                values: ByteArray
            ) {
            }
        }


    override fun onDestroy() {
        super.onDestroy()
        GLinkDeviceUtils.unRegisterGLinkStatusListener(mGLinkStatusChangedListener)
    }
}
