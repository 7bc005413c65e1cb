/*
 * Shows a list of ProductControlBean items as device controls of six kinds: switch, list
 * selection, value slider, clickable button, text edit and time/date picker. Each item's
 * controlType picks both the layout and the holder class. Each holder binds its item and, unless
 * the item is read-only, sends user input to productControlListener along with the row's
 * layoutPosition. Every created holder is also kept in holders. refreshItemValueChanged and
 * setEditStringHolderBackgroundGray can then push values straight into a visible row, and fall
 * back to notifyItemChanged when no fitting holder is found. The refresh paths read from the
 * beans, so a bean's field must be updated before its row is refreshed.
 */
package com.valvolia.cfdevice.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.bean.ProductControlBean
import com.valvolia.cfdevice.databinding.ItemDeviceSecondCheckBoxBinding
import com.valvolia.cfdevice.databinding.ItemDeviceSecondClickableBinding
import com.valvolia.cfdevice.databinding.ItemDeviceSecondListSelectBinding
import com.valvolia.cfdevice.databinding.ItemDeviceSecondStringEditBinding
import com.valvolia.cfdevice.databinding.ItemDeviceSecondTimePickerBinding
import com.valvolia.cfdevice.databinding.ItemDeviceSecondValueSelectBinding
import com.valvolia.cfdevice.listener.ProductControlAdapterListener
import com.valvolia.uikit.widget.CustomActionBottom
import com.valvolia.uikit.widget.progress.HCustomProgressBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The adapter is typed on the base ViewHolder, so each bind and refresh casts to the concrete
 * holder that matches the item's controlType.
 */
class DeviceControlSecondaryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These values are used both as controlType codes on ProductControlBean and as RecyclerView
     * view types, because getItemViewType returns the code unchanged.
     */
    companion object {
        const val TAG = "DeviceControlSecondaryAdapter"
        const val CHECK_BOX = 0
        const val LIST_SELECT = 1
        const val VALUE_SELECT = 2
        const val CLICKABLE = 3
        const val STRING_EDIT = 4
        const val TIME_PICKER = 5
    }

    /**
     * Every callback in the holders goes through ?., so while this is null, user input still
     * updates the views but nothing is reported.
     */
    var productControlListener: ProductControlAdapterListener? = null
    /**
     * Both this property and setProductControlBeanList store the caller's list itself, not a copy.
     * The check-box holder writes setControlOpen into the beans of this same list.
     */
    var productControlBeanList: MutableList<ProductControlBean> = mutableListOf()
    @JvmName("setProductControlListenerForm") fun setProductControlListener(value: ProductControlAdapterListener?) { productControlListener = value }
    @JvmName("setProductControlBeanListForm") fun setProductControlBeanList(value: MutableList<ProductControlBean>) { productControlBeanList = value }
    /**
     * Holders are appended in onCreateViewHolder and never removed here, so the list also includes
     * holders that are recycled or detached. holderAt filters them by adapterPosition.
     */
    var holders = mutableListOf<RecyclerView.ViewHolder>()
    /**
     * This is set to the list-select or time-picker holder the user last tapped, before the
     * listener is called, so the code reacting to the tap can reach that row.
     */
    var holder: RecyclerView.ViewHolder? = null

    /**
     * viewType comes from getItemViewType. Any code outside the six constants inflates the
     * check-box layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = run {
        return when (viewType) {
            CHECK_BOX -> {
                val binding: ItemDeviceSecondCheckBoxBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_device_second_check_box,
                    parent,
                    false
                )
                DeviceSecondCheckBoxHolder(binding)
            }
            LIST_SELECT -> {
                val binding: ItemDeviceSecondListSelectBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_device_second_list_select,
                    parent,
                    false
                )
                DeviceSecondListSelectHolder(binding)
            }
            VALUE_SELECT -> {
                val binding: ItemDeviceSecondValueSelectBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_device_second_value_select,
                    parent,
                    false
                )
                DeviceSecondValueSelectHolder(binding)
            }
            CLICKABLE -> {
                val binding: ItemDeviceSecondClickableBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_device_second_clickable,
                    parent,
                    false
                )
                DeviceSecondClickableHolder(binding)
            }
            STRING_EDIT -> {
                val binding: ItemDeviceSecondStringEditBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_device_second_string_edit,
                    parent,
                    false
                )
                DeviceSecondStringEditHolder(binding)
            }
            TIME_PICKER -> {
                val binding: ItemDeviceSecondTimePickerBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_device_second_time_picker,
                    parent,
                    false
                )
                DeviceSecondTimePickerHolder(binding)
            }
            else -> {
                val binding: ItemDeviceSecondCheckBoxBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_device_second_check_box,
                    parent,
                    false
                )
                DeviceSecondCheckBoxHolder(binding)
            }
        }.also {
            // Runs once for each newly created holder, whichever branch produced it.
            holders.add(it)
            Log.e(TAG, "onCreateViewHolder: holders.size:${holders.size}")
        }
    }

    /**
     * The cast is safe for the six known codes because getItemViewType gave this holder the same
     * code. For example, controlType 4 gives view type 4, which gives a
     * DeviceSecondStringEditHolder, so the STRING_EDIT cast succeeds. An unknown code, say 9, gets
     * a check-box holder, but the else branch leaves it unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = run {
        Log.e(TAG, "onBindViewHolder: ${position}")
        when (productControlBeanList[position].controlType) {
            CHECK_BOX -> {
                (holder as DeviceSecondCheckBoxHolder).bindTo(productControlBeanList[position], this)
            }
            LIST_SELECT -> {
                (holder as DeviceSecondListSelectHolder).bindTo(productControlBeanList[position], this)
            }
            VALUE_SELECT -> {
                (holder as DeviceSecondValueSelectHolder).bindTo(productControlBeanList[position], this)
            }
            CLICKABLE -> {
                (holder as DeviceSecondClickableHolder).bindTo(productControlBeanList[position], this)
            }
            STRING_EDIT -> {
                (holder as DeviceSecondStringEditHolder).bindTo(productControlBeanList[position], this)
            }
            TIME_PICKER -> {
                (holder as DeviceSecondTimePickerHolder).bindTo(productControlBeanList[position], this)
            }
            else -> {
            }
        }
        // run returns its last expression, and the override must return Unit, so Unit ends the
        // block instead of the when.
        Unit
    }

    override fun getItemCount(): Int = run {
        productControlBeanList.size
    }

    /**
     * Only a holder currently bound to that row reports it as its adapterPosition; unbound ones
     * report NO_POSITION. If nothing matches, the result is null, and the non-null casts in the
     * callers then throw into their catch blocks.
     */
    private fun holderAt(position: Int): RecyclerView.ViewHolder? =
        holders.firstOrNull { it.adapterPosition == position }

    /**
     * Copies the bean's current value at position into the visible row without a full rebind. For
     * example, a VALUE_SELECT item whose controlProgress is now 30 moves its slider to 30 and sets
     * its label to "30".
     */
    fun refreshItemValueChanged(position: Int) {
        // holders holds every holder in creation order, so the holder now showing an item is
        // looked up by its adapter position.
        if (position >= productControlBeanList.size) {
            // Positions at or past the end of the list are only logged.
            Log.e(TAG, "refreshItemValueChanged: errorPosition:${position}")
            return
        }
        try {
            when (productControlBeanList[position].controlType) {
                CHECK_BOX -> {
                    (holderAt(position) as DeviceSecondCheckBoxHolder).refreshItemValue(productControlBeanList[position].isControlOpen)
                }
                LIST_SELECT -> {
                    (holderAt(position) as DeviceSecondListSelectHolder).refreshSelectType(productControlBeanList[position].controlSelectItemStr)
                }
                VALUE_SELECT -> {
                    (holderAt(position) as DeviceSecondValueSelectHolder).refreshItemValue(productControlBeanList[position].controlProgress)
                }
                // A clickable item stores no value, so there is nothing to refresh.
                CLICKABLE -> {
                }
                STRING_EDIT -> {
                    (holderAt(position) as DeviceSecondStringEditHolder).refreshItemValue(productControlBeanList[position].editString)
                }
                // Each refresh call also sets its frame back to gray, which undoes the highlight
                // that a tap in the time-picker holder applied.
                TIME_PICKER -> {
                    (holderAt(position) as DeviceSecondTimePickerHolder).refreshTvTimeHour(productControlBeanList[position].timePickerTimeStr)
                    (holderAt(position) as DeviceSecondTimePickerHolder).refreshTvTimeYear(productControlBeanList[position].timePickerDateStr)
                }
                else -> {
                }
            }
        } catch (e: Throwable) {
            // The stored holder doesn't fit this item; let RecyclerView rebind it
            notifyItemChanged(position)
        }
    }

    /**
     * Walks every STRING_EDIT item and sets its edit frame to the gray drawable. A row whose
     * holder can't be found is handed to notifyItemChanged instead.
     */
    fun setEditStringHolderBackgroundGray() {
        for ((index, item) in productControlBeanList.withIndex()) {
            if (item.controlType == STRING_EDIT) {
                try {
                    (holderAt(index) as DeviceSecondStringEditHolder).setBackgroundGray()
                } catch (e: Exception) {
                    // The stored holder doesn't fit this item; let RecyclerView rebind it
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Each known controlType maps to the same number. Anything else falls to super, which returns
     * 0, so onCreateViewHolder builds a check-box row for it.
     */
    override fun getItemViewType(position: Int): Int {
        return when (productControlBeanList[position].controlType) {
            CHECK_BOX -> {
                CHECK_BOX
            }
            LIST_SELECT -> {
                LIST_SELECT
            }
            VALUE_SELECT -> {
                VALUE_SELECT
            }
            CLICKABLE -> {
                CLICKABLE
            }
            STRING_EDIT -> {
                STRING_EDIT
            }
            TIME_PICKER -> {
                TIME_PICKER
            }
            else -> {
                super.getItemViewType(position)
            }
        }
    }

    /**
     * Binds an on/off item to controlTypeSwitch. viewShadeCheckbox is shown while the item is off
     * and hidden while it is on.
     */
    class DeviceSecondCheckBoxHolder(
        var binding: ItemDeviceSecondCheckBoxBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val TAG = "DeviceSecondCheckBoxHolder"

        @SuppressLint("LogNotTimber")
        fun bindTo(mProductControlBean: ProductControlBean, adapter: DeviceControlSecondaryAdapter) = run {
            binding.productControlBean = mProductControlBean
            // The switch is set to the item's open state on every bind.
            if (mProductControlBean.isControlOpen) {
                binding.controlTypeSwitch.setToggle(mProductControlBean.isControlOpen)
            } else {
                binding.controlTypeSwitch.setToggle(false)
            }
            // Shows the shade over the row when the item is off.
            binding.viewShadeCheckbox.visibility = if (mProductControlBean.isControlOpen) View.GONE else View.VISIBLE
            if (mProductControlBean.isReadOnly) {
                Log.e(TAG, "bindTo: setOnToggleClose position${layoutPosition}")
                // Read-only rows only have touch disabled on the switch; the toggle state set
                // above still applies.
                binding.controlTypeSwitch.setIsOpenTouchToggle(false)
            } else {
                Log.e(TAG, "bindTo: setOnToggleListener position${layoutPosition}")
                binding.controlTypeSwitch.setIsOpenTouchToggle(true)
                // The listener reads layoutPosition when it fires, not when it is bound. It
                // updates the shade, writes the new state into the bean at that position, then
                // reports it.
                binding.controlTypeSwitch.setOnToggleListener { open: Boolean ->
                    Log.e(TAG, "bindTo: setOnToggleListener")
                    binding.viewShadeCheckbox.visibility = if (open) View.GONE else View.VISIBLE
                    adapter.productControlBeanList[layoutPosition].setControlOpen(open)
                    adapter.productControlListener?.onControlTypeSwitch(layoutPosition, open)
                }
            }
        }

        /**
         * Only the views change here; the bean is assumed to hold value already, since
         * refreshItemValueChanged reads it from there.
         */
        fun refreshItemValue(value: Boolean) {
            binding.viewShadeCheckbox.visibility = if (value) View.GONE else View.VISIBLE
            binding.controlTypeSwitch.setToggle(value)
        }


    }

    /**
     * Binds a selection item. The chosen value is picked outside the adapter, and the row only
     * shows its text.
     */
    class DeviceSecondListSelectHolder(
        var binding: ItemDeviceSecondListSelectBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val TAG = "DeviceSecondCheckBoxHolder"

        @SuppressLint("LogNotTimber")
        fun bindTo(mProductControlBean: ProductControlBean, adapter: DeviceControlSecondaryAdapter) = run {
            binding.productControlBean = mProductControlBean
            // Setting an empty listener makes viewShade clickable, so taps that land on it are
            // consumed and do nothing.
            if (mProductControlBean.isReadOnly) {
                Log.e(TAG, "bindTo: unsetOnClickListenerNoSelect position${layoutPosition}")
                binding.viewShade.setOnClickListener {

                }
            } else {
                Log.e(TAG, "bindTo: setOnClickListenerSelect position${layoutPosition}")
                binding.rlItemRoot.setOnClickListener {
                    Log.e(TAG, "bindTo: OnClickSelect position${layoutPosition}")
                    // The holder is stored before the callback so that the selection result can
                    // later be written back into this row.
                    adapter.holder = this@DeviceSecondListSelectHolder
                    adapter.productControlListener?.onControlTypeSelect(layoutPosition)
                }
            }
        }

        /**
         * Only the label changes; the bean is not touched.
         */
        fun refreshSelectType(controlSelectItemStr: String) {
            binding.tvControlSelectStr.text = controlSelectItemStr
        }
    }

    /**
     * Binds a slider item to HCustomProgressBar. The MainScope delegation makes launch inside this
     * holder run on the main dispatcher.
     */
    class DeviceSecondValueSelectHolder(
        var binding: ItemDeviceSecondValueSelectBinding
    ) : RecyclerView.ViewHolder(binding.root), CoroutineScope by MainScope() {
        val TAG = "DeviceSecondCheckBoxHolder"

        @SuppressLint("LogNotTimber")
        fun bindTo(mProductControlBean: ProductControlBean, adapter: DeviceControlSecondaryAdapter) = run {
            binding.productControlBean = mProductControlBean
            // Passes max, min, base and current progress, in that order, from the bean.
            binding.controlTypeProgressbar.initProgressSize(
                mProductControlBean.controlMaxProgress,
                mProductControlBean.controlMinProgress,
                mProductControlBean.controlBaseProgress,
                mProductControlBean.controlProgress
            )
            if (mProductControlBean.isReadOnly) {
                Log.e(TAG, "bindTo: setProgressChangedClose position${layoutPosition}")
                binding.controlTypeProgressbar.setIsOpenTouchProgress(false)
            } else {
                Log.e(TAG, "bindTo: setProgressChangedListener position${layoutPosition}")
                binding.controlTypeProgressbar.setIsOpenTouchProgress(true)
                binding.controlTypeProgressbar.setProgressChangedListener(object :
                    HCustomProgressBar.ProgressChangedListener {
                    override fun onProgressStartChanged(progress: Int) {
                    }

                    // Every intermediate value updates the label and is reported at once.
                    override fun onProgressChanged(progress: Int) {
                        binding.tvControlProgressStr.text = progress.toString()
                        adapter.productControlListener?.onControlTypeProgressbar(layoutPosition, progress)
                    }

                    // The final value is reported twice: once immediately and once more after 50
                    // ms from a coroutine. Both calls carry the same progress, and each reads
                    // layoutPosition at the moment it runs.
                    override fun onProgressFinishChanged(progress: Int) {
                        binding.tvControlProgressStr.text = progress.toString()
                        adapter.productControlListener?.onControlTypeProgressbar(layoutPosition, progress)
                        launch {
                            delay(50)
                            adapter.productControlListener?.onControlTypeProgressbar(layoutPosition, progress)
                        }
                    }

                    override fun onProgressIsCanSlide(isOpenSlide: Boolean) {

                    }

                })
            }
        }

        /**
         * The label shows the number, except for an item whose controlName is "Group": there 0
         * shows "A" and 1 shows "B", while 2 still shows "2". The nullable equals returns false
         * when the bean or its name is null.
         */
        fun refreshItemValue(progress: Int) {
            binding.controlTypeProgressbar.setProgress(progress)
            binding.tvControlProgressStr.text = progress.toString()
            if (binding.productControlBean?.controlName.equals("Group")) {
                when (progress) {
                    0 -> {
                        binding.tvControlProgressStr.text = "A"
                    }
                    1 -> {
                        binding.tvControlProgressStr.text = "B"
                    }
                    else -> {
                    }
                }
            }
        }

    }

    /**
     * Binds a button item. Each gesture is sent to onControlTypeClick as a code: 0 single, 1
     * double, 2 long, 3 down, 4 up, or the press duration itself.
     */
    class DeviceSecondClickableHolder(
        var binding: ItemDeviceSecondClickableBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val TAG = "DeviceSecondCheckBoxHolder"

        fun bindTo(mProductControlBean: ProductControlBean, adapter: DeviceControlSecondaryAdapter) = run {
            binding.productControlBean = mProductControlBean
            if (mProductControlBean.isReadOnly) {
                // A null listener leaves the button with no gesture handling.
                binding.tvControlClickStr.setCustomActionListener(null)
            } else {
                binding.tvControlClickStr.setCustomActionListener(object : CustomActionBottom.CustomActionListener {
                    override fun onSingleClick() {
                        // Each check compares with true, so a null support flag counts as
                        // unsupported.
                        if (mProductControlBean.supportedSingleClick == true) {
                            adapter.productControlListener?.onControlTypeClick(layoutPosition, 0)
                        }
                    }

                    override fun onDoubleClick() {
                        if (mProductControlBean.supportedDoubleClick == true) {
                            adapter.productControlListener?.onControlTypeClick(layoutPosition, 1)
                        }
                    }

                    // When both long and press are supported, one long touch sends code 2 and then
                    // the duration. For example, a touchTime of 500 sends 2 and then 500, while a
                    // touchTime of 20 or less sends only 2.
                    override fun onLongTouch(touchTime: Long?) {
                        if (mProductControlBean.supportedLongClick == true) {
                            adapter.productControlListener?.onControlTypeClick(layoutPosition, 2)
                        }
                        if (mProductControlBean.supportedPressClick == true) {
                            if (touchTime != null && touchTime > 20) {
                                adapter.productControlListener?.onControlTypeClick(layoutPosition, touchTime.toInt())
                            }
                        }
                    }

                    override fun onDownTouch() {
                        // Both the down event (3) and the up event (4) depend on
                        // supportedPressUpClick.
                        if (mProductControlBean.supportedPressUpClick == true) {
                            adapter.productControlListener?.onControlTypeClick(layoutPosition, 3)
                        }
                    }

                    override fun onUpTouch() {
                        if (mProductControlBean.supportedPressUpClick == true) {
                            adapter.productControlListener?.onControlTypeClick(layoutPosition, 4)
                        }
                    }

                })
            }
        }
    }

    /**
     * Binds a free-text item to an EditText, reporting each edited string that differs from the
     * bean's editString.
     */
    class DeviceSecondStringEditHolder(
        var binding: ItemDeviceSecondStringEditBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val TAG = "DeviceSecondCheckBoxHolder"
        /**
         * Keeps the watcher added by the last bind so the next bind can remove it.
         */
        private var textWatcher: TextWatcher? = null

        @SuppressLint("LogNotTimber")
        fun bindTo(mProductControlBean: ProductControlBean, adapter: DeviceControlSecondaryAdapter) = run {
            binding.productControlBean = mProductControlBean
            // The removal runs before the read-only check, so a read-only row is left with no
            // watcher at all.
            textWatcher?.let { binding.editStringStr.removeTextChangedListener(it) }
            if (mProductControlBean.isReadOnly) {
                binding.editStringStr.apply {
                    isFocusable = false
                    isFocusableInTouchMode = false
                    isClickable = false
                }
            } else {
                binding.editStringStr.apply {
                    isFocusable = true
                    isFocusableInTouchMode = true
                    isClickable = true
                }
                Log.e(TAG, "bindTo: addTextChangedListener position${layoutPosition}")
                // The watcher from the previous bind is removed first, so a reused holder reports
                // through one watcher only.
                binding.editStringStr.addTextChangedListener(
                    object : TextWatcher {
                        // Any text change highlights the frame, including text set by
                        // refreshItemValue. setBackgroundGray turns it back to gray.
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                            binding.rlEditStringStr.setBackgroundResource(R.drawable.bg_ble_connected)
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            Log.e(TAG, "afterTextChanged: position${layoutPosition}")
                            s?.run {
                                toString().run {
                                    // The item now at layoutPosition must still be a STRING_EDIT,
                                    // and the text must differ from the bean's editString. For
                                    // example, if refreshItemValue sets "abc" while editString is
                                    // "abc", nothing is reported.
                                    if (adapter.productControlBeanList[layoutPosition].controlType == STRING_EDIT &&
                                        !equals(mProductControlBean.editString)
                                    ) {
                                        adapter.productControlListener?.onControlTypeEditString(layoutPosition, this)
                                    }
                                }
                            }
                        }

                    }.also { textWatcher = it }
                )
            }
        }

        /**
         * Puts the gray frame back after the highlight that beforeTextChanged applies.
         */
        fun setBackgroundGray() {
            binding.rlEditStringStr.setBackgroundResource(R.drawable.bg_gray_38_5)
        }

        /**
         * setText runs the watcher, so on an editable row this also goes through the equality
         * check in afterTextChanged.
         */
        fun refreshItemValue(editStringStr: String) {
            binding.editStringStr.setText(editStringStr)
        }


    }

    /**
     * Binds an item with separate time and date fields. Tapping either field highlights it and
     * asks the listener for a value. The refresh methods then write the new text and set the field
     * back to gray.
     */
    class DeviceSecondTimePickerHolder(
        var binding: ItemDeviceSecondTimePickerBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val TAG = "DeviceSecondCheckBoxHolder"

        @SuppressLint("LogNotTimber")
        fun bindTo(mProductControlBean: ProductControlBean, adapter: DeviceControlSecondaryAdapter) = run {
            binding.productControlBean = mProductControlBean
            binding.tvTimeHour.text = mProductControlBean.timePickerTimeStr
            // A date made of three dash-separated parts A-B-C is shown as B/C/A. With any other
            // part count, tvTimeYear is not set here.
            mProductControlBean.timePickerDateStr.split("-").run {
                if (size == 3) {
                    binding.tvTimeYear.text = "${get(1)}/${get(2)}/${get(0)}"
                }
            }
            // Passing null removes the click listeners from both fields.
            if (mProductControlBean.isReadOnly) {
                binding.rlTimeHour.setOnClickListener(null)
                binding.rlTimeYear.setOnClickListener(null)
            } else {
                Log.e(TAG, "bindTo: rlTimeSetOnClickListener position${layoutPosition}")
                binding.rlTimeHour.setOnClickListener {
                    binding.rlTimeHour.setBackgroundResource(R.drawable.bg_ble_connected)
                    adapter.holder = this@DeviceSecondTimePickerHolder
                    // Code 0 asks for the time and code 1 for the date; the holder is stored first
                    // so the answer can be routed back here.
                    adapter.productControlListener?.onControlTypeTime(layoutPosition, 0)
                }
                binding.rlTimeYear.setOnClickListener {
                    binding.rlTimeYear.setBackgroundResource(R.drawable.bg_ble_connected)
                    adapter.holder = this@DeviceSecondTimePickerHolder
                    adapter.productControlListener?.onControlTypeTime(layoutPosition, 1)
                }
            }
        }

        fun refreshTvTimeHour(tvTimeHour: String) {
            binding.rlTimeHour.setBackgroundResource(R.drawable.bg_gray_38_5)
            binding.tvTimeHour.text = tvTimeHour
        }

        /**
         * The text is shown as given, without the reordering that bindTo applies to the bean's
         * date string.
         */
        fun refreshTvTimeYear(tvTimeYear: String) {
            binding.rlTimeYear.setBackgroundResource(R.drawable.bg_gray_38_5)
            binding.tvTimeYear.text = tvTimeYear
        }
    }
}
