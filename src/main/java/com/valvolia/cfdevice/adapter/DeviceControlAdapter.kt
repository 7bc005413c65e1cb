/*
 * Renders a list of ProductControlBean as device control rows, choosing one of six row layouts
 * from each bean's controlType and binding each row through its holder's bindTo. User input on a
 * row goes back out through productControlListener, keyed by the row's current layoutPosition; the
 * check-box row also writes its new state into productControlBeanList. Every holder that gets
 * created is kept in holders, so refreshItemValueChanged can redraw a single row in place from its
 * bean. That call expects the bean to be updated first, and it falls back to notifyItemChanged
 * when the in-place update throws.
 */
package com.valvolia.cfdevice.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.bean.ProductControlBean
import com.valvolia.cfdevice.databinding.ItemDeviceFirstCheckBoxBinding
import com.valvolia.cfdevice.databinding.ItemDeviceFirstClickableBinding
import com.valvolia.cfdevice.databinding.ItemDeviceFirstListSelectBinding
import com.valvolia.cfdevice.databinding.ItemDeviceFirstStringEditBinding
import com.valvolia.cfdevice.databinding.ItemDeviceFirstTimePickerBinding
import com.valvolia.cfdevice.databinding.ItemDeviceFirstValueSelectBinding
import com.valvolia.cfdevice.listener.ProductControlAdapterListener
import com.valvolia.uikit.widget.CustomActionBottom
import com.valvolia.uikit.widget.progress.HCustomProgressBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/***加载 设备控制区域 adapter***/
class DeviceControlAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** -------------- value type -------------- */
    companion object {
        const val TAG = "DeviceControlAdapter"
        /**
         * These codes are both the RecyclerView view types and the controlType values carried by
         * beans, so getItemViewType can pass a known controlType straight through as its view
         * type.
         */
        const val CHECK_BOX = 0
        const val LIST_SELECT = 1
        const val VALUE_SELECT = 2
        const val CLICKABLE = 3
        const val STRING_EDIT = 4
        const val TIME_PICKER = 5
    }

    /** -------------- data data -------------- */
    var productControlBeanList: MutableList<ProductControlBean> = ArrayList()

    /**
     * Assigned only when a list-select row is tapped, and it holds the holder that was tapped, so
     * whoever handles onControlTypeSelect can later call refreshSelectType on that row; nothing in
     * this adapter clears it.
     */
    var holder:RecyclerView.ViewHolder?= null
    /**
     * Each holder from onCreateViewHolder is appended and none is removed; refreshItemValueChanged
     * searches this list by layoutPosition to find the holder showing a row.
     */
    var holders = mutableListOf<RecyclerView.ViewHolder>()
    /** -------------- listener data -------------- */
    var productControlListener: ProductControlAdapterListener? = null
    /**
     * JvmName renames the Java-side name of this setter, because the public var
     * productControlListener already generates a setProductControlListener accessor with the same
     * JVM signature, and two methods with that signature would clash.
     */
    @JvmName("setProductControlListenerForm") fun setProductControlListener(value: ProductControlAdapterListener?) { productControlListener = value }

    /** -------------- rewrite fun -------------- */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Each branch inflates its data-binding layout with attachToRoot false, because
            // RecyclerView attaches the row view itself.
            CHECK_BOX -> {
                val binding: ItemDeviceFirstCheckBoxBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_device_first_check_box,
                    parent,
                    false
                )
                 DeviceFirstCheckBoxHolder(binding)
            }
            LIST_SELECT -> {
                val binding: ItemDeviceFirstListSelectBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_device_first_list_select,
                    parent,
                    false
                )
                DeviceFirstListSelectHolder(binding)
            }
            VALUE_SELECT -> {
                val binding: ItemDeviceFirstValueSelectBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_device_first_value_select,
                    parent,
                    false
                )
                DeviceFirstValueSelectHolder(binding)
            }
            CLICKABLE -> {
                val binding: ItemDeviceFirstClickableBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_device_first_clickable,
                    parent,
                    false
                )
                DeviceFirstClickableHolder(binding)
            }
            STRING_EDIT -> {
                val binding: ItemDeviceFirstStringEditBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_device_first_string_edit,
                    parent,
                    false
                )
                DeviceFirstStringEditHolder(binding)
            }
            TIME_PICKER -> {
                val binding: ItemDeviceFirstTimePickerBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_device_first_time_picker,
                    parent,
                    false
                )
                DeviceFirstTimePickerHolder(binding)
            }
            else -> {
                // A view type outside 0..5 gets the check-box layout; getItemViewType already
                // turns an unknown controlType into the default type 0, which is also CHECK_BOX.
                val binding: ItemDeviceFirstCheckBoxBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_device_first_check_box,
                    parent,
                    false
                )
                DeviceFirstCheckBoxHolder(binding)
            }
        }.apply {
            // Recording the holder here, inside apply on the freshly created holder, is the only
            // way it gets into holders for later lookup.
            holders.add(this)
            Log.e(TAG, "onCreateViewHolder: holders.size:${holders.size}" )
        }


    /**
     * The view type was derived from the same controlType, so each cast below matches the holder
     * built for it. An unknown controlType matches no branch, so its check-box holder is left
     * unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (productControlBeanList[position].controlType) {
            CHECK_BOX -> {
                (holder as DeviceFirstCheckBoxHolder)
                    .bindTo(productControlBeanList[position], this)
            }

            LIST_SELECT -> {
                (holder as DeviceFirstListSelectHolder)
                    .bindTo(productControlBeanList[position], this)
            }

            VALUE_SELECT -> {
                (holder as DeviceFirstValueSelectHolder)
                    .bindTo(productControlBeanList[position], this)
            }

            CLICKABLE -> {
                (holder as DeviceFirstClickableHolder)
                    .bindTo(productControlBeanList[position], this)
            }

            STRING_EDIT -> {
                (holder as DeviceFirstStringEditHolder)
                    .bindTo(productControlBeanList[position], this)
            }
            TIME_PICKER -> {
                (holder as DeviceFirstTimePickerHolder)
                    .bindTo(productControlBeanList[position], this)
            }
        }
    }

    override fun getItemCount(): Int {
        return productControlBeanList.size
    }

    /** -------------- item type -------------- */
    override fun getItemViewType(position: Int): Int {
        // For example, a bean with controlType 4 gets view type 4 and a string-edit row, while
        // controlType 9 falls to super, which returns 0, so the row is inflated as a check box.
        return when (productControlBeanList[position].controlType) {
            CHECK_BOX -> CHECK_BOX
            LIST_SELECT -> LIST_SELECT
            VALUE_SELECT -> VALUE_SELECT
            CLICKABLE -> CLICKABLE
            STRING_EDIT -> STRING_EDIT
            TIME_PICKER -> TIME_PICKER
            else -> {
                super.getItemViewType(position)
            }
        }
    }

    /** -------------- 刷新子View -------------- */
    fun refreshItemValueChanged(position: Int) {
        Log.e(TAG, "refreshItemValueChanged: position$position" )
        // The holder now laid out at this position is looked up; when no created holder shows it,
        // the position is logged and skipped.
        val target = holders.firstOrNull { it.layoutPosition == position }
        // A null target means no created holder is laid out at this position right now, for
        // instance because the row is off screen; nothing is redrawn then.
        if(target == null){
            Log.e("DeviceControlSecondaryAdapter", "refreshItemValueChanged: errorPosition:$position" )
        }else{
            // If the holder at this position is not of the class the bean's type expects, or the
            // index is out of range, the throw is caught and the row is redrawn through a full
            // rebind instead.
            try {
                // The values are read from productControlBeanList, so callers must store the new
                // value in the bean before calling this. CLICKABLE has no branch, and the
                // LIST_SELECT and TIME_PICKER branches only cast, so for those types the only
                // effect is the rebind fallback when a cast fails.
                when (productControlBeanList[position].controlType) {
                    CHECK_BOX -> {
                        (target as DeviceFirstCheckBoxHolder)
                            .refreshItemValue(productControlBeanList[position].isControlOpen)
                    }

                    LIST_SELECT -> {
                        (target as DeviceFirstListSelectHolder).apply {

                        }
                    }

                    VALUE_SELECT -> {
                        (target as DeviceFirstValueSelectHolder).apply {
                            refreshItemValue(productControlBeanList[position].controlProgress)
                        }
                    }

                    STRING_EDIT -> {
                        (target as DeviceFirstStringEditHolder).apply {
                            refreshItemValue(productControlBeanList[position].editString)
                        }
                    }
                    TIME_PICKER -> {
                        (target as DeviceFirstTimePickerHolder).apply {

                        }
                    }
                }
            } catch (fuck: Throwable) {
                // notifyItemChanged makes RecyclerView call onBindViewHolder again for this
                // position, which redraws the row from its bean.
                notifyItemChanged(position)
            }
        }
    }

    /** -------------- holder -------------- */
    /** checkBox */
    class DeviceFirstCheckBoxHolder(
        binding: ItemDeviceFirstCheckBoxBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val TAG = "DeviceFirstCheckBoxHolder"
        var binding: ItemDeviceFirstCheckBoxBinding = binding

        /**
         * The shade view stays in step with the switch: an open control hides the shade and a
         * closed one shows it.
         */
        fun bindTo(
            mProductControlBean: ProductControlBean,
            adapter: DeviceControlAdapter
        ) {
            binding.apply {
                val holder = this@DeviceFirstCheckBoxHolder
                productControlBean = mProductControlBean
                imgControlType.setImageResource(mProductControlBean.controlIMGResId)
                // The switch follows the bean in both states, as does the shade below.
                controlTypeSwitch.setToggle(mProductControlBean.isControlOpen)
                binding.viewShadeCheckbox.visibility =
                    if (mProductControlBean.isControlOpen) View.GONE
                    else View.VISIBLE
                if (mProductControlBean.isReadOnly) {
                    Log.e(
                        TAG,
                        "bindTo: setOnToggleClose position" + holder.layoutPosition
                    )
                    // Read-only rows keep showing the bean's state but take no touch toggling.
                    controlTypeSwitch.setIsOpenTouchToggle(false)
                } else {
                    Log.e(
                        TAG,
                        "bindTo: setOnToggleListener position" + holder.layoutPosition
                    )
                    controlTypeSwitch.setIsOpenTouchToggle(true)
                    // On each toggle the shade is updated first and the bean is written next, and
                    // only then is the listener told, so a listener that reads
                    // productControlBeanList already sees the new state.
                    controlTypeSwitch.setOnToggleListener { on ->
                        binding.viewShadeCheckbox.visibility =
                            if (on) View.GONE
                            else View.VISIBLE
                        // The bean is looked up again by layoutPosition when the toggle happens,
                        // not taken from the bean captured at bind time, so the write goes to
                        // whatever item sits at that position now.
                        adapter.productControlBeanList[holder.layoutPosition].isControlOpen = on
                        adapter.productControlListener?.onControlTypeSwitch(
                            holder.layoutPosition,
                            on
                        )
                    }
                }
            }
        }

        /**
         * 刷新View
         */
        fun refreshItemValue(value: Boolean) {
            // Applies the same rule as bindTo, shade gone when value is true, but it sets no
            // listener, so it can run on a bound row without changing how the row handles touches.
            binding.apply {
                viewShadeCheckbox.visibility =
                    if (value) View.GONE
                    else View.VISIBLE
                controlTypeSwitch.setToggle(value)
            }
        }
    }

    /** ListSelect */
    class DeviceFirstListSelectHolder(
        binding: ItemDeviceFirstListSelectBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val TAG = "DeviceFirstListSelectHolder"
        var binding: ItemDeviceFirstListSelectBinding = binding

        /**
         * The selected item's text is not set here; refreshSelectType writes it into
         * controlTypeSelect once the caller knows which choice applies.
         */
        fun bindTo(
            mProductControlBean: ProductControlBean,
            adapter: DeviceControlAdapter
        ) {
            binding.apply {
                val holder = this@DeviceFirstListSelectHolder
                productControlBean = mProductControlBean
                imgControlType.setImageResource(mProductControlBean.controlIMGResId)
                if (!mProductControlBean.isReadOnly) {
                    Log.e(
                        TAG,
                        "bindTo: setOnClickListenerSelect position" + holder.layoutPosition
                    )
                    binding.rlItemRoot.setOnClickListener {
                        Log.e(TAG, "bindTo: OnClickSelect position" + holder.layoutPosition)
                        // The tapped holder is stored before the listener runs, so a listener that
                        // opens a picker can find this row again through adapter.holder.
                        adapter.holder = holder
                        adapter.productControlListener?.onControlTypeSelect(holder.layoutPosition)
                    }
                } else {
                    // Clearing the click listener matters because holders are recycled, and a
                    // read-only bean could otherwise inherit the click listener set for an earlier
                    // editable bean.
                    binding.rlItemRoot.setOnClickListener(null)
                }
            }
        }

        /**
         * 刷新View
         */
        fun refreshSelectType(controlSelectItemStr: String) {
           // This only changes the displayed text; the bean and productControlBeanList are left as
           // they are.
           Log.e(TAG, "refreshSelectType: position:$layoutPosition--controlSelectItemStr:$controlSelectItemStr" )
            binding.controlTypeSelect.text = controlSelectItemStr
        }
    }

    /** ValueSelect */
    class DeviceFirstValueSelectHolder(
        binding: ItemDeviceFirstValueSelectBinding
    ) : RecyclerView.ViewHolder(binding.root), CoroutineScope by MainScope() {
        /**
         * The holder is also a CoroutineScope through MainScope, so coroutines launched from it
         * run on the main thread.
         */
        val TAG = "DeviceFirstValueSelectHolder"
        var binding: ItemDeviceFirstValueSelectBinding = binding

        fun bindTo(
            mProductControlBean: ProductControlBean,
            adapter: DeviceControlAdapter
        ) {
            binding.apply {
                val holder = this@DeviceFirstValueSelectHolder
                productControlBean = mProductControlBean
                // The arguments go in the order max, min, base, then the current progress from the
                // bean, so the bar opens at the bean's saved value.
                controlTypeProgressbar.initProgressSize(
                    mProductControlBean.controlMaxProgress,
                    mProductControlBean.controlMinProgress,
                    mProductControlBean.controlBaseProgress,
                    mProductControlBean.controlProgress,
                )
                if (mProductControlBean.isReadOnly) {
                    Log.e(
                        TAG,
                        "bindTo: setProgressChangedClose position" + holder.layoutPosition
                    )
                    // The bar still shows the bean's value, but dragging it is turned off.
                    controlTypeProgressbar.setIsOpenTouchProgress(false)
                } else {
                    Log.e(
                        TAG,
                        "bindTo: setProgressChangedListener position" + holder.layoutPosition
                    )
                    controlTypeProgressbar.setIsOpenTouchProgress(true)
                    controlTypeProgressbar.setProgressChangedListener(object :
                        HCustomProgressBar.ProgressChangedListener {
                        override fun onProgressStartChanged(progress: Int) {}
                        override fun onProgressIsCanSlide(isOpenSlide: Boolean) {}

                        // This fires for each intermediate value while the user drags, updating
                        // the label and notifying the listener every time.
                        override fun onProgressChanged(progress: Int) {
                            binding.tvControlProgressStr.text = progress.toString()
                            adapter.productControlListener?.onControlTypeProgressbar(
                                holder.layoutPosition,
                                progress
                            )
                        }

                        // The final value goes out twice: once at once, and once more about 50 ms
                        // later through a coroutine on the main thread. The second call reads
                        // holder.layoutPosition after the delay, so it uses the position at that
                        // moment.
                        override fun onProgressFinishChanged(progress: Int) {
                            binding.tvControlProgressStr.text = progress.toString()
                            adapter.productControlListener?.onControlTypeProgressbar(
                                holder.layoutPosition,
                                progress
                            )
                            launch {
                                delay(50)
                                adapter.productControlListener?.onControlTypeProgressbar(
                                    holder.layoutPosition,
                                    progress
                                )
                            }
                        }
                    }
                    )
                }
            }
        }

        /**
         * 刷新View
         */
        fun refreshItemValue(progress: Int) {
            binding.apply {
                controlTypeProgressbar.setProgress(progress)
                tvControlProgressStr.text = progress.toString()
            }
        }
    }

    /** ClickableHolder */
    class DeviceFirstClickableHolder(
        binding: ItemDeviceFirstClickableBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val TAG = "DeviceFirstClickableHolder"
        var binding: ItemDeviceFirstClickableBinding = binding

        /**
         * Each gesture is reported only when the bean's matching support flag is exactly true; a
         * false flag sends nothing.
         */
        fun bindTo(
            mProductControlBean: ProductControlBean,
            adapter: DeviceControlAdapter
        ) {
            binding.apply {
                val holder = this@DeviceFirstClickableHolder
                productControlBean = mProductControlBean
                if (!mProductControlBean.isReadOnly) {
                    // click type codes: 0 single, 1 double, 2 long, 3 down, 4 up; press sends the touch time
                    controlTypeClick.setCustomActionListener(object :
                        CustomActionBottom.CustomActionListener {
                        override fun onSingleClick() {
                            if (mProductControlBean.supportedSingleClick == true) {
                                adapter.productControlListener?.onControlTypeClick(
                                    holder.layoutPosition,
                                    0
                                )
                            }
                        }

                        override fun onDoubleClick() {
                            if (mProductControlBean.supportedDoubleClick == true) {
                                adapter.productControlListener?.onControlTypeClick(
                                    holder.layoutPosition,
                                    1
                                )
                            }
                        }

                        // One long touch can send two events. Code 2 goes out if long click is
                        // supported, and then the touch time, cast to Int, goes out as the click
                        // value if press is supported. For example, touchTime 1500 sends
                        // onControlTypeClick(position, 1500).
                        override fun onLongTouch(touchTime: Long?) {
                            if (mProductControlBean.supportedLongClick == true) {
                                adapter.productControlListener?.onControlTypeClick(
                                    holder.layoutPosition,
                                    2
                                )
                            }

                            if (mProductControlBean.supportedPressClick == true) {
                                // When touchTime is null, the press event is skipped even if press
                                // is supported.
                                touchTime?.let {
                                    adapter.productControlListener?.onControlTypeClick(
                                        holder.layoutPosition,
                                        touchTime.toInt()
                                    )
                                }
                            }
                        }

                        // Down and up are both gated by supportedPressUpClick, so a bean that
                        // allows them gets both 3 and 4 for a single press.
                        override fun onDownTouch() {
                            if (mProductControlBean.supportedPressUpClick == true) {
                                adapter.productControlListener?.onControlTypeClick(
                                    holder.layoutPosition,
                                    3
                                )
                            }
                        }

                        override fun onUpTouch() {
                            if (mProductControlBean.supportedPressUpClick == true) {
                                adapter.productControlListener?.onControlTypeClick(
                                    holder.layoutPosition,
                                    4
                                )
                            }
                        }
                    })
                } else {
                    // Removing the action listener keeps a recycled read-only row from reporting
                    // gestures set up for an earlier bean.
                    controlTypeClick.setCustomActionListener(null)
                }
            }
        }
    }

    /** StringEdit */
    class DeviceFirstStringEditHolder(
        binding: ItemDeviceFirstStringEditBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val TAG = "DeviceFirstStringEditHolder"
        var binding: ItemDeviceFirstStringEditBinding = binding

        /**
         * The bean is only handed to the data binding; no input listener is attached, so edits are
         * not reported to productControlListener from here.
         */
        fun bindTo(
            mProductControlBean: ProductControlBean,
            adapter: DeviceControlAdapter
        ) {
            binding.apply {
                productControlBean = mProductControlBean
            }
        }

        /**
         * 刷新View
         */
        fun refreshItemValue(editStringStr: String) {
            // setText replaces the whole content of the field with the given string.
            binding.editStringStr.setText(editStringStr)
        }
    }

    /** TimePickerHolder */
    class DeviceFirstTimePickerHolder(
        binding: ItemDeviceFirstTimePickerBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val TAG = "DeviceSecondCheckBoxHolder"
        var binding: ItemDeviceFirstTimePickerBinding = binding

        /**
         * Like the string-edit row, this only hands the bean to the data binding and sets no
         * listeners.
         */
        fun bindTo(
            mProductControlBean: ProductControlBean,
            adapter: DeviceControlAdapter
        ) {
            binding.apply {
                productControlBean = mProductControlBean
            }
        }
    }
}
