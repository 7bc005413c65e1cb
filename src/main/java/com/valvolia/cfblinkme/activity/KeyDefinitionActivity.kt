/*
 * Presents and edits the function bound to each physical key of the RX, TX1 and TX2 devices,
 * separately for each touch type. Device listeners are registered in create and removed in
 * onDestroy. The flow runs in this order: initData requests each device's attributes, the
 * control-list callbacks rebuild a per-device list of KeyDefinitionValueBean, then
 * initListStrRX/initListStrTX load function names from the server (or the cached copy) into shared
 * HashMaps attached to those beans. refreshKeyDefinitionStr copies the bean matching the view
 * model's device type, touch type and key position into the view model. A wheel pick sends a new
 * value to the device, and the bean only changes when the write is acknowledged or a control-list
 * change arrives.
 */
package com.valvolia.cfblinkme.activity

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfblinkme.R
import com.valvolia.cfblinkme.bean.KeyDefinitionValueBean
import com.valvolia.cfblinkme.config.BlinkMeSetting
import com.valvolia.cfblinkme.databinding.ActivityKeyDefinitionBinding
import com.valvolia.cfblinkme.listener.KeyDefinitionClick
import com.valvolia.cfblinkme.uitls.BlinkMeRXUCUtils
import com.valvolia.cfblinkme.viewmodule.KeyDefinitionViewModule
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.bean.ProductControlBean
import com.valvolia.cfdevice.utils.DeviceGetAttrsUtils
import com.valvolia.cfdevice.utils.DeviceGetAttrsUtils.getDeviceRX
import com.valvolia.cfdevice.utils.DeviceGetAttrsUtils.getDeviceTX1
import com.valvolia.cfdevice.utils.DeviceGetAttrsUtils.getDeviceTX2
import com.valvolia.cfdevice.utils.DeviceGetAttrsUtils.getMainAttributesStrList
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.storagedb.DBUtils.retrofit.DeviceRetrofitDataUtils
import com.valvolia.storagedb.bean.productbean.ProductPostRequestMSG
import com.valvolia.storagedb.bean.retrofit.DeviceRetrofitDataBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.constant.RetrofitDataConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.uikit.widget.dialog.TipChooseDialog
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.uikit.widget.dialog.TipErrorDialog
import com.valvolia.uikit.widget.dialog.WheelViewDialog
import com.valvolia.zbase.arch.BaseVMActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@ActivityTAG(tag = "p_blinkMe_keySet&&BlinkMe-按键定义")
class KeyDefinitionActivity : BaseVMActivity(), KeyDefinitionClick {

    /**
     * Log tag used by every Log.e call in this class.
     */
    val TAG: String = "KeyDefinitionActivity"

    /**
     * Layout binding for activity_key_definition, obtained through the base class's binding
     * delegate; create attaches the view model and this click handler to it.
     */
    val binding : ActivityKeyDefinitionBinding by binding(R.layout.activity_key_definition)
    /**
     * Koin-provided view model whose values (device type, touch type, connect flags, per-key text,
     * empty and cannot-change flags) are the shared state that getKeyDefinitionValueBean and
     * refreshKeyDefinitionStr read and write.
     */
    val mKeyDefinitionVM : KeyDefinitionViewModule by viewModel()

    /**
     * Key position (0, 1 or 2) of the last wheel dialog opened; onSetAttrsCb uses it to pick the
     * bean an incoming key-value ack is applied to.
     */
    private var currentKeyPosition = 0
    /**
     * True from a successful "Reset Default" ack until its delayed attribute reload has been
     * issued; while true, acks for any other named attribute are ignored.
     */
    var isResetDefault = false

    /**
     * Most recent picker dialog; it is rebuilt for each key opened and its dismiss listener resets
     * the highlighted row to -1.
     */
    var wheelViewDialog: WheelViewDialog? = null

    /**
     * Beans for every RX key and touch type, rebuilt by initDataRX and updated in place by
     * value-change callbacks and acks; getKeyDefinitionValueBean searches it by touch type and key
     * position.
     */
    var listOfKeyDefinitionValueBeanRX : MutableList<KeyDefinitionValueBean> = ArrayList()

    /**
     * Same as the RX list but for TX1; filled by initDataTX1 and receives the TX HashMaps shared
     * with TX2.
     */
    var listOfKeyDefinitionValueBeanTX1 : MutableList<KeyDefinitionValueBean> = ArrayList()

    /**
     * TX2 counterpart of the TX1 list, filled by initDataTX2.
     */
    var listOfKeyDefinitionValueBeanTX2 : MutableList<KeyDefinitionValueBean> = ArrayList()

    /**
     * functionNo to functionName tables for RX entries whose keyName is UKP_S, UKP_D or UKP_L;
     * getRXKeyHashMap only adds or overwrites entries, so a repeated functionNo keeps the last
     * name received, and the same map instance is assigned to matching beans.
     */
    var mapRXSwitchKeyDefinition_UKP_S : HashMap<String, String> = HashMap()
    var mapRXSwitchKeyDefinition_UKP_D : HashMap<String, String> = HashMap()
    var mapRXSwitchKeyDefinition_UKP_L : HashMap<String, String> = HashMap()

    /**
     * RX tables for keyName UKU_S, UKU_D and UKU_L, filled and attached the same way as the UKP
     * tables.
     */
    var mapRXAddKeyDefinition_UKU_S : HashMap<String, String> = HashMap()
    var mapRXAddKeyDefinition_UKU_D : HashMap<String, String> = HashMap()
    var mapRXAddKeyDefinition_UKU_L : HashMap<String, String> = HashMap()

    /**
     * RX tables for keyName UKD_S, UKD_D and UKD_L, filled and attached the same way as the UKP
     * tables.
     */
    var mapRXMinusKeyDefinition_UKD_S : HashMap<String, String> = HashMap()
    var mapRXMinusKeyDefinition_UKD_D : HashMap<String, String> = HashMap()
    var mapRXMinusKeyDefinition_UKD_L : HashMap<String, String> = HashMap()

    /**
     * TX tables for keyName UKNR_S, UKNR_D and UKNR_L; one set serves both TX1 and TX2, since
     * getTXKeyHashMap hands the same instances to both lists.
     */
    var mapTXNRKeyDefinition_UKNR_S : HashMap<String, String> = HashMap()
    var mapTXNRKeyDefinition_UKNR_D : HashMap<String, String> = HashMap()
    var mapTXNRKeyDefinition_UKNR_L : HashMap<String, String> = HashMap()

    /**
     * TX tables for keyName UKP_S, UKP_D and UKP_L, kept apart from the RX tables of the same key
     * names and shared by TX1 and TX2.
     */
    var mapTXSwitchKeyDefinition_UKP_S : HashMap<String, String> = HashMap()
    var mapTXSwitchKeyDefinition_UKP_D : HashMap<String, String> = HashMap()
    var mapTXSwitchKeyDefinition_UKP_L : HashMap<String, String> = HashMap()

    /**
     * Wires binding and listeners before any device data can arrive.
     * setDeviceControlListChangeListener holds a single listener (onDestroy sets it to null),
     * while the other three are added to collections and must be removed in onDestroy to stop
     * callbacks into a finished activity.
     */
    override fun create(savedInstanceState: Bundle?) {
        binding.keyDefinitionVM = mKeyDefinitionVM
        binding.keyDefinitionClick = this

        DeviceGetAttrsUtils.setDeviceControlListChangeListener(deviceControlListChangeListener)
        DeviceGetAttrsUtils.getDeviceControlBeanListeners.add(getDeviceControlBeanListener)
        DeviceGetAttrsUtils.deviceGetAttrsListeners.add(mDeviceGetAttrsListener)
        CfDeviceHelper.registerDeviceControlSetValueCallBack(deviceControlSetValueCallBack)

        initLiveEventBus()
    }

    /**
     * Only delegates to the base class; a network drop does not change anything on this screen.
     */
    override fun onAppNetDisConnected() {
        super.onAppNetDisConnected()
    }

    override fun initView() {

    }

