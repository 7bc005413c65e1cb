/*
 * Base for the editor screens, which runs a fixed start-up sequence in onCreate: build the view
 * model, let the subclass set its layout, observe, build views and load data, then keep the screen
 * on and style the system bars. One AudioEditor is shared by the screen, and its change events are
 * copied into the view model's canUndo and canRedo LiveData. Saving opens a save-as dialog, and
 * choosing a type there opens a format dialog.
 */
package com.valvolia.audioeditor.activities

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.valvolia.audiobase.widget.audio.AudioBaseView
import com.valvolia.audiobase.widget.audio.AudioEditor
import com.valvolia.audioeditor.R
import com.valvolia.audioeditor.widgets.FormatDialog
import com.valvolia.audioeditor.widgets.SaveAsDialog
import com.valvolia.storagedb.bean.AudioBean
import com.valvolia.storagedb.bean.AudioWifiBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

abstract class BaseAudioEditorActivity<VM : BaseAudioVM> : AppCompatActivity(), AudioBaseEvent, CoroutineScope by MainScope(), AudioBaseView.TouchEvent {
    /**
     * Inflates the layout on first access with setContentView and sets this activity as lifecycle
     * owner so LiveData bindings refresh; the cast to Lazy<T> is unchecked.
     */
    protected inline fun <reified T : ViewDataBinding> binding(resId: Int): Lazy<T> = lazy {
        DataBindingUtil.setContentView<ViewDataBinding>(this, resId).apply { lifecycleOwner = this@BaseAudioEditorActivity }
    } as Lazy<T>

    private val formatDialog: FormatDialog by lazy {
        FormatDialog(this).apply {
            setSaveTypeListener(object : FormatDialog.SaveFormatListener {
                override fun onSaveType() {
                }

            })
        }
    }
    /**
     * Picking a save type shows a toast and then opens formatDialog.
     */
    private val saveTypeDialog: SaveAsDialog by lazy {
        SaveAsDialog(this).apply {
            setSaveTypeListener(object : SaveAsDialog.SaveTypeListener {
                override fun onSaveType() {
                    Toast.makeText(this@BaseAudioEditorActivity, "type:", Toast.LENGTH_SHORT).show()
                    formatDialog.show()
                }
            })
        }
    }
    lateinit var viewModel: VM
    private val audioEditor = AudioEditor()
    lateinit var audioBean: AudioBean

    lateinit var audioWifiBean: AudioWifiBean


    /**
     * 80 * 1024 * 1024 * 1.75 gives 146800640 bytes, about 140 MiB.
     */
    val MEMORY_LIMIT2 = (80 * 1024 * 1024 * 1.75).toLong()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel must be set before create and the other hooks, since subclass code and bound
        // callbacks read it; a lateinit read before this point throws.
        viewModel = initViewModel()
        create(savedInstanceState)
        startObserve()
        initView()
        initData(savedInstanceState)
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // On each editor change, canRedo and canUndo are set from whether the editor's redo and
        // undo are empty.
        audioEditor.setOperateEvent(object : AudioEditor.OperateEvent {
            override fun onChange() {
                viewModel.canRedo.value = !audioEditor.redoEmpty()
                viewModel.canUndo.value = !audioEditor.undoEmpty()
            }
        })
        // Runs after create so the layout is already set and findViewById can find fl_title to use
        // as the title bar.
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.transparent)
            navigationBarColor(R.color.transparent)
            fitsSystemWindows(true)
            titleBar(findViewById<View>(R.id.fl_title))
            statusBarDarkFont(false)
        }.init()
    }

    private var beforeSeekIsPlaying = false

    abstract fun create(savedInstanceState: Bundle?)
    abstract fun initData(savedInstanceState: Bundle?)

    abstract fun initView()
    abstract fun initViewModel(): VM
    abstract fun startObserve()

    override fun onPlayControl(view: View) {

    }

    override fun onFastForward(view: View) {
    }

    override fun onFastRewind(view: View) {
    }

    override fun onAbandon(view: View) {
        // Closes the screen; nothing is saved here.
        finish()
    }

    override fun onSave(view: View) {

        saveTypeDialog.show()
    }

    override fun redo(view: View) {
        audioEditor.redo()
    }

    override fun undo(view: View) {
        audioEditor.undo()
    }

    override fun onProgress(progress: Long) {

    }

    override fun onTouchDown() {

    }

    override fun onTouchUp() {

    }


}
