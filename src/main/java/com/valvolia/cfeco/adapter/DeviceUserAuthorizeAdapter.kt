/*
 * Shows one row per UserAuthorizeMsgBean, with the account text and a toggle switch.
 * onCreateViewHolder inflates the row through data binding, and onBindViewHolder passes the bean
 * at that position to the holder along with the listener the adapter holds at that moment. Turning
 * a row's switch on or off reports that row's current layout position to the listener as open or
 * close. A row keeps the listener it was bound with, so a newly assigned listener reaches existing
 * rows only after they are bound again.
 */
package com.valvolia.cfeco.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.cfeco.R
import com.valvolia.cfeco.databinding.ItemUserAuthorizeBinding
import com.valvolia.cfeco.dialog.UserAuthorizeDialog.UserAuthorizeMsgBean

class DeviceUserAuthorizeAdapter :
    RecyclerView.Adapter<DeviceUserAuthorizeAdapter.DeviceUserAuthorizeHolder>() {
    /**
     * getItemCount and onBindViewHolder read this list directly, so after replacing it the caller
     * has to notify the adapter before rows update.
     */
    var userAuthorizeList: List<UserAuthorizeMsgBean> = ArrayList()

    var userAuthorizeSwitchListener: UserAuthorizeSwitchListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceUserAuthorizeHolder {
        val binding= DataBindingUtil.inflate<ItemUserAuthorizeBinding>(LayoutInflater.from(parent.context),
            R.layout.item_user_authorize,parent,false)

        return DeviceUserAuthorizeHolder(binding)
    }

    override fun getItemCount(): Int=userAuthorizeList.size

    override fun onBindViewHolder(holder: DeviceUserAuthorizeHolder, position: Int) {
        holder.bindTo(userAuthorizeList[position],userAuthorizeSwitchListener)
    }

    class DeviceUserAuthorizeHolder(val binding: ItemUserAuthorizeBinding) : RecyclerView.ViewHolder(binding.root) {
        private val TAG="DeviceUserAuthorizeHolder"

        fun bindTo(userAuthorizeMsgBean: UserAuthorizeMsgBean, userAuthorizeSwitchListener: UserAuthorizeSwitchListener?) {
            binding.tvUserAccount.text=userAuthorizeMsgBean.userAuthorizeAccountStr
            // Every bind sets the switch to on, whatever the bean holds, so each freshly bound row
            // starts in the authorized state.
            binding.switchUserAuthorize.setToggle(true)
            Log.e(TAG,"bindTo() switchUserAuthorize getSwitchState: ${binding.switchUserAuthorize.switchState}")

            // layoutPosition is read when the toggle fires, not when the row is bound, so the
            // listener gets the row's position at the moment of the change.
            binding.switchUserAuthorize.setOnToggleListener { isChecked ->
                if (isChecked){
                    userAuthorizeSwitchListener?.userAuthorizeOpen(layoutPosition)
                }else{
                    userAuthorizeSwitchListener?.userAuthorizeClose(layoutPosition)
                }
            }
        }

    }

    interface UserAuthorizeSwitchListener {
        fun userAuthorizeOpen(position: Int)
        fun userAuthorizeClose(position: Int)
    }
}