    /**
     * Runs the no-argument initData first so the TX connect flags exist before howManyTxConnect
     * reads them, then picks the starting device tab. With exactly one TX it shows that TX, with
     * zero or two it shows TX1, and if the RX series type is 0 RX overrides either. Example: only
     * TX2 present and series type 0 gives RX. A non-empty alias replaces the default label. Only
     * the touch-type label is set here; keyTouchType itself keeps the view model's initial value.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initData()

        mKeyDefinitionVM.apply {
            // With no RX device the device type stays as the view model had it and only the
            // touch-type label below is set.
            val deviceRX = getDeviceRX()
            if (deviceRX != null){
                //初始化按键定义设备类型
                val howManyTxConnect = howManyTxConnect()
                // The flags read here were just assigned by initData(), true only for devices that
                // getDeviceTX1/getDeviceTX2 returned.
                if (howManyTxConnect == 1){
                    if (mKeyDefinitionVM.isTX1connect.value==true){
                        mKeyDefinitionVM.keyDefinitionDeviceType.value = BlinkMeSetting.getKeyDefinitionDeviceTypeTX1()
                        mKeyDefinitionVM.keyDefinitionDeviceTypeStr.value = getString(R.string.tx1)
                        if (!TextUtils.isEmpty(getDeviceTX1()?.deviceAliasName)){
                            mKeyDefinitionVM.keyDefinitionDeviceTypeStr.value = getDeviceTX1()?.deviceAliasName
                        }
                    }else{
                        mKeyDefinitionVM.keyDefinitionDeviceTypeStr.value = getString(R.string.tx2)
                        mKeyDefinitionVM.keyDefinitionDeviceType.value = BlinkMeSetting.getKeyDefinitionDeviceTypeTX2()
                        if (!TextUtils.isEmpty(getDeviceTX2()?.deviceAliasName)){
                            mKeyDefinitionVM.keyDefinitionDeviceTypeStr.value = getDeviceTX2()?.deviceAliasName
                        }
                    }
                }else{
                    mKeyDefinitionVM.keyDefinitionDeviceTypeStr.value = getString(R.string.tx1)
                    mKeyDefinitionVM.keyDefinitionDeviceType.value = BlinkMeSetting.getKeyDefinitionDeviceTypeTX1()
                    if (!TextUtils.isEmpty(getDeviceTX1()?.deviceAliasName)){
                        mKeyDefinitionVM.keyDefinitionDeviceTypeStr.value = getDeviceTX1()?.deviceAliasName
                    }
                }

                //RX是否链接
                mKeyDefinitionVM.isRXConnect.value = BlinkMeRXUCUtils.getBlinkMeRxUcSeriesType() == 0
                // Checked after the TX choice so that an RX in series type 0 always ends as the
                // selected device.
                if (mKeyDefinitionVM.isRXConnect.value==true){
                    mKeyDefinitionVM.keyDefinitionDeviceTypeStr.value = getString(R.string.rx)
                    mKeyDefinitionVM.keyDefinitionDeviceType.value = BlinkMeSetting.getKeyDefinitionDeviceTypeRX()
                    if (!TextUtils.isEmpty(deviceRX.deviceAliasName)){
                        mKeyDefinitionVM.keyDefinitionDeviceTypeStr.value = deviceRX.deviceAliasName
                    }
                }
            }

            //初始化按键定义按键类型
            mKeyDefinitionVM.keyTouchTypeStr.value = getString(R.string.single_click)
        }
    }

    /**
     * Returns 0, 1 or 2 from the two connect flags; it relies on initData() having assigned both
     * flags first.
     */
    private fun howManyTxConnect() : Int{
        var count = 0
        if (mKeyDefinitionVM.isTX1connect.value as Boolean){
            count++
        }
        if (mKeyDefinitionVM.isTX2connect.value as Boolean){
            count++
        }
        return count
    }

    /**
     * Closes the screen directly; onBackClick and several event-bus observers route through here.
     */
    override fun onBackPressed() {

        finish()

    }

    /**
     * Undoes each registration made in create so that the device helpers stop calling into this
     * activity once it is destroyed.
     */
    override fun onDestroy() {
        DeviceGetAttrsUtils.setDeviceControlListChangeListener(null)
        DeviceGetAttrsUtils.getDeviceControlBeanListeners.remove(getDeviceControlBeanListener)
        CfDeviceHelper.unRegisterDeviceControlSetValueCallBack(deviceControlSetValueCallBack)
        DeviceGetAttrsUtils.deviceGetAttrsListeners.remove(mDeviceGetAttrsListener)
        super.onDestroy()
    }

    override fun startObserve() {

    }

    /**
     * Back button in the layout behaves the same as the system back key.
     */
    override fun onBackClick() {
        onBackPressed()
    }

    /**
     * Opens a confirmation dialog; nothing is written to the device until it is confirmed.
     */
    override fun onKeyDefinitionRestoreClick() {
        //恢复默认设置
        setAllKeyDefault()

    }

    /**
     * Sets the touch type and its label for the three known values. Any other keyType leaves both
     * unchanged but still refreshes. The refresh matters because getKeyDefinitionValueBean filters
     * by keyTouchType, so each key row now shows the bean of the new touch type.
     */
    override fun onKeyTypeClick(keyType: Int) {
        if (keyType == BlinkMeSetting.getKeyTouchTypeSingleClick()){
            mKeyDefinitionVM.keyTouchType.value = BlinkMeSetting.getKeyTouchTypeSingleClick()
            mKeyDefinitionVM.keyTouchTypeStr.value = getString(R.string.single_click)
        }else if (keyType == BlinkMeSetting.getKeyTouchTypeDoubleClick()){
            mKeyDefinitionVM.keyTouchType.value = BlinkMeSetting.getKeyTouchTypeDoubleClick()
            mKeyDefinitionVM.keyTouchTypeStr.value = getString(R.string.double_click)
        }else if (keyType == BlinkMeSetting.getKeyTouchTypeLongTouch()){
            mKeyDefinitionVM.keyTouchType.value = BlinkMeSetting.getKeyTouchTypeLongTouch()
            mKeyDefinitionVM.keyTouchTypeStr.value = getString(R.string.long_touch_1_5_s)
        }
        //刷新按键定义文字
        refreshKeyDefinitionStr()
    }

    /**
     * Opens the picker for a key only when that key is editable: key 0 only under long touch, and
     * each key only when its cannot-change flag says so. Example: keyTouchType double click and
     * position 0 returns at once. Positions other than 0, 1 and 2 are ignored.
     */
    override fun onKeyDefinitionClick(keyPosition: Int) {
        Log.e(TAG, "onKeyDefinitionClick keyPosition:$keyPosition" )
        when(keyPosition){

            0 ->{
                // Under single or double click key 0 is never editable, whatever its bean allows.
                if (mKeyDefinitionVM.keyTouchType.value ==
                    BlinkMeSetting.getKeyTouchTypeSingleClick()
                    ||mKeyDefinitionVM.keyTouchType.value ==
                    BlinkMeSetting.getKeyTouchTypeDoubleClick()){
                    //单击或双击不能更改单击板键
                    return
                }
                // Requires the flag to be exactly false, so a null flag (no refresh has found a
                // bean yet) also keeps the key locked.
                if(mKeyDefinitionVM.keyDefinitionStr0CannotChange.value == false){
                    // Recorded before the dialog opens so that the ack for the value sent from it
                    // is matched to this key in onSetAttrsCb.
                    currentKeyPosition = keyPosition
                    initSelectWheelView(keyPosition)
                }
            }

            1 ->{
                // "!= false" blocks on both true and null, the same rule keys 0 and 2 apply with
                // "== false".
                if (mKeyDefinitionVM.keyDefinitionStr1CannotChange.value != false){
                    return
                }
                currentKeyPosition = keyPosition
                initSelectWheelView(keyPosition)
            }

            2 ->{
                // Key 2 rows are only filled for RX in refreshKeyDefinitionStr, so on TX this flag
                // keeps whatever value it last had.
                if (mKeyDefinitionVM.keyDefinitionStr2CannotChange.value == false){
                    currentKeyPosition = keyPosition
                    initSelectWheelView(keyPosition)
                }
            }

        }
    }

