/*
 * Runs a rich-text editing screen for prompter notes: it creates a note or edits one passed in as
 * a TxtBean, then saves it through RichEditActivityVM. onCreate builds the views, reads the intent
 * extras, loads the note into the editor and only then attaches the LiveData observers. Those
 * observers turn palette indices into colours that the editor applies. The changed flag records
 * unsaved edits and is cleared by saveEditNote. mTxtBean is the working copy that is saved, sent
 * to the preview and background screens, and reloaded in onResume after the background screen.
 */
package com.valvolia.editor.activity.create

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.valvolia.editor.R
import com.valvolia.editor.activity.background.PrompterBgActivity
import com.valvolia.editor.activity.preview.PrompterPreviewActivity
import com.valvolia.editor.databinding.ActivityRichEditBinding
import com.valvolia.editor.db.TxtBean
import com.valvolia.editor.utils.SoftKeyboardStateWatcher
import com.valvolia.editor.utils.hideKeyboard
import com.valvolia.editor.utils.showKeyboard
import com.valvolia.editor.utils.toggleSoftInput
import com.valvolia.editor.views.BorderRichEdit
import jp.wasabeef.richeditor.RichEditor
import java.util.regex.Matcher
import java.util.regex.Pattern

class RichEditActivity : AppCompatActivity(), ICreateActivityEvent {

    private lateinit var binding: ActivityRichEditBinding

    private lateinit var bgColors: Array<Int>

    private lateinit var txtColors: Array<Int>

    private lateinit var mEditor: BorderRichEdit

    /**
     * Dirty flag: set by colour, size, speed and text edits, and cleared only after a successful
     * save in saveEditNote.
     */
    private var changed: Boolean = false

    /**
     * Stays null when no "currentFolderName" extra is passed, and initEditorViewData takes that as
     * the signal to edit an existing note from the "mTxtBean" extra.
     */
    private var currentFolderName: String? = null

    private var mTxtBean: TxtBean? = null

    private val viewModel: RichEditActivityVM =RichEditActivityVM()

    private var editingNote: Boolean = false

    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * One-shot flag set while span stripping is in progress, so the next text-change callback
     * strips the reloaded HTML again and then resets it.
     */
    private var htmlSet: Boolean = false

    private var isSoftShow: Boolean? = false

    private var screenHigh: Int = 1920

    private fun initColor() {
        bgColors = viewModel.getBackgroundColor()
        txtColors = viewModel.getTextColor() }

    private fun setKeyboardStateWatcher() {
        val mKeyboardWatcher =
            SoftKeyboardStateWatcher(binding.llActivityCreate, this)
                .setSoftKeyboardStateListener(object : SoftKeyboardStateWatcher.SoftKeyboardStateListener {
                    override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                        // The editing state becomes 1 after a 200 ms delay, the same delay
                        // onKeyBoard uses, while isSoftShow changes at once.
                        mHandler.postDelayed({ viewModel.editModelData.value = 1 }, 200)
                        isSoftShow = true
                    }

                    override fun onSoftKeyboardClosed() {
                        viewModel.editModelData.value = 0
                        isSoftShow = false
                    }
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_rich_edit)
        binding.lifecycleOwner = this

        // The order matters: initView fills the colour arrays and mEditor, which initData uses,
        // and currentFolderName must be read in create before initData checks it.
        initView()

        create(savedInstanceState)

        initData(savedInstanceState)

        // Observers are attached after initData has set the colour indices, and LiveData delivers
        // the latest value once the activity is active, so the loaded colours are still applied.
        startObserve()
    }

    private fun create(savedInstanceState: Bundle?) {
        binding.toolbarBack.setOnClickListener {
            saveEditNote()
            finish()
        }

        currentFolderName = intent.getStringExtra("currentFolderName")

        binding.viewmodel = viewModel

        binding.event=this


    }

    private fun initData(savedInstanceState: Bundle?) {
        initEditorViewData()

        updatePageBGColor(false)
        updateTxtColor(true)
        updateTxtBGColor(true)
    }

    private fun startObserve() {
        viewModel.textBgColorIndexData.observe(this, Observer {
            val index = it
            // The index must fall within the palette array, or the lookup throws.
            viewModel.textBgColorData = bgColors[index]
            updateTxtBGColor(true)
        })

        viewModel.textColorIndexData.observe(this, Observer {
            val index = it
            viewModel.textColorData = txtColors[index]
            updateTxtColor(true)
        })

        viewModel.txtBeanData.observe(this, Observer {
            mTxtBean = it
        })
    }

