/*
 * Lets the user preview and adjust the background band behind the teleprompter text of a TxtBean
 * passed in the intent: its height percentage, alpha, alignment and rotation. onCreate finishes at
 * once if the extra is missing; otherwise create loads the bean into the tip view and view model,
 * and initView wires up the seek bars. Every control change ends in updateView, which picks the
 * vertical or horizontal layout by rotation and rebuilds the layout params of the preview
 * container and the tip view. onSave hands the bean, the view and the height fraction to the view
 * model, with a callback that finishes the activity.
 */
package com.valvolia.editor.activity.background

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.valvolia.editor.R
import com.valvolia.editor.databinding.ActivityPrompterBgBinding
import com.valvolia.editor.db.TxtBean
import com.valvolia.editor.webeditor.ScreenRotateUtil
import com.valvolia.editor.utils.dp2px
import java.util.regex.Matcher
import java.util.regex.Pattern

class PrompterBgActivity : AppCompatActivity(), IPrompterEvent {
    private lateinit var binding: ActivityPrompterBgBinding
    private var mScreenRotateUtil: ScreenRotateUtil? = null
    private var hprogress = 0
    /**
     * Pixel height of the text band, recomputed by each updateViewV/updateViewH call; 800 only
     * until the first layout pass.
     */
    private var drawHight = 800
    /**
     * Kept in 0..255 because the alpha seek bar max is 0xFF and its progress is copied here
     * unchanged.
     */
    private var alpha = 60
    /**
     * TOP, CENTER and BOTTOM are compared against alignData in the layout methods; any other value
     * adds no alignment rule.
     */
    private var TOP = 0
    private val CENTER = 1
    private val BOTTOM = 2
    private lateinit var mTxtBean: TxtBean
    private val viewModel: PrompterBgVM = PrompterBgVM()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_prompter_bg)
        binding.lifecycleOwner = this
        // Checked before create so the unchecked cast of the same extra there cannot see null.
        if (intent.getSerializableExtra("mTxtBean") == null) {
            finish()
            return
        }
        create(savedInstanceState)
        initView()
    }

    private fun create(savedInstanceState: Bundle?) {
        mScreenRotateUtil = ScreenRotateUtil(this)
        mTxtBean = intent.getSerializableExtra("mTxtBean") as TxtBean
        alpha = mTxtBean.bgalpha
        val titile = mTxtBean.titile
        if (titile != null) {
            binding.bgTipView.setHtml(titile)
        }
        binding.bgTipView.setBgColor(mTxtBean.bgEdit)
        updateTxtBGColor(mTxtBean.bgcolor)
        var txtcolor = mTxtBean.txtcolor
        binding.bgTipView.setEditorFontColor(txtcolor)
        val txtsize = mTxtBean.txtsize
        binding.bgTipView.setTextSize(txtsize.toFloat())
        viewModel.alignData.value = mTxtBean.position
        viewModel.rotationData.value = mTxtBean.angle
        binding.bgTipView.isBorder(true)
        // bghight is stored as a fraction, so 0.45 becomes progress 45. The listener is not
        // attached until initView, so the label is set by hand on the next line.
        binding.sbHeightSet.progress = (mTxtBean.bghight * 100).toInt()
        binding.tvHeightSet.text = "" + (mTxtBean.bghight * 100).toInt() + "%"
        binding.event = this
        binding.viewModel = viewModel
        // Posted so it runs after rlTiPreview is laid out; the horizontal layout reads
        // rlTiPreview.width, which is 0 before layout.
        binding.rlTiPreview.post { updateView() }
    }

    private fun initView() {
        // With max 255 the label divides by 2.55, so progress 128 shows 50%.
        binding.sbBgAlpha.max = 0xFF
        binding.sbBgAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                alpha = progress
                binding.bgTipView.setBgAlpha(alpha)
                binding.tvBgAlpha.text = "${(progress / 2.55).toInt()}%"
                updateView()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.sbHeightSet.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                updateView()
                binding.tvHeightSet.text = "${progress}%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Set after the listener is registered so the stored alpha reaches the tip view and the
        // label through onProgressChanged.
        binding.sbBgAlpha.progress = alpha
        binding.ivGuideBack.setOnClickListener {
            finish()
        }
    }

    override fun onReset(view: View) {
        viewModel.rotationData.value = (mTxtBean.angle)
        alpha = (mTxtBean.bgalpha)
        binding.sbBgAlpha.progress = alpha
        viewModel.alignData.value = (mTxtBean.position)
        if (mTxtBean.angle == 90 || mTxtBean.angle == 270) {
            hprogress = (drawHight * 100 / dp2px(baseContext, 175f)) + 1
        } else {
            hprogress = (drawHight * 100 / dp2px(baseContext, 330f)) + 1
        }
        // Restores the saved height; the listener then relayouts and updates the label.
        binding.sbHeightSet.progress = ((mTxtBean.bghight * 100).toInt())
        updateView()
        // The second pass runs after layout so the horizontal branch sees the new container width.
        binding.bgTipView.post{ updateView() }
    }

    override fun onRotation(view: View) {
        // Toggles between 0 and 90 only; any other stored angle, such as 270, switches to 0.
        viewModel.rotationData.value = (if (viewModel.rotationData.value ?: 0 == 0) 90 else 0)
        updateView()
        binding.bgTipView.post{ updateView() }
    }

    override fun onAlign(type: Int) {
        viewModel.alignData.value = (type)
        updateView()
    }

    override fun onSave(view: View) {
        // Converts progress back to the stored fraction, e.g. 45 gives 0.45.
        val tipHight = binding.sbHeightSet.progress / 100.0
        viewModel.previewSave(mTxtBean, binding.bgTipView, tipHight) { finish() }
    }

    private fun updateView() {
        val intValue = viewModel.alignData.value ?: 0
        // Angle 0 uses the portrait layout; every other angle uses the landscape one.
        if (viewModel.rotationData.value ?: 0 == 0) {
            updateViewV(intValue)
        } else {
            updateViewH(intValue)
        }
    }

    private fun updateViewV(type: Int) {
        // Portrait preview container is a fixed 215×460 dp box centered in its parent.
        var monitorLayoutParams = RelativeLayout.LayoutParams(dp2px(baseContext, 215f), dp2px(baseContext, 460f))
        monitorLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        binding.rlTiPreview.layoutParams = monitorLayoutParams

        binding.bgTipView.setAngle(0)
        val maxHeight = dp2px(this,330f)
        //根据当前实际显示高度设置提词器可文字显示高度
        drawHight = (binding.sbHeightSet.progress * maxHeight / 100.0).toInt()
        monitorLayoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, drawHight)
        monitorLayoutParams.rightMargin = dp2px(this,20f)
        monitorLayoutParams.leftMargin = dp2px(this,20f)
        monitorLayoutParams.topMargin = dp2px(this,50f)
        monitorLayoutParams.bottomMargin = dp2px(this,80f)
        if (type == TOP) {
            binding.bgTipView.setPadding(0)
            monitorLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        } else if (type == CENTER) {
            monitorLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
            // CENTER aligns to the top and offsets by half the unused height plus the 50 dp top
            // margin, e.g. max 660 px and band 330 px give 165 px plus 50 dp.
            monitorLayoutParams.topMargin = (maxHeight - drawHight) / 2+ dp2px(this,50f)
        } else if (type == BOTTOM) {
            binding.bgTipView.setPadding(0)
            monitorLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        }
        binding.bgTipView.layoutParams = monitorLayoutParams
    }

    private fun updateTxtBGColor(colorBg: Int) {
        binding.bgTipView.setEditorFontBackgroundColor(colorBg)
        if (colorBg == Color.TRANSPARENT) {
            // Strip inline span styles when the text background is transparent
            val html = binding.bgTipView.html
            if (html != null && html != "") {
                val pattern: Pattern = Pattern.compile("<span style=\"(.*?)\">", Pattern.CASE_INSENSITIVE)
                val minfo: Matcher = pattern.matcher(html)
                var string = minfo.replaceAll("")
                string = string.replace("</span>", "")
                binding.bgTipView.setHtml(string)
            }
        }
    }

    private fun updateViewH(type: Int) {
        // The band maximum and the container height are fixed fractions of the screen width, so
        // this layout scales only with width.
        val maxHeight:Double =
            resources.displayMetrics.widthPixels * 0.3804347826086957
        val maxWidth = resources.displayMetrics.widthPixels * 1.0
        val monitorLayoutParams =
            RelativeLayout.LayoutParams(resources.displayMetrics.widthPixels, (maxWidth * 0.4673913043478261).toInt())
        monitorLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)

        // Example: width 1080 px gives a maximum of about 410.9 px, so progress 50 yields a 205 px
        // band.
        drawHight = (binding.sbHeightSet.progress * maxHeight / 100).toInt()
        var monitorLayoutParams2 =
            RelativeLayout.LayoutParams(binding.rlTiPreview.width, drawHight)
        monitorLayoutParams2.rightMargin = dp2px(this,50f)
        monitorLayoutParams2.leftMargin = dp2px(this,50f)
        monitorLayoutParams2.topMargin = dp2px(this,20f)
        monitorLayoutParams2.bottomMargin = dp2px(this,20f)
        if (type == TOP) {
            monitorLayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        } else if (type == CENTER) {
            monitorLayoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        } else if (type == BOTTOM) {
            monitorLayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        }
        binding.bgTipView.layoutParams = monitorLayoutParams2

        binding.rlTiPreview.layoutParams = monitorLayoutParams
    }
}