    /**
     * Switches the device tab and its label, then refreshes every key row for that device. RX is
     * refused unless flagged connected, but TX1 and TX2 are switched without a connect check. If
     * the device object is null the type still changes and the label keeps its previous text. An
     * empty or null alias falls back to the default name.
     */
    override fun onDeviceClick(devicePosition: Int) {
        if (devicePosition == BlinkMeSetting.getKeyDefinitionDeviceTypeRX()){

            // isRXConnect is set in initData(savedInstanceState) only when an RX device exists.
            if(!mKeyDefinitionVM.isRXConnect.value!!) {
                return
            }
            mKeyDefinitionVM.keyDefinitionDeviceType.value = BlinkMeSetting.getKeyDefinitionDeviceTypeRX()
            //设备别名
            val deviceRX = getDeviceRX()
            if (deviceRX != null){
                if (deviceRX.deviceAliasName == null || deviceRX.deviceAliasName == ""){
                    mKeyDefinitionVM.keyDefinitionDeviceTypeStr.value = getString(R.string.rx)
                }else{
                    mKeyDefinitionVM.keyDefinitionDeviceTypeStr.value = deviceRX.deviceAliasName
                }
            }

        }else if (devicePosition == BlinkMeSetting.getKeyDefinitionDeviceTypeTX1()){
            mKeyDefinitionVM.keyDefinitionDeviceType.value = BlinkMeSetting.getKeyDefinitionDeviceTypeTX1()
            //设备别名
            val deviceTX1 = getDeviceTX1()
            if (deviceTX1 != null){
                if (deviceTX1.deviceAliasName == null || deviceTX1.deviceAliasName == ""){
                    mKeyDefinitionVM.keyDefinitionDeviceTypeStr.value = getString(R.string.tx1)
                }else{
                    mKeyDefinitionVM.keyDefinitionDeviceTypeStr.value = deviceTX1.deviceAliasName
                }
            }
        }else if (devicePosition == BlinkMeSetting.getKeyDefinitionDeviceTypeTX2()){
            mKeyDefinitionVM.keyDefinitionDeviceType.value = BlinkMeSetting.getKeyDefinitionDeviceTypeTX2()
            //设备别名
            val deviceTX2 = getDeviceTX2()
            if (deviceTX2 != null){
                if (deviceTX2.deviceAliasName == null || deviceTX2.deviceAliasName == ""){
                    mKeyDefinitionVM.keyDefinitionDeviceTypeStr.value = getString(R.string.tx2)
                }else{
                    mKeyDefinitionVM.keyDefinitionDeviceTypeStr.value = deviceTX2.deviceAliasName
                }

            }
        }
        // Runs for every branch, including an unknown position that changed nothing, so the rows
        // always reflect the current device type.
        refreshKeyDefinitionStr()
    }

    /**
     * Requests main attributes for each present device and records which TX devices exist. The
     * bean lists themselves are built only when the getDeviceControlBeanListener callbacks fire,
     * so after this call the lists can still be empty.
     */
    fun initData(){
        val deviceRX = getDeviceRX()
        //获取RX属性
        if (deviceRX != null){
            getMainAttributesStrList(null, deviceRX)
        }
        //获取TX1属性
        if (getDeviceTX1() == null){
            // A missing TX1 is marked false explicitly so howManyTxConnect can read the flag.
            mKeyDefinitionVM.isTX1connect.value = false
        }else{
            getDeviceTX1()?.let {
                mKeyDefinitionVM.isTX1connect.value = true
                getMainAttributesStrList(null, it)
            }
        }
        //获取TX2属性
        if (getDeviceTX2() == null){
            // Same as TX1: a missing TX2 is marked false explicitly.
            mKeyDefinitionVM.isTX2connect.value = false
        }else{
            getDeviceTX2()?.let {
                mKeyDefinitionVM.isTX2connect.value = true
                getMainAttributesStrList(null, it)
            }
        }
    }

    /**
     * Copies three values per key into the view model: the text, whether the value is "0" (shown
     * as empty), and whether only one option exists (locked). Keys 0 and 1 are filled for every
     * device and key 2 only for RX. When no bean matches, the key's previous values stay. Example:
     * a bean with a one-item listOfKeyDefinitionStr gives CannotChange true, so
     * onKeyDefinitionClick ignores that row.
     */
    fun refreshKeyDefinitionStr(){

        // Posted to the main dispatcher so the view-model values are set on the main thread
        // whichever network, device or UI callback asked for the refresh.
        launch(Dispatchers.Main) {

            val bean0 = getKeyDefinitionValueBean(0)
            bean0?.let {
                mKeyDefinitionVM.keyDefinitionStr0.value = it.keyDefinitionValueStr
                mKeyDefinitionVM.keyDefinitionStr0IsEmpty.value = it.keyDefinitionValue == "0"
                mKeyDefinitionVM.keyDefinitionStr0CannotChange.value = it.listOfKeyDefinitionStr.size == 1
            }

            val bean1 = getKeyDefinitionValueBean(1)
            bean1?.let {
                mKeyDefinitionVM.keyDefinitionStr1.value = it.keyDefinitionValueStr
                mKeyDefinitionVM.keyDefinitionStr1IsEmpty.value = it.keyDefinitionValue == "0"
                mKeyDefinitionVM.keyDefinitionStr1CannotChange.value = it.listOfKeyDefinitionStr.size == 1
            }

            // TX lists only have key types 0 and 1 in getOtherKeyTheSameStr, so only the RX branch
            // resolves a third key.
            when(mKeyDefinitionVM.keyDefinitionDeviceType.value){

                BlinkMeSetting.getKeyDefinitionDeviceTypeRX() ->{

                    val bean2 = getKeyDefinitionValueBean(2)
                    bean2?.let {
                        mKeyDefinitionVM.keyDefinitionStr2.value = it.keyDefinitionValueStr
                        mKeyDefinitionVM.keyDefinitionStr2IsEmpty.value = it.keyDefinitionValue == "0"
                        mKeyDefinitionVM.keyDefinitionStr2CannotChange.value = it.listOfKeyDefinitionStr.size == 1
                    }

                }

            }
        }
    }



    /**
     * Builds a picker from the bean's option strings, preselecting its current text. One option
     * means nothing can be chosen and the method returns before highlighting the row. A null
     * current text leaves wheelViewDialog null, so nothing is shown.
     */
    private fun initSelectWheelView(position : Int){
        val keyDefinitionValueBean = getKeyDefinitionValueBean(position)

        if (keyDefinitionValueBean != null){
            val selectWheelViewListStr = keyDefinitionValueBean.listOfKeyDefinitionStr

            if (selectWheelViewListStr.size == 1){
                //没有可选枚举,无法修改
                return
            }

            val keyDefinitionValueStr = keyDefinitionValueBean.keyDefinitionValueStr
            wheelViewDialog = keyDefinitionValueStr?.let { WheelViewDialog(this, selectWheelViewListStr, it,true) }

        }

        // Highlights the row whose picker is open; the dismiss listener below resets it to -1.
        mKeyDefinitionVM.selectWheelViewWhich.value = position

        wheelViewDialog?.show()
        wheelViewDialog?.setOnDismissListener {
            mKeyDefinitionVM.selectWheelViewWhich.value = -1
        }

        wheelViewDialog?.setWheelViewPickClickListener(object : WheelViewDialog.WheelViewPickClickListener{
            override fun onPickCancelClick() {

            }

            // Translates the picked index into a device value through sortNumbValueMap and sends
            // it only if it differs from the bean's current value. Example: index 2 maps to 5 and
            // the current value is "3", so setKeyDefinitionValue(position, 5) runs. The bean's
            // stored value is not changed here; it changes when onSetAttrsCb receives the ack.
            override fun onPickOkClick(pickPosition: Int) {

                // The bean is looked up again at click time, so it follows the device and touch
                // type current when OK is pressed.
                val sortNumbValue = getKeyDefinitionValueBean(position)?.sortNumbValueMap?.get(pickPosition)

                if (sortNumbValue!=null){
                    // keyDefinitionValue is a String, so the mapped value is compared through its
                    // toString form.
                    if (sortNumbValue.toString() != getKeyDefinitionValueBean(position)?.keyDefinitionValue){
                        if (getKeyDefinitionValueBean(position)!=null){
                            setKeyDefinitionValue(position, sortNumbValue)
                        }
                    }
                }

            }

        })
    }

