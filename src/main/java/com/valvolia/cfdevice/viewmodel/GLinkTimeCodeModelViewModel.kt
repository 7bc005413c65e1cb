/*
 * Declares a view model that adds no state or methods of its own.
 */
package com.valvolia.cfdevice.viewmodel

import android.content.Context
import com.valvolia.zbase.arch.BaseViewModel

class GLinkTimeCodeModelViewModel(context: Context?) : BaseViewModel() {

}