    private fun initView() {
        initColor()

        binding.toolbarTxt.text=getString(R.string.ticiqi_edit)

        binding.tvTxtSize.text=viewModel.fontSize.toString()
        binding.txtTxtSpeed.text=viewModel.fontSpeed.toString()

        initEditorView()
        initSizeSB()
        initSpeedSB()

        setKeyboardStateWatcher()
    }

    private fun updateTxtColor(changedValue: Boolean) {
        mEditor.setEditorFontColor(viewModel.textColorData)
        if (changedValue) changed = true
    }

    private fun updateTxtBGColor(changedValue: Boolean) {
        mEditor.setEditorFontBackgroundColor(viewModel.textBgColorData)
        changed = true
        // Index 0 means no text background: every opening span tag with a style attribute is
        // removed, and so is every closing span tag. For example, <span
        // style="background-color:red;">hi</span> becomes hi.
        if ((viewModel.textBgColorIndexData.value ?: 0) == 0) {
            // Set before setHtml, so the text-change listener that setHtml triggers repeats the
            // stripping once and saves the note.
            htmlSet = true
            var txt = mEditor.html
            if (txt != null && txt != "") {
                val p: Pattern = Pattern.compile(
                    "<span style=\"(.*?)\">",
                    Pattern.CASE_INSENSITIVE
                )
                val m: Matcher = p.matcher(txt)
                txt = m.replaceAll("")
                txt = txt!!.replace("</span>", "")
                mEditor.setHtml(txt)
            }
        }
        if (changedValue) changed = true
    }

    private fun updatePageBGColor(changedValue: Boolean) {
        // Defaults to 2 when nothing is selected. Indices 0 to 2 have a preset entry in bgStyles,
        // and 3 uses the note's own background.
        var pageBgColor = viewModel.pageBgColorSelect.value ?: 2
        if (pageBgColor < 3)
            mEditor.setBgColor(viewModel.bgStyles[viewModel.pageBgColorSelect.value ?: 2])
        // Only a user choice on a loaded note persists the change: each preset alpha (0, 90 or
        // 155) goes through backgroundChange, and the bean is replaced only if a non-null one
        // comes back.
        if (mTxtBean != null && changedValue) {
            val pageBgColor = viewModel.pageBgColorSelect.value

            if (pageBgColor == 0) {
                val beanbg = viewModel.backgroundChange(mTxtBean, 0.5, 0)
                mEditor.setBgAlpha(0)
                if (beanbg != null) mTxtBean = beanbg
            } else if (pageBgColor == 1) {
                val beanbg = viewModel.backgroundChange(mTxtBean, 0.5, 90)
                mEditor.setBgAlpha(90)
                if (beanbg != null) mTxtBean = beanbg
            } else if (pageBgColor == 2) {
                mEditor.setBgColor(Color.WHITE)
                val beanbg = viewModel.backgroundChange(mTxtBean, 0.5, 155)
                mEditor.setBgAlpha(155)
                if (beanbg != null) mTxtBean = beanbg
            } else if (pageBgColor == 3) {
                // Index 3 saves the note and opens PrompterBgActivity with the bean. gotoSettingBg
                // makes onResume reload the bean on return.
                gotoSettingBg = true
                val bundle = Bundle()
                mEditor.setBgAlpha(mTxtBean?.bgalpha ?: 128)
                viewModel.saveEditNote(mEditor, mTxtBean)
                mTxtBean?.bgalpha=mTxtBean?.bgalpha ?: 128
                val i = Intent(this, PrompterBgActivity::class.java)
                i.putExtra("mTxtBean", mTxtBean)
                startActivity(i)
            }
        } else {
            val pageBgColor = viewModel.pageBgColorSelect.value
            if (pageBgColor == 0) {
                mEditor.setBgAlpha(0)
            } else if (pageBgColor == 1) {
                mEditor.setBgAlpha(90)
            } else if (pageBgColor == 2) {
                mEditor.setBgAlpha(155)
            } else if (pageBgColor == 3) {
                mEditor.setBgColor(mTxtBean?.bgEdit ?: 0)
                mEditor.setBgAlpha(mTxtBean?.bgalpha ?: 128)
            }
        }
    }

