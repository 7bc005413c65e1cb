/*
 * Binds a list of icon-and-label entries into fixed-width cells and reports taps on an entry's
 * icon to an optional listener. Cell width is recomputed on every bind from the usable screen
 * width. With fewer than five entries the width is shared evenly among them; otherwise each cell
 * gets one fifth, so at most five cells fill the width. The tap handler captures the bound
 * position and passes it with the matching entry to onItemClickListener. When no listener is set,
 * taps do nothing.
 */
package com.valvolia.uikit.widget.imageslide

import android.app.Activity
import android.content.res.Resources
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valvolia.uikit.R

class LoginOtherTypeAdapter(
    var beans: MutableList<LoginOtherTypeBean>,
    val activity: Activity
) :
    RecyclerView.Adapter<LoginOtherTypeAdapter.LoginOtherTypeViewHolder>() {

    val TAG = "LoginOtherTypeAdapter"

    var onItemClickListener: OnItemClickListener? = null

    class LoginOtherTypeViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoginOtherTypeViewHolder {
        Log.e(TAG, "onCreateViewHolder: ")
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.login_other_type_item, parent, false)
        return LoginOtherTypeViewHolder(root)
    }

    override fun onBindViewHolder(holder: LoginOtherTypeViewHolder, position: Int) {
        Log.e(TAG, "onBindViewHolder: ")
        val lp = holder.itemView.layoutParams
        if (beans.size < 5) {
            // For example, 3 entries on a 1080-pixel-wide window give 360 pixels each. Binding
            // only happens when getItemCount, which is beans.size, is above zero.
            lp.width = getScreenWidth(activity) / beans.size
        } else {
            // For five or more entries, 1080 / 5 gives 216 pixels per cell.
            lp.width = getScreenWidth(activity) / 5
        }
        holder.itemView.layoutParams = lp
        Log.e(TAG, "onBindViewHolder: ${lp.width}")
        holder.itemView.findViewById<ImageView>(R.id.iv_login_type)
            .setBackgroundResource(beans[position].loginOtherTypeResId)
        holder.itemView.findViewById<TextView>(R.id.tv_login_type).text =
            beans[position].loginOtherTypeName
        // The handler sits on the icon, not the whole cell, so taps on the label are not reported.
        holder.itemView.findViewById<ImageView>(R.id.iv_login_type).setOnClickListener {
            onItemClickListener?.onItemClick(
                position,
                beans[position]
            )
        }
    }

    override fun getItemCount(): Int {
        return beans.size
    }

    /**
     * On API 30 and later this takes the window bounds minus the left and right system-bar insets,
     * whether or not the bars are showing. Earlier versions use the full display width from system
     * resources, with no inset removed.
     */
    fun getScreenWidth(activity: Activity): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val insetsIgnoringVisibility = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            (windowMetrics.bounds.width() - insetsIgnoringVisibility.left - insetsIgnoringVisibility.right)
        } else {
            Resources.getSystem().displayMetrics.widthPixels
        }
    }

    /**
     * Receives the position captured when the cell was bound, together with the entry at that
     * position.
     */
    interface OnItemClickListener {
        // 第二个参数为返回点击的子项
        fun onItemClick(position: Int, loginOtherTypeBean: LoginOtherTypeBean)
    }
}
