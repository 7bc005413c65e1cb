/*
 * Builds a detail screen's title, update-button drawable and text colour from the given Context's
 * resources. With a null Context the drawable and colour start as null, and the title becomes
 * "Glink null".
 */
package com.valvolia.cfdevice.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.valvolia.cfdevice.R
import com.valvolia.zbase.arch.BaseViewModel

class GLinkDetailViewModel(context: Context?) : BaseViewModel() {

    val titleName = MutableLiveData<String>("Glink ${context?.resources?.getString(R.string.common_device_detail)}")
    val needUpdateAll = MutableLiveData(false)

    val btnUpdateBgDrawable = MutableLiveData(context?.getDrawable(R.drawable.common_dialog_bg_white_5))
    val tvUpdateColor = MutableLiveData(context?.getColor(R.color.gray_1B))

}