    /**
     * Shows an error dialog with the mandatory_is_not_defined title and content strings and a
     * single OK button.
     */
    fun setKeyNoUsefulDialog(){
        TipErrorDialog(this,getString(R.string.mandatory_is_not_defined),
            getString(R.string.mandatory_is_not_defined_content), getString(R.string.dialog_ok)).show()
    }

    /**
     * Asks for confirmation with a message whose second half is coloured. On confirm it resets
     * only the device of the current tab. An unknown device type or cancel does nothing.
     */
    fun setAllKeyDefault(){

        val str1 = getString(R.string.sure_to_reset_device_key_will)
        val str2 = getString(R.string.restore_to_default)

        val unitStr: SpannableString = SpannableString(str1+str2)

        // Colours only the str2 part: for example a 10-character str1 and 4-character str2 span
        // the range 10 to 14.
        unitStr.setSpan(ForegroundColorSpan(getColor(R.color.green_theme)), str1.length, unitStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        TipChooseDialog(this, getString(R.string.is_sure_to_reset_key_default), "",
            getString(R.string.dialog_cancel), getString(R.string.sure_to_reset),unitStr).also {
            it.show()
            it.setEvent(object : TipDialog.Event{
                override fun onConfirm(view: View) {

                    // Uses the device type at confirm time, so switching tabs while the dialog is
                    // open changes which device is reset.
                    when(mKeyDefinitionVM.keyDefinitionDeviceType.value){
                        BlinkMeSetting.getKeyDefinitionDeviceTypeRX() ->{
                            setOneDeviceKeyDefault(DeviceGetAttrsUtils.getDeviceRX())
                        }
                        BlinkMeSetting.getKeyDefinitionDeviceTypeTX1() ->{
                            setOneDeviceKeyDefault(DeviceGetAttrsUtils.getDeviceTX1())
                        }
                        BlinkMeSetting.getKeyDefinitionDeviceTypeTX2() ->{
                            setOneDeviceKeyDefault(DeviceGetAttrsUtils.getDeviceTX2())
                        }
                    }

                }
                override fun onCancel(view: View) {

                }

            })
        }

    }



    /**
     * Searches the device's attribute maps for the first attribute named "Reset Default" or
     * "Restore Default" and writes the value "0" to its path through the native layer, then stops
     * both loops. A null device, null attribute list or no match writes nothing. A successful
     * "Reset Default" ack is what starts the delayed reload in onSetAttrsCb.
     */
    fun setOneDeviceKeyDefault(device : CFDLinkDevice?){
        if (device != null){
            val mainAttributesByName = device.getDeviceAttributesByName()
            if (mainAttributesByName != null){
                for (entry in mainAttributesByName) {
                    var isResetDefaultFound = false
                    for ((key, value) in entry.entries) {
                        if (value.name == "Reset Default" || value.name == "Restore Default"){
                            CFDLinkNativeJni.setCFDLinkDeviceAttr(device.vid,device.pid,device.ch_id,
                                value.path,"0")
                            isResetDefaultFound = true
                            break
                        }
                    }
                    if (isResetDefaultFound){
                        break
                    }
                }

            }
        }
    }

    /**
     * Sends the new value only if another key of the same device (any touch type, since the list
     * holds all of them) still has a value other than "0". Otherwise it shows an error dialog that
     * all keys cannot be set to empty. Example: every other RX bean is "0", so the dialog appears.
     * When no bean is found the flag stays false and the dialog is shown too.
     */
    fun checkAllKeyValueIsEmpty(position: Int, changeKeyDefinitionValue : Int){
        val keyDefinitionValueBean = getKeyDefinitionValueBean(position)
        var isOtherKeyNotEmpty = false
        if (keyDefinitionValueBean != null){

            when(keyDefinitionValueBean.deviceType){
                BlinkMeSetting.getKeyDefinitionDeviceTypeRX() ->{
                    for (bean in listOfKeyDefinitionValueBeanRX) {
                        // Paths are ByteArrays, so they are compared by content; reference
                        // equality would treat every bean as a different key.
                        if (!keyDefinitionValueBean.keyDefinitionPath.contentEquals(bean.keyDefinitionPath)){
                            if (bean.keyDefinitionValue != "0"){
                                isOtherKeyNotEmpty = true
                                break
                            }
                        }
                    }
                }
                BlinkMeSetting.getKeyDefinitionDeviceTypeTX1() ->{
                    for (bean in listOfKeyDefinitionValueBeanTX1) {
                        if (!keyDefinitionValueBean.keyDefinitionPath.contentEquals(bean.keyDefinitionPath)){
                            if (bean.keyDefinitionValue != "0"){
                                isOtherKeyNotEmpty = true
                                break
                            }
                        }
                    }
                }
                BlinkMeSetting.getKeyDefinitionDeviceTypeTX2() ->{
                    for (bean in listOfKeyDefinitionValueBeanTX2) {
                        if (!keyDefinitionValueBean.keyDefinitionPath.contentEquals(bean.keyDefinitionPath)){
                            if (bean.keyDefinitionValue!= "0"){
                                isOtherKeyNotEmpty = true
                                break
                            }
                        }
                    }
                }
            }

        }

        if (isOtherKeyNotEmpty){
            setKeyDefinitionValue(position,changeKeyDefinitionValue)
        }else{
            TipErrorDialog(this,"设置失败",
                "无法将所有按键功能都设置为空", getString(R.string.dialog_ok)).show()
        }

    }

    /**
     *
     * 设置设备按键功能
     * @param beanPosition 选中按键位置
     */
    fun setKeyDefinitionValue(beanPosition : Int, changeKeyDefinitionValue : Int){
        // Resolves the bean for the current device and touch type; with no bean nothing is sent.
        val keyDefinitionValueBean = getKeyDefinitionValueBean(beanPosition)
        if (keyDefinitionValueBean != null){
            setControlValueToDevice(keyDefinitionValueBean.keyDefinitionPath,changeKeyDefinitionValue.toString())
        }
    }

    /**
     * Hands the write to whichever listener CfDeviceHelper currently holds, silently doing nothing
     * if none is set. The device for the current tab, the path and the value must all be non-null,
     * because the !! operators throw NullPointerException otherwise. An unknown device type sends
     * nothing.
     */
    fun setControlValueToDevice(path : ByteArray?, value: String?){
        Log.e(TAG, "setControlValueToDevice value:$value" )
        when(mKeyDefinitionVM.keyDefinitionDeviceType.value){
            BlinkMeSetting.getKeyDefinitionDeviceTypeRX() ->{
                CfDeviceHelper.getDeviceControlSetValueListener()?.onControlDeviceTypeChanged(DeviceGetAttrsUtils.getDeviceRX()!!,path!!,value!!)
            }
            BlinkMeSetting.getKeyDefinitionDeviceTypeTX1() ->{
                CfDeviceHelper.getDeviceControlSetValueListener()?.onControlDeviceTypeChanged(DeviceGetAttrsUtils.getDeviceTX1()!!,path!!,value!!)
            }
            BlinkMeSetting.getKeyDefinitionDeviceTypeTX2() ->{
                CfDeviceHelper.getDeviceControlSetValueListener()?.onControlDeviceTypeChanged(DeviceGetAttrsUtils.getDeviceTX2()!!,path!!,value!!)
            }
        }
    }

    /**
     *
     * 通过设备、按键方式、按键获取KeyDefinitionValueBean
     * @param position 按键位置
     * @return 如果没找到对应的KeyDefinitionValueBean 返回null
     *
     */
    fun getKeyDefinitionValueBean(position: Int) : KeyDefinitionValueBean?{
        Log.e(TAG, "mKeyDefinitionVM.keyTouchType.value:${mKeyDefinitionVM.keyTouchType.value}" )
        // A null or unrecognised device type matches no branch and falls through to null. Within a
        // list the first bean with the current keyTouchType and the requested keyType wins.
        // Example: TX1, double click and position 1 returns the first TX1 bean with that touch
        // type and keyType 1.
        when(mKeyDefinitionVM.keyDefinitionDeviceType.value){
            BlinkMeSetting.getKeyDefinitionDeviceTypeRX() ->{
                //0:单击、1:双击、2:长按
                for (keyDefinitionValueBean in listOfKeyDefinitionValueBeanRX){
                    if (keyDefinitionValueBean.keyTouchType == mKeyDefinitionVM.keyTouchType.value){
                        if (keyDefinitionValueBean.keyType == position){
                            return keyDefinitionValueBean
                        }
                    }
                }
            }

            BlinkMeSetting.getKeyDefinitionDeviceTypeTX1() ->{
                //0:单击、1:双击、2:长按
                for (keyDefinitionValueBean in listOfKeyDefinitionValueBeanTX1){
                    if (keyDefinitionValueBean.keyTouchType == mKeyDefinitionVM.keyTouchType.value){
                        if (keyDefinitionValueBean.keyType == position){
                            return keyDefinitionValueBean
                        }
                    }
                }
            }

            BlinkMeSetting.getKeyDefinitionDeviceTypeTX2() ->{
                //0:单击、1:双击、2:长按
                for (keyDefinitionValueBean in listOfKeyDefinitionValueBeanTX2){
                    if (keyDefinitionValueBean.keyTouchType == mKeyDefinitionVM.keyTouchType.value){
                        if (keyDefinitionValueBean.keyType == position){
                            return keyDefinitionValueBean
                        }
                    }
                }
            }

        }

        return null
    }

    /**
     *
     * 获取其他相同按键功能的名字
     *
     * @param otherKeyTheSameBean 其他相同的按键功能
     *
     * @return str 相同名字
     *
     */
    fun getOtherKeyTheSameStr(otherKeyTheSameBean: KeyDefinitionValueBean) : String{
        var str = ""
        when(otherKeyTheSameBean.keyTouchType){
            BlinkMeSetting.getKeyTouchTypeSingleClick() -> {
                str += getString(R.string.single_click)
            }
            BlinkMeSetting.getKeyTouchTypeDoubleClick() ->{
                str += getString(R.string.double_click)
            }
            BlinkMeSetting.getKeyTouchTypeLongTouch() ->{
                str += getString(R.string.long_touch_1_5_s)
            }
        }

        when(otherKeyTheSameBean.deviceType){
            BlinkMeSetting.getKeyDefinitionDeviceTypeRX() -> {
                when(otherKeyTheSameBean.keyType){
                    0 -> {
                        str += getString(R.string.key_switch)
                    }
                    1 ->{
                        str += getString(R.string.key_add)
                    }
                    2 ->{
                        str += getString(R.string.key_minus)
                    }
                }
            }
            else ->{
                when(otherKeyTheSameBean.keyType){
                    0 -> {
                        str += getString(R.string.key_switch)
                    }
                    1 ->{
                        str += getString(R.string.key_N_R)
                    }

                }
            }
        }

        return str

    }

    /**
     * 使用key_name获取该类型按键的functionName并刷新HashMap
     */
    fun initListStrRX(){
        // Logs entry into the RX name download.
        Log.e(TAG, "initDataRX: initListStrRX......" )
        // Request body naming the RX product and the language in which function names should come
        // back.
        var productKeySetBean : ProductPostRequestMSG.ProductKeySetBean = ProductPostRequestMSG.ProductKeySetBean()
        productKeySetBean.productName = "Blink Me-RX"
        // "zh" gives "1", "ru" gives "3" and any other language "2". The same three-way split
        // picks the cache name in insertDataToDB and getDataFromDB, so cached lists are kept per
        // language.
        productKeySetBean.languageType = if (SystemSetting.getLanguage() == "zh"){
            "1"
        } else if (SystemSetting.getLanguage() == "ru"){
            "3"
        } else{
            "2"
        }

        // Runs asynchronously. On success the list is cached and then turned into the RX maps. On
        // error or failure the cached copy is used instead, and with no cache the maps stay as
        // they were. A successful call with null data does neither.
        AppRetrofit.getProductMSGRequest().getProductKeysetListCall(productKeySetBean).enqueue(object : MyRetrofitCallback<MutableList<ProductPostRequestMSG.ProductKeySetBean>>(){
            override fun onSuccess(data: MutableList<ProductPostRequestMSG.ProductKeySetBean>?) {
                data?.let {
                    // Cached before building maps, so a later offline open can rebuild the same
                    // names from getDataFromDB.
                    insertDataToDB(it, true)
                    getRXKeyHashMap(it)
                }
            }

            override fun onError(errorCode: Int, msg: String?) {
                // Same fallback for server errors and transport failures.
                val dataFromDB = getDataFromDB(true)
                dataFromDB?.let {
                    getRXKeyHashMap(it)
                }
            }

            override fun onFailed(t: Throwable) {
                val dataFromDB = getDataFromDB(true)
                dataFromDB?.let {
                    getRXKeyHashMap(it)
                }
            }

        })
    }

    /**
     * 使用key_name获取该类型按键的functionName并刷新HashMap
     */
    fun initListStrTX(){
        // Same request for the TX product. It is sent from both initDataTX1 and initDataTX2, so
        // with two TX devices it can run twice, and the second pass overwrites the same shared
        // maps.
        var productKeySetBean : ProductPostRequestMSG.ProductKeySetBean = ProductPostRequestMSG.ProductKeySetBean()
        productKeySetBean.productName = "Blink Me-TX"
        productKeySetBean.languageType = if (SystemSetting.getLanguage() == "zh"){
            "1"
        } else if (SystemSetting.getLanguage() == "ru"){
            "3"
        } else{
            "2"
        }

        // Mirrors the RX callback but caches with isRXBeadset false and fills the TX maps.
        AppRetrofit.getProductMSGRequest().getProductKeysetListCall(productKeySetBean).enqueue(object : MyRetrofitCallback<MutableList<ProductPostRequestMSG.ProductKeySetBean>>(){
            override fun onSuccess(data: MutableList<ProductPostRequestMSG.ProductKeySetBean>?) {
                data?.let {
                    insertDataToDB(it, false)
                    getTXKeyHashMap(it)
                }
            }

            override fun onError(errorCode: Int, msg: String?) {
                val dataFromDB = getDataFromDB(false)
                dataFromDB?.let {
                    getTXKeyHashMap(it)
                }
            }

            override fun onFailed(t: Throwable) {
                val dataFromDB = getDataFromDB(false)
                dataFromDB?.let {
                    getTXKeyHashMap(it)
                }
            }
        })
    }

    /**
     * Like TX1 and TX2, the RX list is rebuilt on each new RX control list delivery.
     */
    fun initDataRX(){
        // Clearing first drops beans left from an earlier delivery. New beans only get their maps
        // after the name download, which attaches them in getRXKeyHashMap.
        listOfKeyDefinitionValueBeanRX.clear()
        // Reads the list held by DeviceGetAttrsUtils, not the list passed to the callback that
        // triggered this.
        val productControlList = DeviceGetAttrsUtils.getProductControlBeanListRX()
        //初始化RX
        for (productControlBean in productControlList){
            val beanFromProductControlBean = KeyDefinitionValueBean().getBeanFromProductControlBean(productControlBean,BlinkMeSetting.getKeyDefinitionDeviceTypeRX())
            // Control beans that getBeanFromProductControlBean cannot turn into a key bean return
            // null and are skipped.
            if (beanFromProductControlBean != null){
                listOfKeyDefinitionValueBeanRX.add(beanFromProductControlBean)
            }
        }
        // RX always proceeds to the name download, even with an empty list, unlike the TX
        // versions.
        initListStrRX()
    }

    fun initDataTX1(){
        // Rebuilt from scratch on each TX1 control-list delivery, like RX.
        listOfKeyDefinitionValueBeanTX1.clear()

        val productControlBeanList = DeviceGetAttrsUtils.getProductControlBeanListTX1()

        //初始化TX1
        for (productControlBean in productControlBeanList){
            val beanFromProductControlBean = KeyDefinitionValueBean().getBeanFromProductControlBean(productControlBean,BlinkMeSetting.getKeyDefinitionDeviceTypeTX1())
            if (beanFromProductControlBean != null){
                listOfKeyDefinitionValueBeanTX1.add(beanFromProductControlBean)
            }
        }

        // When no control bean produced a key bean, the attributes are read again through the
        // native layer instead of downloading names. mDeviceGetAttrsListener then passes the
        // matching device to getDeviceTX1(it).
        if (listOfKeyDefinitionValueBeanTX1.size == 0){
            val deviceTX1 = DeviceGetAttrsUtils.getDeviceTX1()
            if (deviceTX1 != null) {
                CFDLinkNativeJni.getAttrsValue(deviceTX1.vid,deviceTX1.pid,deviceTX1.ch_id)
            }
        }else{
            initListStrTX()
        }
    }

    fun initDataTX2(){
        // Same rebuild as TX1, for TX2.
        listOfKeyDefinitionValueBeanTX2.clear()

        val productControlBeanList = DeviceGetAttrsUtils.getProductControlBeanListTX2()

        //初始化TX2
        for (productControlBean in productControlBeanList){
            val beanFromProductControlBean = KeyDefinitionValueBean().getBeanFromProductControlBean(productControlBean,BlinkMeSetting.getKeyDefinitionDeviceTypeTX2())
            if (beanFromProductControlBean != null){
                listOfKeyDefinitionValueBeanTX2.add(beanFromProductControlBean)
            }
        }

        // Same retry rule as TX1: an empty list triggers a fresh native attribute read instead of
        // the name download.
        if (listOfKeyDefinitionValueBeanTX2.size == 0){
            val deviceTX2 = DeviceGetAttrsUtils.getDeviceTX2()
            if (deviceTX2 != null) {
                CFDLinkNativeJni.getAttrsValue(deviceTX2.vid,deviceTX2.pid,deviceTX2.ch_id)
            }
        }else{
            initListStrTX()
        }
    }

    /**
     * Files each downloaded entry into the RX map named after its keyName. Entries missing a name,
     * number or keyName are skipped, and unknown keyNames are ignored. Maps are never cleared, so
     * a later download only overwrites matching functionNo keys. Maps are then attached and the
     * rows refreshed, because beans show nothing meaningful until their map exists.
     */
    fun getRXKeyHashMap(keySetList : MutableList<ProductPostRequestMSG.ProductKeySetBean>){
        for (keySetBean in keySetList){
            var functionName = keySetBean.functionName
            if (functionName != null){
                var functionNo = keySetBean.functionNo
                if (functionNo != null){
                    var keyName = keySetBean.keyName
                    if (keyName != null){
                        when(keyName){
                            "UKP_S" ->{
                                mapRXSwitchKeyDefinition_UKP_S[functionNo] = functionName
                            }
                            "UKP_D" ->{
                                mapRXSwitchKeyDefinition_UKP_D[functionNo] = functionName
                            }
                            "UKP_L" ->{
                                mapRXSwitchKeyDefinition_UKP_L[functionNo] = functionName
                            }

                            "UKU_S" ->{
                                mapRXAddKeyDefinition_UKU_S[functionNo] = functionName
                            }
                            "UKU_D" ->{
                                mapRXAddKeyDefinition_UKU_D[functionNo] = functionName
                            }
                            "UKU_L" ->{
                                mapRXAddKeyDefinition_UKU_L[functionNo] = functionName
                            }

                            "UKD_S" ->{
                                mapRXMinusKeyDefinition_UKD_S[functionNo] = functionName
                            }
                            "UKD_D" ->{
                                mapRXMinusKeyDefinition_UKD_D[functionNo] = functionName
                            }
                            "UKD_L" ->{
                                mapRXMinusKeyDefinition_UKD_L[functionNo] = functionName
                            }
                        }
                    }

                }
            }
        }
        //将HashMap添加到bean中
        addRXKeyHashMapToBean()
        //刷新按键定义文字
        refreshKeyDefinitionStr()

    }

    /**
     * TX counterpart of getRXKeyHashMap, accepting UKP and UKNR key names only.
     */
    fun getTXKeyHashMap(keySetList : MutableList<ProductPostRequestMSG.ProductKeySetBean>){

        for (keySetBean in keySetList){
            var functionName = keySetBean.functionName
            if (functionName != null){
                var functionNo = keySetBean.functionNo
                if (functionNo != null){
                    var keyName = keySetBean.keyName
                    if (keyName != null){
                        when(keyName){

                            "UKP_S" ->{
                                mapTXSwitchKeyDefinition_UKP_S[functionNo] = functionName

                            }
                            "UKP_D" ->{
                                mapTXSwitchKeyDefinition_UKP_D[functionNo] = functionName
                            }
                            "UKP_L" ->{
                                mapTXSwitchKeyDefinition_UKP_L[functionNo] = functionName
                            }

                            "UKNR_S" ->{
                                mapTXNRKeyDefinition_UKNR_S[functionNo] = functionName

                            }
                            "UKNR_D" ->{
                                mapTXNRKeyDefinition_UKNR_D[functionNo] = functionName
                            }
                            "UKNR_L" ->{
                                mapTXNRKeyDefinition_UKNR_L[functionNo] = functionName
                            }
                        }
                    }

                }
            }
        }
        //将HashMap添加到bean中
        addTXKeyHashMapToBean(listOfKeyDefinitionValueBeanTX1)
        // Both TX lists receive the same map instances, so names loaded once serve TX1 and TX2.
        addTXKeyHashMapToBean(listOfKeyDefinitionValueBeanTX2)
        //刷新按键定义文字
        refreshKeyDefinitionStr()
    }
    /**
     * Assigns each RX bean the map for its keyName by reference, so later puts into the activity's
     * maps are seen through the bean. A bean with a null or unknown keyName keeps its previous
     * map. onSetAttrsCb accepts a reported value only when it is a key of this map.
     */
    fun addRXKeyHashMapToBean(){

        for (bean in listOfKeyDefinitionValueBeanRX){
            var keyName = bean.keyName
            if (keyName != null){
                when(keyName){

                    "UKP_S" ->{
                        bean.keyDefinitionMap = mapRXSwitchKeyDefinition_UKP_S
                    }
                    "UKP_D" ->{
                        bean.keyDefinitionMap = mapRXSwitchKeyDefinition_UKP_D
                    }
                    "UKP_L" ->{
                        bean.keyDefinitionMap = mapRXSwitchKeyDefinition_UKP_L
                    }

                    "UKU_S" ->{
                        bean.keyDefinitionMap = mapRXAddKeyDefinition_UKU_S
                    }
                    "UKU_D" -> {
                        bean.keyDefinitionMap = mapRXAddKeyDefinition_UKU_D
                    }
                    "UKU_L" ->{
                        bean.keyDefinitionMap = mapRXAddKeyDefinition_UKU_L
                    }

                    "UKD_S" ->{
                        bean.keyDefinitionMap = mapRXMinusKeyDefinition_UKD_S
                    }
                    "UKD_D" ->{
                        bean.keyDefinitionMap = mapRXMinusKeyDefinition_UKD_D
                    }
                    "UKD_L" ->{
                        bean.keyDefinitionMap = mapRXMinusKeyDefinition_UKD_L
                    }
                }
            }
        }

    }

    /**
     * Same attachment for a TX list; it is called once per TX list with the same maps.
     */
    fun addTXKeyHashMapToBean(listBean: MutableList<KeyDefinitionValueBean>){

        for (bean in listBean){
            var keyName = bean.keyName
            if (keyName != null){
                when(keyName){

                    "UKP_S" ->{
                        bean.keyDefinitionMap = mapTXSwitchKeyDefinition_UKP_S
                    }
                    "UKP_D" ->{
                        bean.keyDefinitionMap = mapTXSwitchKeyDefinition_UKP_D
                    }
                    "UKP_L" ->{
                        bean.keyDefinitionMap = mapTXSwitchKeyDefinition_UKP_L
                    }

                    "UKNR_S" ->{
                        bean.keyDefinitionMap = mapTXNRKeyDefinition_UKNR_S
                    }
                    "UKNR_D" ->{
                        bean.keyDefinitionMap = mapTXNRKeyDefinition_UKNR_D
                    }
                    "UKNR_L" ->{
                        bean.keyDefinitionMap = mapTXNRKeyDefinition_UKNR_L
                    }

                }
            }
        }

    }

    /**
     * Stores one downloaded list as a cache record keyed by language, device name, vid, pid and
     * sn, with a timestamp and the official-login flag. For TX, TX1's ids take precedence over
     * TX2's, and with neither device present nothing is stored. For RX with no RX device,
     * ?.vid.toString() yields the text "null" as the id.
     */
    fun insertDataToDB(keySetList : MutableList<ProductPostRequestMSG.ProductKeySetBean>, isRXBeadset : Boolean){
        val deviceRetrofitData = DeviceRetrofitDataBean()
        if (SystemSetting.getLanguage() == "zh"){
            deviceRetrofitData.retrofitDataName = RetrofitDataConstant.GET_PRODUCT_KEY_SET_LIST_CALL_ZH
        }else if(SystemSetting.getLanguage() == "ru"){
            deviceRetrofitData.retrofitDataName = RetrofitDataConstant.GET_PRODUCT_KEY_SET_LIST_CALL_RU
        }else {
            deviceRetrofitData.retrofitDataName = RetrofitDataConstant.GET_PRODUCT_KEY_SET_LIST_CALL_EN
        }

        // Stored as JSON so getDataFromDB can rebuild the list with Gson.
        deviceRetrofitData.retrofitDataJsonStr = Gson().toJson(keySetList)
        deviceRetrofitData.officialLogin = AccountSetting.getIsOfficialLogin()
        deviceRetrofitData.refreshTime = System.currentTimeMillis()

        if(isRXBeadset){
            deviceRetrofitData.deviceName = "Blink Me-RX"
            deviceRetrofitData.vid = getDeviceRX()?.vid.toString()
            deviceRetrofitData.pid = getDeviceRX()?.pid.toString()
            deviceRetrofitData.sn = "getProductKeySetListCallRX"
        }else{
            deviceRetrofitData.deviceName = "Blink Me-TX"
            if (getDeviceTX1() != null){
                deviceRetrofitData.vid = getDeviceTX1()?.vid.toString()
                deviceRetrofitData.pid = getDeviceTX1()?.pid.toString()
            }else if (getDeviceTX2() != null){
                deviceRetrofitData.vid = getDeviceTX2()?.vid.toString()
                deviceRetrofitData.pid = getDeviceTX2()?.pid.toString()
            }else{
                return
            }

            deviceRetrofitData.sn = "getProductKeySetListCallTX"
        }
        DeviceRetrofitDataUtils.insertDeviceRetrofitDataBean(deviceRetrofitData)

    }

    /**
     * Returns the cached list for RX or TX in the current language. It returns null when no RX
     * device is present or no matching record exists. The sn and device-name strings must match
     * those written by insertDataToDB for the lookup to succeed.
     */
    fun getDataFromDB(isRXBeadset : Boolean): MutableList<ProductPostRequestMSG.ProductKeySetBean>?{
        getDeviceRX()?.let {
            var retrofitName = if (SystemSetting.getLanguage() == "zh"){
                RetrofitDataConstant.GET_PRODUCT_KEY_SET_LIST_CALL_ZH
            }else if(SystemSetting.getLanguage() == "ru"){
                RetrofitDataConstant.GET_PRODUCT_KEY_SET_LIST_CALL_RU
            }else {
                RetrofitDataConstant.GET_PRODUCT_KEY_SET_LIST_CALL_EN
            }

            var sn = "getProductKeySetListCallTX"
            if (isRXBeadset){
                sn = "getProductKeySetListCallRX"
            }

            val findDeviceRetrofitData = DeviceRetrofitDataUtils.findDeviceRetrofitData(
                retrofitName,
                if (isRXBeadset){
                    "Blink Me-RX"
                }else{
                    "Blink Me-TX"
                },
                it.vid.toString(),
                it.pid.toString(),
                sn)

            findDeviceRetrofitData?.let {
                // The anonymous TypeToken subclass keeps the generic list type, which a plain
                // class literal would lose, so Gson builds ProductKeySetBean elements rather than
                // maps.
                return Gson().fromJson(it.retrofitDataJsonStr,
                    object : TypeToken<MutableList<ProductPostRequestMSG.ProductKeySetBean?>?>(){}.type)
            }
        }

        return null
    }

    /**
     * Handles write acknowledgements; only ack 0 is acted on. A "Reset Default" ack schedules a
     * reload, and a key-name ack stores the reported value in the bean at currentKeyPosition. If
     * that bean is missing, the current device's attributes are requested again. Names outside the
     * listed keys do nothing.
     */
    private val deviceControlSetValueCallBack = object : CfDeviceHelper.DeviceControlSetValueCallBack{
        override fun onSetAttrsCb(
            ack: Int,
            vid: Int,
            pid: Int,
            chId: Int,
            path: ByteArray?,
            name: String?,
            value: String?
        ) {
            // Logs every ack, including ones ignored below.
            Log.e(TAG, "onSetAttrsCb:ack:$ack------ name:$name------ path:${path?.contentToString()}" +
                    "-------value:$value")
            //设置属性回复，刷新属性列表。
            if (ack == 0){
                //恢复默认期间拦截按键回调
                if (name != null){
                    if (name == "Reset Default"){
                        isResetDefault = true
                        // The flag is cleared only after the delayed reload finishes; a second
                        // "Reset Default" ack inside that second starts another coroutine, and
                        // whichever finishes first clears the flag for both.
                        launch(Dispatchers.Main) {
                            //延迟1秒获取属性列表
                            delay(1000)
                            // Reloads the device whose vid, pid and ch_id match the ack, checking
                            // RX, TX1 then TX2. When none match, it reloads RX.
                            val device = listOf(getDeviceRX(), getDeviceTX1(), getDeviceTX2()).firstOrNull {
                                it != null && it.vid == vid && it.pid == pid && it.ch_id == chId
                            } ?: getDeviceRX()
                            if (device != null){
                                //获取设备属性
                                getMainAttributesStrList(null, device)
                            }
                            isResetDefault = false
                        }
                    }else{
                        // Suppresses key acks produced while the device restores its defaults; the
                        // reload after the delay brings the real values.
                        if (isResetDefault){
                            return
                        }
                    }
                }

                // "Reset Default" itself reaches this when too, but matches no case.
                when(name){
                    "UKP_S","UKP_D","UKP_L","UKU_S","UKU_D","UKU_L","UKD_S","UKD_D","UKD_L",
                    "UKNR_S","UKNR_D","UKNR_L" ->{

                        // Returning here leaves onSetAttrsCb entirely, so with no device type
                        // selected the ack changes nothing.
                        val deviceType = mKeyDefinitionVM.keyDefinitionDeviceType.value ?: return
                        value ?: return
                        val keyDefinitionValueBean = getKeyDefinitionValueBean(currentKeyPosition)
                        if (keyDefinitionValueBean != null) {
                            // Values may arrive in decimal form. Example: "3.0" becomes 3.0, then
                            // 3, then "3", which is the form used as keys in keyDefinitionMap.
                            val double : Double = value.toDouble()
                            val intValue : Int = double.toInt()
                            val stringValue : String = intValue.toString()

                            // A value that is not a key of the bean's map is dropped and the row
                            // keeps its previous text.
                            if (keyDefinitionValueBean.keyDefinitionMap.containsKey(stringValue)){
                                keyDefinitionValueBean.keyDefinitionValue = stringValue
                                //刷新按键定义文字
                                refreshKeyDefinitionStr()
                            }
                        }else{
                            // Without a bean to update, the device's attributes are requested
                            // again so that the control-list callbacks rebuild the list.
                            when(deviceType){
                                //RX
                                BlinkMeSetting.getKeyDefinitionDeviceTypeRX() ->{
                                    val device = getDeviceRX()
                                    if (device != null){
                                        //获取RX属性
                                        getMainAttributesStrList(null, device)
                                    }
                                }
                                //TX1
                                BlinkMeSetting.getKeyDefinitionDeviceTypeTX1() ->{
                                    val device = getDeviceTX1()
                                    if (device != null){
                                        //获取TX1属性
                                        getMainAttributesStrList(null, device)
                                    }
                                }
                                //TX2
                                BlinkMeSetting.getKeyDefinitionDeviceTypeTX2() ->{
                                    val device = getDeviceTX2()
                                    if (device != null){
                                        //获取TX2属性
                                        getMainAttributesStrList(null, device)
                                    }
                                }
                                else ->{
                                    //刷新按键定义文字
                                    refreshKeyDefinitionStr()
                                }
                            }
                        }

                    }
                }

            }
        }
    }

    /**
     * Applies a single changed attribute to the bean with the same path in that device's list,
     * then refreshes. Only the first bean with that path is updated. A path matching no bean still
     * triggers a refresh.
     */
    private val deviceControlListChangeListener =
        object : DeviceGetAttrsUtils.DeviceControlListChangeListener {

            override fun productControlBeanListRXChange(productControlBean: ProductControlBean) {
                //RX属性变了，维护listOfKeyDefinitionValueBeanRX

                for (listOfKeyDefinitionValueBeanRX in listOfKeyDefinitionValueBeanRX){
                    // Path bytes are compared by content, as in checkAllKeyValueIsEmpty.
                    if (listOfKeyDefinitionValueBeanRX.keyDefinitionPath.contentEquals(productControlBean.path)){
                        listOfKeyDefinitionValueBeanRX.keyDefinitionValue = productControlBean.productControlBeanValue
                        break
                    }
                }

                //刷新按键定义文字
                refreshKeyDefinitionStr()

            }

            override fun productControlBeanListTX1Change(productControlBean: ProductControlBean) {
                //TX1属性变了，维护listOfKeyDefinitionValueBeanTX1

                for (listOfKeyDefinitionValueBeanTX1 in listOfKeyDefinitionValueBeanTX1){
                    // Same per-path update as RX, against the TX1 list.
                    if (listOfKeyDefinitionValueBeanTX1.keyDefinitionPath.contentEquals(productControlBean.path)){
                        listOfKeyDefinitionValueBeanTX1.keyDefinitionValue = productControlBean.productControlBeanValue
                        break
                    }
                }

                //刷新按键定义文字
                refreshKeyDefinitionStr()

            }

            override fun productControlBeanListTX2Change(productControlBean: ProductControlBean) {
                //TX2属性变了，维护listOfKeyDefinitionValueBeanTX2

                for (listOfKeyDefinitionValueBeanTX2 in listOfKeyDefinitionValueBeanTX2){
                    // Same per-path update as RX, against the TX2 list.
                    if (listOfKeyDefinitionValueBeanTX2.keyDefinitionPath.contentEquals(productControlBean.path)){
                        listOfKeyDefinitionValueBeanTX2.keyDefinitionValue = productControlBean.productControlBeanValue
                        break
                    }
                }

                //刷新按键定义文字
                refreshKeyDefinitionStr()
            }

        }

    /**
     * Reacts to a completed attribute read, the one initDataTX1/initDataTX2 trigger when their
     * lists come out empty. The device whose vid, pid and ch_id match TX1 or TX2 is handed to
     * DeviceGetAttrsUtils' getDeviceTX1/getDeviceTX2 overload taking a device. RX reads are not
     * handled here.
     */
    private val mDeviceGetAttrsListener = object : DeviceGetAttrsUtils.DeviceGetAttrsListener{
        override fun getAttrsSuccessCB(vid: Int, pid: Int, chId: Int, attrInfo: String?) {
            Log.e(TAG, "getAttrsSuccessCB..................")
            getDeviceTX1()?.let {
                if (it.vid == vid && it.pid == pid && it.ch_id == chId){
                    getDeviceTX1(it)
                }
            }
            getDeviceTX2()?.let {
                if (it.vid == vid && it.pid == pid && it.ch_id == chId){
                    getDeviceTX2(it)
                }
            }
        }

        // Single-attribute reads are received but not used on this screen.
        override fun getSingleAttrCB(
            vid: Int,
            pid: Int,
            chId: Int,
            ack: Int,
            path: ByteArray?,
            name: String?,
            value: Any?
        ) {

        }


    }

    /**
     * Entry point for rebuilding the key lists. RX is rebuilt on every delivery. TX1 and TX2 are
     * rebuilt and marked connected only while the device is still present. The delivered list
     * parameter is not used; each initData method reads DeviceGetAttrsUtils directly.
     */
    private val getDeviceControlBeanListener = object : DeviceGetAttrsUtils.GetDeviceControlBeanListener{
        override fun getDeviceControlBeanListSuccessRX(productControlBeanList: MutableList<ProductControlBean>) {
            Log.e(TAG, "getDeviceControlBeanListSuccessRX..................")
            initDataRX()
        }

        override fun getDeviceControlBeanListSuccessTX1(productControlBeanList: MutableList<ProductControlBean>) {
            Log.e(TAG, "getDeviceControlBeanListSuccessTX1..................")
            getDeviceTX1()?.let {
                mKeyDefinitionVM.isTX1connect.value = true
                initDataTX1()
            }
        }

        override fun getDeviceControlBeanListSuccessTX2(productControlBeanList: MutableList<ProductControlBean>) {
            Log.e(TAG, "getDeviceControlBeanListSuccessTX2..................")
            getDeviceTX2()?.let {
                mKeyDefinitionVM.isTX2connect.value = true
                initDataTX2()
            }
        }

        // Deliveries not tied to RX, TX1 or TX2 are ignored.
        override fun getDeviceControlBeanListSuccess(productControlBeanList: MutableList<ProductControlBean>) {
        }

    }

    /**
     * Subscribes to bus events with this activity as lifecycle owner. Most close the screen:
     * device removal with an empty RX or TX table, RX removal, a failed token refresh, or a
     * plugging change that empties the TX table. A refresh event re-runs the whole initialization,
     * and the TX_1_2 event is observed with an empty body.
     */
    private fun initLiveEventBus(){
        //TX RX 后台拔出
        LiveEventBus.get("CF_DEVICE_PLUGGING_OUT_NOW_CONTROL", String::class.java).observe(this) {
            // The RX table is checked first; the TX table is only consulted when RX devices
            // remain.
            if (DeviceManager.getCFDLinkRXDeviceTable().size == 0){
                onBackPressed()
            }else if(DeviceManager.getCFDLinkTXDeviceTable().size == 0){
                onBackPressed()
            }
        }

        //RX 后台拔出
        LiveEventBus.get("CF_DEVICE_PLUGGING_OUT_NOW_RX_CONTROL", Boolean::class.java).observe(this) {
            onBackPressed()
        }

        //刷新Api
        LiveEventBus.get("CF_BLINK_ME_MSG_REFRESH", String::class.java).observe(this) {
            // Re-runs both initData steps, so connect flags, the selected device tab and attribute
            // requests are all recomputed.
            launch {
                initData(null)
            }
        }

        //Token刷新失败
        LiveEventBus.get("REFRESH_TOKEN_FAILED", String::class.java).observe(this) {
            onBackPressed()
        }

        //TX 后台拔出
        LiveEventBus.get("CF_DEVICE_PLUGGING_CHANGE", Boolean::class.java).observe(this) {
            // Closes only when no TX device remains; removing one of two TX devices keeps the
            // screen open.
            if(DeviceManager.getCFDLinkTXDeviceTable().size == 0){
                onBackPressed()
            }
        }
        LiveEventBus.get("CF_DEVICE_TX_1_2_REFRESH", String::class.java).observe(this) {

        }
    }


}
