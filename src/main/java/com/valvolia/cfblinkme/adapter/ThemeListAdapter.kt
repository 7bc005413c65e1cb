/*
 * Shows a list of themes in a RecyclerView. Each row is one BlinkMeThemeBean, drawn either as a
 * built-in system theme or as a user theme whose picture is loaded from a file. onBindViewHolder
 * passes each bean, a third of parentWidth and the adapter's editing flag to
 * ThemeListHolder.bindTo. bindTo first clears the image load and name watcher left by the row's
 * previous bind, then hands off to initSystemTheme or initCustomTheme. In editing mode the name
 * becomes an editable field, and its text without spaces is copied into a read-only label and
 * reported through OnThemeClickListener. setIsCustomEditing and deleteTheme change the flag or the
 * shared list and then notify only the affected positions.
 */
package com.valvolia.cfblinkme.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvolia.cfblinkme.R
import com.valvolia.cfblinkme.bean.BlinkMeThemeBean
import com.valvolia.cfblinkme.databinding.ItemBlinkMeThemeBinding
import com.valvolia.cfdevice.utils.DeviceGetAttrsUtils
import com.valvolia.utilskit.Utils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ThemeListAdapter : RecyclerView.Adapter<ThemeListAdapter.ThemeListHolder>() {

    /**
     * Backing data for getItemCount and onBindViewHolder. Assigning or mutating it directly does
     * not notify the adapter, so the caller has to trigger the rebind; deleteTheme changes it and
     * notifies.
     */
    var blinkMeThemeList: MutableList<BlinkMeThemeBean> = mutableListOf()
    /**
     * Each item is parentWidth / 3 wide, using integer division. A width of 1080 gives 360 px
     * items, and the default 0 gives zero-width items until a width is set.
     */
    var parentWidth = 0
    /**
     * Read on every bind. Changing it through setIsCustomEditing rebinds only a range of
     * positions.
     */
    var isCustomEditing = false
    var onThemeClickListener: OnThemeClickListener? = null

    /**
     * Each holder is also its own coroutine scope on the main dispatcher through MainScope. The
     * image loads it starts therefore belong to this row and can be cancelled when the row is
     * rebound.
     */
    class ThemeListHolder(val binding: ItemBlinkMeThemeBinding) :
        RecyclerView.ViewHolder(binding.root),
        CoroutineScope by MainScope() {


        /**
         * The bean from the latest bind, which refreshEditingUI reads to tell system themes from
         * custom ones.
         */
        var mBlinkMeThemeBean: BlinkMeThemeBean? = null
        /**
         * Load started by initCustomTheme and cancelled at the next bind.
         */
        private var mLoadJob: Job? = null
        /**
         * The watcher attached in the latest bind, kept so the next bind can detach it before
         * adding its own.
         */
        private var mNameWatcher: TextWatcher? = null

        /**
         * The order matters. The old job and watcher are cleared before the init methods run
         * because those methods call setText on tvThemeName, and a watcher still attached would
         * report that programmatic text as a user edit.
         */
        fun bindTo(
            blinkMeThemeBean: BlinkMeThemeBean,
            width: Int,
            isCustomEditing: Boolean,
            onThemeClickListener: OnThemeClickListener?
        ) {
            mBlinkMeThemeBean = blinkMeThemeBean
            mLoadJob?.cancel()
            mNameWatcher?.let { binding.tvThemeName.removeTextChangedListener(it) }
            // The width is written into the root's existing layout params and the params are
            // assigned back, so the recycled view lays out at the new width.
            val mLayoutParams = binding.rlItemRoot.layoutParams
            mLayoutParams.width = width
            binding.rlItemRoot.layoutParams = mLayoutParams
            if (blinkMeThemeBean.systemTheme) {
                initSystemTheme(blinkMeThemeBean, isCustomEditing, onThemeClickListener)
            } else {
                initCustomTheme(blinkMeThemeBean, isCustomEditing, onThemeClickListener)
            }
            // Both listeners read layoutPosition when tapped, not the position from
            // onBindViewHolder, so the index passed on matches the current layout.
            binding.ivThemePicture.setOnClickListener {
                onThemeClickListener?.onThemeClick(layoutPosition)
            }
            binding.ivThemeDelete.setOnClickListener {
                onThemeClickListener?.onThemeDelete(layoutPosition)
            }
        }

        /**
         * Draws a user-made theme. It starts an async picture load, puts the name in both the
         * editable field and the label, and picks an overlay drawable from customThemeType,
         * themeColorType and themeTypePosition. It then sets up editing visibility and rename
         * handling.
         */
        fun initCustomTheme(
            blinkMeThemeBean: BlinkMeThemeBean, isCustomEditing: Boolean,
            onThemeClickListener: OnThemeClickListener?
        ) {
            // Bitmap decoding runs on IO inside the holder's MainScope; the load is cancelled
            // when the holder is rebound, so a load started for an earlier bind does not set an
            // old image.
            mLoadJob = launch(Dispatchers.IO) {
                // Type 1 holds one picture path, loaded only if that file exists. Type 2 holds a
                // JSON array of paths, and only the first one is shown. For any other type the job
                // loads nothing.
                if (blinkMeThemeBean.customThemeType == 1 &&
                    File(blinkMeThemeBean.themePicturePath).exists()
                ) {
                    // Decoding runs on IO, and only setImageBitmap moves to the main dispatcher
                    // because views are touched on the UI thread. A null bitmap sets no image.
                    Utils.getBitmapFromPathGlide(
                        blinkMeThemeBean.themePicturePath
                    )?.let { bitmap ->
                        launch(Dispatchers.Main) {
                            binding.ivThemePicture.setImageBitmap(bitmap)
                        }
                    }
                } else if (blinkMeThemeBean.customThemeType == 2) {
                    // Gson parses a JSON array such as ["/a.jpg","/b.jpg"] into a two-item list,
                    // and index 0, "/a.jpg", is the one loaded.
                    val themePicturePaths: List<String?> =
                        Gson().fromJson(
                            blinkMeThemeBean.themePicturePathList,
                            object : TypeToken<List<String?>?>() {}.type
                        )
                    Utils.getBitmapFromPathGlide(
                        themePicturePaths[0]
                    )?.let { bitmap ->
                        launch(Dispatchers.Main) {
                            binding.ivThemePicture.setImageBitmap(bitmap)
                        }
                    }
                }
            }
            // These setText calls run before this method attaches the new watcher, so binding a
            // row does not call onThemeEdit.
            binding.tvThemeName.setText(blinkMeThemeBean.themeName)
            binding.tvThemeNameText.text = blinkMeThemeBean.themeName
            // Color type 0 uses the white drawables and 1 the black ones. Position 0 is
            // transparent and 1–4 pick the numbered drawable; for example, color 1 with position 3
            // gives iv_blink_me_theme_black3. Combinations not listed set no overlay image here.
            if (blinkMeThemeBean.customThemeType == 1) {
                when (blinkMeThemeBean.themeColorType) {
                    0 -> {
                        when (blinkMeThemeBean.themeTypePosition) {
                            0 -> binding.ivThemeTheme.setImageResource(R.drawable.transparent)
                            1 -> binding.ivThemeTheme.setImageResource(R.drawable.iv_blink_me_theme_white1)
                            2 -> binding.ivThemeTheme.setImageResource(R.drawable.iv_blink_me_theme_white2)
                            3 -> binding.ivThemeTheme.setImageResource(R.drawable.iv_blink_me_theme_white3)
                            4 -> binding.ivThemeTheme.setImageResource(R.drawable.iv_blink_me_theme_white4)
                        }
                    }
                    1 -> {
                        when (blinkMeThemeBean.themeTypePosition) {
                            0 -> binding.ivThemeTheme.setImageResource(R.drawable.transparent)
                            1 -> binding.ivThemeTheme.setImageResource(R.drawable.iv_blink_me_theme_black1)
                            2 -> binding.ivThemeTheme.setImageResource(R.drawable.iv_blink_me_theme_black2)
                            3 -> binding.ivThemeTheme.setImageResource(R.drawable.iv_blink_me_theme_black3)
                            4 -> binding.ivThemeTheme.setImageResource(R.drawable.iv_blink_me_theme_black4)
                        }
                    }
                }
            } else if (blinkMeThemeBean.customThemeType == 2) {
                when (blinkMeThemeBean.themeColorType) {
                    0 -> {
                        when (blinkMeThemeBean.themeTypePosition) {
                            0 -> binding.ivThemeTheme.setImageResource(R.drawable.transparent)
                            1 -> binding.ivThemeTheme.setImageResource(R.drawable.iv_blink_me_theme_white1)
                        }
                    }
                    1 -> {
                        when (blinkMeThemeBean.themeTypePosition) {
                            0 -> binding.ivThemeTheme.setImageResource(R.drawable.transparent)
                            1 -> binding.ivThemeTheme.setImageResource(R.drawable.iv_blink_me_theme_black1)
                        }
                    }
                }
            }
            // Editing shows the delete and edit icons and swaps the read-only label for the
            // editable field on a gray background. Otherwise only the label shows the name.
            if (isCustomEditing) {
                binding.ivThemeDelete.visibility = View.VISIBLE
                binding.ivThemeEdit.visibility = View.VISIBLE
                binding.tvThemeName.setBackgroundResource(R.drawable.bg_gray_34_13)
                binding.tvThemeName.visibility = View.VISIBLE
                binding.tvThemeNameText.visibility = View.GONE
            } else {
                binding.ivThemeDelete.visibility = View.GONE
                binding.ivThemeEdit.visibility = View.GONE
                binding.tvThemeName.setBackgroundResource(R.color.transparent)
                binding.tvThemeName.visibility = View.GONE
                binding.tvThemeNameText.visibility = View.VISIBLE
            }
            // The edit icon makes the name field focusable, focuses it and puts the cursor after
            // the last character, for example at index 5 for "Beach".
            binding.ivThemeEdit.setOnClickListener {
                binding.tvThemeName.isFocusableInTouchMode = true
                binding.tvThemeName.isFocusable = true
                binding.tvThemeName.requestFocus()
                binding.tvThemeName.setSelection(binding.tvThemeName.text.toString().length)
            }
            // A new watcher is added on every bind and the one from the previous bind is removed
            // first, so each keystroke calls onThemeEdit once with the current layoutPosition.
            val nameWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    //不用实现的方法
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    //不用实现的方法
                }

                // Spaces are removed from the typed text before it is copied into the label and
                // passed on, so "My Theme" becomes "MyTheme". The Boolean that onThemeEdit returns
                // is not used.
                override fun afterTextChanged(s: Editable?) {
                    var str = s.toString()
                    if (str.contains(" ")) {
                        str = str.replace(" ", "")
                    }
                    binding.tvThemeNameText.text = str
                    onThemeClickListener?.onThemeEdit(layoutPosition, s.toString().replace(" ", ""))
                }
            }
            mNameWatcher = nameWatcher
            binding.tvThemeName.addTextChangedListener(nameWatcher)
            // When focus leaves, the field is reset to the label's text without spaces. The
            // watcher is still attached, so that setText fires afterTextChanged again and
            // onThemeEdit is called a second time with the same string.
            binding.tvThemeName.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    binding.tvThemeName.setText(binding.tvThemeNameText.text.toString())
                }
            }
        }

        /**
         * Draws a built-in theme. It sets a name that may be shortened, clears the overlay image,
         * and decides editing visibility from systemThemePosition. It then attaches the same
         * rename handling as custom rows and picks the picture from a table chosen by a device
         * check.
         */
        fun initSystemTheme(
            blinkMeThemeBean: BlinkMeThemeBean, isCustomEditing: Boolean,
            onThemeClickListener: OnThemeClickListener?
        ) {
            // Only the editable field is shortened: a name over 30 characters keeps its first 27
            // plus "...", so a 35-character name shows as 30 characters. The label always gets the
            // full name. An empty name skips setText, so tvThemeName keeps the text it already
            // held.
            if (!TextUtils.isEmpty(blinkMeThemeBean.themeName)) {
                var newStr = blinkMeThemeBean.themeName
                if (newStr.length > 30) {
                    newStr = newStr.substring(0, 27)
                    newStr += "..."
                }
                binding.tvThemeName.setText(newStr)
            }
            binding.tvThemeNameText.text = blinkMeThemeBean.themeName
            // The overlay is cleared on every system bind, so a recycled row does not keep a
            // custom row's overlay.
            binding.ivThemeTheme.setImageResource(R.drawable.transparent)
            // Among system themes, only positions -2 and -3 can be renamed in editing mode. No
            // system theme shows the delete icon, and the rest keep the read-only label even while
            // editing.
            if (isCustomEditing) {
                if (blinkMeThemeBean.systemThemePosition == -2
                    || blinkMeThemeBean.systemThemePosition == -3
                ) {
                    binding.ivThemeDelete.visibility = View.GONE
                    binding.ivThemeEdit.visibility = View.VISIBLE
                    binding.tvThemeName.setBackgroundResource(R.drawable.bg_gray_34_13)
                    binding.tvThemeName.visibility = View.VISIBLE
                    binding.tvThemeNameText.visibility = View.GONE
                } else {
                    binding.ivThemeDelete.visibility = View.GONE
                    binding.ivThemeEdit.visibility = View.GONE
                    binding.tvThemeName.setBackgroundResource(R.color.transparent)
                    binding.tvThemeName.visibility = View.GONE
                    binding.tvThemeNameText.visibility = View.VISIBLE
                }
            } else {
                binding.ivThemeDelete.visibility = View.GONE
                binding.ivThemeEdit.visibility = View.GONE
                binding.tvThemeName.setBackgroundResource(R.color.transparent)
                binding.tvThemeName.visibility = View.GONE
                binding.tvThemeNameText.visibility = View.VISIBLE
            }
            // As in custom rows, the edit icon focuses the field with the cursor at the end. The
            // watcher is attached only after the name was set above, so this bind reports no edit.
            binding.ivThemeEdit.setOnClickListener {
                binding.tvThemeName.isFocusableInTouchMode = true
                binding.tvThemeName.isFocusable = true
                binding.tvThemeName.requestFocus()
                binding.tvThemeName.setSelection(binding.tvThemeName.text.toString().length)
            }
            // The same watcher handling applies here: each bind of a system theme replaces the
            // listener from the previous bind.
            val nameWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    //不用实现的方法
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    //不用实现的方法
                }

                // System rows report renames the same way: the text without spaces, at this row's
                // current layoutPosition.
                override fun afterTextChanged(s: Editable?) {
                    var str = s.toString()
                    if (str.contains(" ")) {
                        str = str.replace(" ", "")
                    }
                    binding.tvThemeNameText.text = str
                    onThemeClickListener?.onThemeEdit(
                        layoutPosition,
                        s.toString().replace(" ", "")
                    )
                }
            }
            mNameWatcher = nameWatcher
            binding.tvThemeName.addTextChangedListener(nameWatcher)
            // Losing focus resets the field to the label's text, which fires the watcher and
            // onThemeEdit once more.
            binding.tvThemeName.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    binding.tvThemeName.setText(binding.tvThemeNameText.text.toString())
                }
            }
            // The device check picks between two picture tables that differ only for positions
            // 2–9. When it returns true, 2–7 use the _new pictures and 8 and 9 reuse the theme_3
            // and theme_5 pictures. Otherwise each of 1–9 has its own numbered picture. Positions
            // 0 and -1 also get the gray oval background, and values outside -3..9 set no picture
            // here.
            if (DeviceGetAttrsUtils.checkHaveSlideThemeAbove131()) {
                when (blinkMeThemeBean.systemThemePosition) {
                    0 -> {
                        binding.ivThemeTheme.setBackgroundResource(R.drawable.transparent)
                        binding.ivThemePicture
                            .setBackgroundResource(R.drawable.bg_gray_1b_g_34_3_oval)
                        binding.ivThemePicture
                            .setImageResource(R.drawable.iv_theme_add_new)
                    }
                    1 -> {
                        binding.ivThemePicture
                            .setImageResource(R.drawable.iv_blink_me_theme_1)
                    }
                    2 -> {
                        binding.ivThemePicture
                            .setImageResource(R.drawable.iv_blink_me_theme_2_new)
                    }
                    3 -> {
                        binding.ivThemePicture
                            .setImageResource(R.drawable.iv_blink_me_theme_3_new)
                    }
                    4 -> {
                        binding.ivThemePicture
                            .setImageResource(R.drawable.iv_blink_me_theme_4_new)
                    }
                    5 -> {
                        binding.ivThemePicture
                            .setImageResource(R.drawable.iv_blink_me_theme_5_new)
                    }
                    6 -> {
                        binding.ivThemePicture
                            .setImageResource(R.drawable.iv_blink_me_theme_6_new)
                    }
                    7 -> {
                        binding.ivThemePicture
                            .setImageResource(R.drawable.iv_blink_me_theme_7_new)
                    }
                    8 -> {
                        binding.ivThemePicture
                            .setImageResource(R.drawable.iv_blink_me_theme_3)
                    }
                    9 -> {
                        binding.ivThemePicture
                            .setImageResource(R.drawable.iv_blink_me_theme_5)
                    }
                    -1 -> {
                        binding.ivThemeTheme.setBackgroundResource(R.drawable.transparent)
                        binding.ivThemePicture.setBackgroundResource(R.drawable.bg_gray_1b_g_34_3_oval)
                        binding.ivThemePicture.setImageResource(R.drawable.iv_theme_add_new_slide)
                    }
                    -2 -> binding.ivThemePicture
                        .setImageResource(R.drawable.iv_blink_me_theme_follow_1)
                    -3 -> binding.ivThemePicture
                        .setImageResource(R.drawable.iv_blink_me_theme_care_1)
                }
            } else {
                when (blinkMeThemeBean.systemThemePosition) {
                    0 -> {
                        binding.ivThemeTheme.setBackgroundResource(R.drawable.transparent)
                        binding.ivThemePicture
                            .setBackgroundResource(R.drawable.bg_gray_1b_g_34_3_oval)
                        binding.ivThemePicture
                            .setImageResource(R.drawable.iv_theme_add_new)
                    }
                    1 -> {
                        binding.ivThemePicture
                            .setImageResource(R.drawable.iv_blink_me_theme_1)
                    }
                    2 -> {
                        binding.ivThemePicture
                            .setImageResource(R.drawable.iv_blink_me_theme_2)
                    }
                    3 -> {
                        binding.ivThemePicture
                            .setImageResource(R.drawable.iv_blink_me_theme_3)
                    }
                    4 -> {
                        binding.ivThemePicture
                            .setImageResource(R.drawable.iv_blink_me_theme_4)
                    }
                    5 -> {
                        binding.ivThemePicture
                            .setImageResource(R.drawable.iv_blink_me_theme_5)
                    }
                    6 -> {
                        binding.ivThemePicture
                            .setImageResource(R.drawable.iv_blink_me_theme_6)
                    }
                    7 -> {
                        binding.ivThemePicture
                            .setImageResource(R.drawable.iv_blink_me_theme_7)
                    }
                    8 -> {
                        binding.ivThemePicture
                            .setImageResource(R.drawable.iv_blink_me_theme_8)
                    }
                    9 -> {
                        binding.ivThemePicture
                            .setImageResource(R.drawable.iv_blink_me_theme_9)
                    }
                    -1 -> {
                        binding.ivThemeTheme.setBackgroundResource(R.drawable.transparent)
                        binding.ivThemePicture.setBackgroundResource(R.drawable.bg_gray_1b_g_34_3_oval)
                        binding.ivThemePicture.setImageResource(R.drawable.iv_theme_add_new_slide)
                    }
                    -2 -> binding.ivThemePicture
                        .setImageResource(R.drawable.iv_blink_me_theme_follow_1)
                    -3 -> binding.ivThemePicture
                        .setImageResource(R.drawable.iv_blink_me_theme_care_1)
                }
            }
        }

        /**
         * Toggles editing visibility on a row that is already bound, without rebinding it. System
         * themes are left unchanged. If no bean has been bound yet, the null-safe check treats the
         * row as custom and applies the custom layout.
         */
        fun refreshEditingUI(isCustomEditing: Boolean) {
            if (mBlinkMeThemeBean?.systemTheme != true) {
                if (isCustomEditing) {
                    binding.ivThemeDelete.visibility = View.VISIBLE
                    binding.ivThemeEdit.visibility = View.VISIBLE
                    binding.tvThemeName.setBackgroundResource(R.drawable.bg_gray_34_13)
                    binding.tvThemeName.visibility = View.VISIBLE
                    binding.tvThemeNameText.visibility = View.GONE
                } else {
                    binding.ivThemeDelete.visibility = View.GONE
                    binding.ivThemeEdit.visibility = View.GONE
                    binding.tvThemeName.setBackgroundResource(R.color.transparent)
                    binding.tvThemeName.visibility = View.GONE
                    binding.tvThemeNameText.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Inflates the row with attachToRoot false because RecyclerView attaches item views itself.
     * All rows share this one view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeListHolder {
        val binding: ItemBlinkMeThemeBinding = DataBindingUtil
            .inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_blink_me_theme, parent, false
            )
        return ThemeListHolder(binding)
    }

    /**
     * Every row gets the same editing flag and listener, and a width of parentWidth / 3.
     */
    override fun onBindViewHolder(holder: ThemeListHolder, position: Int) {
        holder.bindTo(
            blinkMeThemeList[position],
            parentWidth / 3,
            isCustomEditing,
            onThemeClickListener
        )
    }

    override fun getItemCount(): Int {
        return blinkMeThemeList.size
    }

    /**
     * Row callbacks. Each position is the holder's layoutPosition, read when the event happens.
     */
    interface OnThemeClickListener {
        fun onThemeClick(position: Int)
        fun onThemeDelete(position: Int)
        fun onThemeEdit(position: Int, editName: String): Boolean
    }

    /**
     * Stores the flag, then rebinds a range of positions only when the list has more items than
     * systemCount. With 13 items and systemCount 10, positions 1 to 4 are notified; with
     * systemCount 11, positions 2 to 3. Any other systemCount notifies nothing, so rows pick up
     * the new flag only when next bound.
     */
    fun setIsCustomEditing(isEditing: Boolean, systemCount: Int) {
        this.isCustomEditing = isEditing
        if (blinkMeThemeList.size > systemCount) {
            when (systemCount) {
                10 -> {
                    for (i in 1..blinkMeThemeList.size - 9) {
                        notifyItemChanged(i)
                    }
                }
                11 -> {
                    for (i in 2..blinkMeThemeList.size - 10) {
                        notifyItemChanged(i)
                    }
                }
            }
        }
    }

    /**
     * Removes the first element equal to the bean and notifies removal at the given position. The
     * caller must pass the bean's actual index, or the list and RecyclerView fall out of step. If
     * the bean is not in the list, the list stays unchanged but the removal is still notified.
     */
    fun deleteTheme(blinkMeThemeBean: BlinkMeThemeBean, position: Int) {
        blinkMeThemeList.remove(blinkMeThemeBean)
        notifyItemRemoved(position)
    }
}
