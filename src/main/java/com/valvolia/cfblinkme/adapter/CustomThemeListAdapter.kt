/*
 * Shows a list of theme beans as preview tiles that the user can tap. onBindViewHolder passes each
 * bean to the holder's bindTo, which sets the name, the selection overlay and the preview images,
 * and then sets the tile root's width to itemWidth. bindTo sets the preview from two values:
 * themeColorType picks the white or black set, and themeTypePosition picks the picture. A tap goes
 * to customThemeClickListener with the tile's layout position, except on slots whose
 * themeTypePosition is -1. The caller owns customThemeBeanList and itemWidth and sets them from
 * outside, and no method here notifies the adapter of data changes.
 */
package com.valvolia.cfblinkme.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.valvolia.cfblinkme.R
import com.valvolia.cfblinkme.bean.CustomThemeBean
import com.valvolia.cfblinkme.databinding.ItemCustomThemeChooseBinding

class CustomThemeListAdapter : RecyclerView.Adapter<CustomThemeListAdapter.CustomThemeListHolder>() {
    /**
     * Each tile's click handler reads this at tap time, so it can be set or replaced after
     * binding; while it is null, taps do nothing.
     */
    var customThemeClickListener: CustomThemeClickListener? = null
    /**
     * getItemCount and every bind read this list directly, so anyone who replaces or mutates it
     * must call the matching notify method.
     */
    var customThemeBeanList: MutableList<CustomThemeBean> = mutableListOf()
    var lastLabelIndex = 2
    /**
     * Each bind writes this value in pixels to the tile root's layout width; with the default 0,
     * tiles bind at zero width until the value is set.
     */
    var itemWidth = 0

    interface CustomThemeClickListener {
        fun onClickItem(position: Int, customThemeBean: CustomThemeBean)
    }

    /**
     * rlItemRoot is exposed so that onBindViewHolder can resize the tile after bindTo without
     * going through the binding.
     */
    class CustomThemeListHolder(val binding: ItemCustomThemeChooseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val rlItemRoot: RelativeLayout = binding.rlItemRoot

        /**
         * Both the background and the image resource are set, so a recycled tile shows none of its
         * previous theme. For example, type 1 with position 2 gives the black background and the
         * black2 image. Position 0 uses the white drawables under both types. A type or position
         * outside the listed cases changes neither image, so the tile keeps whatever its recycled
         * view last showed.
         */
        fun bindTo(customThemeBean: CustomThemeBean, adapter: CustomThemeListAdapter) {
            binding.tvThemeName.text = customThemeBean.themeName
            binding.ivCustomThemeBackground.visibility =
                if (customThemeBean.isChoice) View.VISIBLE else View.GONE
            // themeColorType 0: white previews, 1: black previews; themeTypePosition -1 is an empty slot
            when (customThemeBean.themeColorType) {
                0 -> {
                    when (customThemeBean.themeTypePosition) {
                        0 -> {
                            binding.ivCustomTheme.setBackgroundResource(R.drawable.iv_blink_me_theme_white)
                            binding.ivCustomTheme.setImageResource(R.drawable.iv_blink_me_theme_white)
                        }
                        1 -> {
                            binding.ivCustomTheme.setBackgroundResource(R.drawable.iv_blink_me_theme_white)
                            binding.ivCustomTheme.setImageResource(R.drawable.iv_blink_me_theme_white1)
                        }
                        2 -> {
                            binding.ivCustomTheme.setBackgroundResource(R.drawable.iv_blink_me_theme_white)
                            binding.ivCustomTheme.setImageResource(R.drawable.iv_blink_me_theme_white2)
                        }
                        3 -> {
                            binding.ivCustomTheme.setBackgroundResource(R.drawable.iv_blink_me_theme_white)
                            binding.ivCustomTheme.setImageResource(R.drawable.iv_blink_me_theme_white3)
                        }
                        4 -> {
                            binding.ivCustomTheme.setBackgroundResource(R.drawable.iv_blink_me_theme_white)
                            binding.ivCustomTheme.setImageResource(R.drawable.iv_blink_me_theme_white4)
                        }
                        -1 -> {
                            // This overrides the name set at the top of bindTo, so an empty slot
                            // shows no text; the override only works because it runs after that
                            // assignment.
                            binding.tvThemeName.text = ""
                            binding.ivCustomTheme.setBackgroundResource(R.color.gray_1B)
                            binding.ivCustomTheme.setImageResource(R.color.gray_1B)
                        }
                    }
                }
                1 -> {
                    when (customThemeBean.themeTypePosition) {
                        0 -> {
                            binding.ivCustomTheme.setBackgroundResource(R.drawable.iv_blink_me_theme_white)
                            binding.ivCustomTheme.setImageResource(R.drawable.iv_blink_me_theme_white)
                        }
                        1 -> {
                            binding.ivCustomTheme.setBackgroundResource(R.drawable.iv_blink_me_theme_black)
                            binding.ivCustomTheme.setImageResource(R.drawable.iv_blink_me_theme_black1)
                        }
                        2 -> {
                            binding.ivCustomTheme.setBackgroundResource(R.drawable.iv_blink_me_theme_black)
                            binding.ivCustomTheme.setImageResource(R.drawable.iv_blink_me_theme_black2)
                        }
                        3 -> {
                            binding.ivCustomTheme.setBackgroundResource(R.drawable.iv_blink_me_theme_black)
                            binding.ivCustomTheme.setImageResource(R.drawable.iv_blink_me_theme_black3)
                        }
                        4 -> {
                            binding.ivCustomTheme.setBackgroundResource(R.drawable.iv_blink_me_theme_black)
                            binding.ivCustomTheme.setImageResource(R.drawable.iv_blink_me_theme_black4)
                        }
                        -1 -> {
                            binding.tvThemeName.text = ""
                            binding.ivCustomTheme.setBackgroundResource(R.color.gray_1B)
                            binding.ivCustomTheme.setImageResource(R.color.gray_1B)
                        }
                    }
                }
            }
            // The listener is set again on every bind so that it captures this bean.
            // layoutPosition is read at tap time, so it reflects the tile's position when tapped.
            binding.rlItemRoot.setOnClickListener {
                // An empty slot (-1) swallows the tap instead of reporting it.
                if (customThemeBean.themeTypePosition != -1) {
                    adapter.customThemeClickListener?.onClickItem(layoutPosition, customThemeBean)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomThemeListHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        with(
            DataBindingUtil.inflate<ItemCustomThemeChooseBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_custom_theme_choose,
                parent,
                false
            )
        ) {
            return CustomThemeListHolder(this)
        }
    }


    override fun onBindViewHolder(holder: CustomThemeListHolder, position: Int) {
        holder.bindTo(customThemeBeanList[position], this)
        // This runs after bindTo on every bind, because recycled views keep the params of their
        // last use.
        val params = holder.rlItemRoot.layoutParams
        params.width = itemWidth
        holder.rlItemRoot.layoutParams = params
    }

    override fun getItemCount(): Int {
        return customThemeBeanList.size
    }
}