    private fun initEditorViewData() {
        // Without a folder name the screen edits an existing note. Size, speed and background
        // style come from the bean, and the seek bars are moved to match.
        if (currentFolderName == null) {
            editingNote = true
            intent.getSerializableExtra("mTxtBean")?.let {
                mTxtBean = it as TxtBean
                currentFolderName = mTxtBean?.titile
                viewModel.fontSpeed = mTxtBean!!.txtspeed
                viewModel.fontSize = mTxtBean!!.txtsize
                // The seek-bar listener is already attached at this point, so a different progress
                // value here also sets changed.
                binding.sbFontSet.setProgress(viewModel.fontSize)
                binding.sbSpeedSet.setProgress(viewModel.fontSpeed)
                viewModel.pageBgColorSelect.value = mTxtBean?.bgstyle ?: 0
            }
        }
        if (editingNote) {
            // The editor content is loaded from the bean's titile field, which also becomes
            // currentFolderName above.
            mEditor.html = mTxtBean?.titile
            mTxtBean?.let {
                // indexOf returns -1 when the note's colour is not in the palette; such a colour
                // falls back to index 0 so the observers stay within the colour arrays.
                viewModel.textColorIndexData.value = txtColors.indexOf(it.txtcolor).coerceAtLeast(0)
            }
            mTxtBean?.let {
                viewModel.textBgColorIndexData.value = bgColors.indexOf(it.bgcolor).coerceAtLeast(0)
            }
        } else {
            // A new note starts with the first entry of both palettes.
            viewModel.textColorIndexData.value = 0
            viewModel.textBgColorIndexData.value = 0
        }
    }

    private fun initEditorView() {
        mEditor = binding.editor
        mEditor.setEditorFontColor(viewModel.textColorData)
        mEditor.setEditorFontSize(viewModel.fontSize)
        mEditor.setPadding(15, 5, 10, 5)
        mEditor.setOnTextChangeListener(editorTextChangeListener)
        // bgColors must already be filled by initColor, which initView calls before this method.
        mEditor.setEditorBackgroundColor(bgColors[0])
        // Touching down marks the editor as focused and enters state 1. Returning false leaves the
        // touch to the editor's own handling.
        mEditor.setOnTouchListener { v, event ->
            if (event?.getAction() == MotionEvent.ACTION_DOWN) {
                focus = true
                viewModel.editModelData.value = 1
                mEditor.showKeyboard()
            }
            false
        }
        mEditor.setOnDecorationChangeListener(mOnDecorationStateListener)
    }

    private fun initSizeSB() {
        // Font size runs up to 50. The minimum of 10 applies only on API 26 and higher, so older
        // devices allow values down to 0.
        binding.sbFontSet.setMax(50)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.sbFontSet.setMin(10)
        }
        binding.sbFontSet.setProgress(viewModel.fontSize)
        binding.sbFontSet.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                //开始滑动
            }

            // Runs for programmatic progress changes as well, since fromUser is ignored. Each
            // change marks the note dirty and resizes the editor text at once.
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                changed = true
                mEditor.setEditorFontSize(progress)
                viewModel.fontSize = progress
                binding.tvTxtSize.text = progress.toString()
                //更新进度中
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                //结束滑动
            }

        })
    }

    private fun initSpeedSB() {
        // Speed runs from 0 to 48, and the value only updates the view model and label.
        binding.sbSpeedSet.setMax(48)
        binding.sbSpeedSet.setProgress(viewModel.fontSpeed)
        binding.sbSpeedSet.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                changed = true
                viewModel.fontSpeed = progress
                binding.txtTxtSpeed.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    private val editorTextChangeListener: RichEditor.OnTextChangeListener =
        RichEditor.OnTextChangeListener { text ->
            if (htmlSet) {
                var txt = mEditor.html
                if (txt != null && txt != "") {
                    val p: Pattern = Pattern.compile(
                        "<span style=\"(.*?)\">",
                        Pattern.CASE_INSENSITIVE
                    )
                    val m: Matcher = p.matcher(txt)
                    txt = m.replaceAll("")
                    txt = txt!!.replace("</span>", "")
                    mEditor.setHtml(txt)
                    mEditor.focusEditor()
                    viewModel.saveEditNote(mEditor, mTxtBean)
                }
                htmlSet = false
            }
            changed = true
        }

    private var mOnDecorationStateListener =
        RichEditor.OnDecorationStateListener { text, types ->
            viewModel.boldData.value = false
            viewModel.italicData.value = false
            viewModel.underlineData.value = false
            for (type in types) {
                if (type == RichEditor.Type.BOLD) {
                    viewModel.boldData.value = true
                }
                if (type == RichEditor.Type.UNDERLINE) {
                    viewModel.underlineData.value = true
                }
                if (type == RichEditor.Type.ITALIC) {
                    viewModel.italicData.value = true
                }
            }
        }

    private fun saveEditNote() {
        // Saves only when there are edits and the editor has HTML. Focus is cleared in every case.
        if (changed) {
            if (mEditor.html != null) {
                viewModel.saveEditNote(mEditor, mTxtBean)
                binding.toolbarTxt.text=getString(R.string.ticiqi_edit)
                changed=false
            }
        }
        focus=false
        mEditor.clearFocusEditor()
    }

    private var focus: Boolean = false

    override fun onBackPressed() {
        // Back is handled in priority order: leave state 2 for state 1, then close the keyboard if
        // it is shown, then save. A focused editor only loses focus, and an unfocused one finishes
        // the activity.
        if (viewModel.editModelData.value == 2) {
            viewModel.editModelData.value=1
        } else if (isSoftShow!!){
            toggleSoftInput(this)
        }else {
            saveEditNote()
            if (focus) {
                mEditor.clearFocusEditor()
                focus=false
            } else {
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only editingNote and mTxtBean are replaced, and the editor content is left as it is.
        intent?.extras?.let {
            if (intent.getSerializableExtra("mTxtBean") != null) {
                editingNote = true
                mTxtBean = intent.getSerializableExtra("mTxtBean") as TxtBean
            }
        }
    }

    override fun onBold(view: View) {
        // The LiveData flag is flipped locally for the button state, while the editor toggles bold
        // on its own selection.
        viewModel.boldData.value=!(viewModel.boldData.value?:false)
        mEditor.setBold()
    }

    override fun onItalic(view: View) {
        viewModel.italicData.value=!(viewModel.italicData.value?:false)
        mEditor.setItalic()
    }

    override fun onUnderline(view: View) {
        viewModel.underlineData.value=!(viewModel.underlineData.value?:false)
        mEditor.setUnderline()
    }

    override fun onKeyBoard(view: View) {
        // Cycles the editing state: 0 shows the keyboard and goes to 1 after 200 ms, 1 hides it
        // and goes to 2 after 200 ms, and any other value returns to 1 with the keyboard shown.
        if (viewModel.editModelData.value == 0) {
            mHandler.postDelayed({ viewModel.editModelData.value=1 }, 200)
            mEditor.showKeyboard()
        } else if (viewModel.editModelData.value == 1) {
            mEditor.hideKeyboard()
            mHandler.postDelayed({ viewModel.editModelData.value=2 }, 200)
        } else {
            viewModel.editModelData.value=1
            mEditor.showKeyboard()
        }
    }

    override fun onGravity(type: Int) {
        viewModel.alignData.value=type
        // Types other than 0, 1 and 2 are stored in alignData but change no alignment.
        when (type) {
            0 -> mEditor.setAlignLeft()
            1 -> mEditor.setAlignCenter()
            2 -> mEditor.setAlignRight()
            else -> {

            }
        }
    }

    override fun onTextColor(color: Int) {
        // Only the index is stored here. The observer in startObserve looks up the colour and
        // applies it.
        viewModel.textColorIndexData.value=color
    }

    override fun onTextBackground(type: Int) {
        viewModel.textBgColorIndexData.value=type
    }

    override fun onBackground(type: Int) {
        viewModel.pageBgColorSelect.value=type
        // Passing true lets the choice be written to the bean or, for index 3, opens the
        // background screen.
        updatePageBGColor(true)
    }

    override fun onPreview(view: View) {
        if (mEditor.html != null) {
            // Preview opens only for non-empty HTML, and the note is saved before the current bean
            // is passed on.
            if (!mEditor.html.isNullOrEmpty()) {
                viewModel.saveEditNote(mEditor, mTxtBean)
                val i = Intent(this, PrompterPreviewActivity::class.java)
                i.putExtra("mTxtBean", mTxtBean)
                startActivity(i)
            }
        }
    }

    override fun onSave(view: View) {
        saveEditNote()
        finish()
    }

    override fun onBack(view: View) {
        if (changed) {
            if (mEditor.html != null){
                AlertDialog.Builder(this).create().apply {

                }
            }
        }
    }

    private var gotoSettingBg = false

    override fun onResume() {
        // Returning from PrompterBgActivity reloads the bean through the view model. The callback
        // clears the flag and applies the stored alpha, which defaults to 128.
        if (gotoSettingBg) {
            viewModel.getTxtBean(mTxtBean){
                mTxtBean = it
                gotoSettingBg = false
                mEditor.setBgAlpha(mTxtBean?.bgalpha ?: 128)
            }
        }
        super.onResume()
    }
}
