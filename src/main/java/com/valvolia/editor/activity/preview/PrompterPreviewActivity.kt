/*
 * Shows a saved prompter text over a live back-camera preview. The screen is built only when the
 * intent carries a "mTxtBean" extra. In that case onCreate adds PrompterFragment, starts and
 * scrolls it, wires the orientation toggle and requests the camera provider. Without the extra,
 * the activity finishes at once. Once the provider future completes, the preview is bound on the
 * main executor. finish removes the fragment, and onDestroy unbinds the cameras only if the future
 * was created.
 */
package com.valvolia.editor.activity.preview

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.common.util.concurrent.ListenableFuture
import com.valvolia.editor.R
import com.valvolia.editor.activity.PrompterFragment
import com.valvolia.editor.databinding.ActivityPrompterPreviewBinding
import com.valvolia.editor.db.TxtBean

class PrompterPreviewActivity : AppCompatActivity() {
    /**
     * One instance for the activity's whole life, so the listeners, the transactions and finish
     * all refer to the same fragment.
     */
    private val prompterFragment = PrompterFragment()
    private lateinit var binding: ActivityPrompterPreviewBinding
    private lateinit var mTxtBean: TxtBean
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    /**
     * Loaded once, then compared by reference in the click listener. The toggle reacts only while
     * the background is this exact object or drawableH.
     */
    private val drawableV : Drawable by lazy {
        resources.getDrawable(R.drawable.icon_change_shu, theme)
    }
    private val drawableH : Drawable by lazy {
        resources.getDrawable(R.drawable.icon_change_heng, theme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_prompter_preview
        )
        binding.lifecycleOwner = this
        // Both create and initData depend on this extra. Without it, mTxtBean and
        // cameraProviderFuture stay uninitialised.
        if (intent.getSerializableExtra("mTxtBean") != null) {
            create(savedInstanceState)
            initData(savedInstanceState)
        } else {
            finish()
        }

    }

    private fun create(savedInstanceState: Bundle?) {
        // The cast throws if the extra is some other Serializable type.
        mTxtBean = intent.getSerializableExtra("mTxtBean") as TxtBean
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_prompter_fragment, prompterFragment).commit()
        prompterFragment.startPrompter(mTxtBean)
        // A type of 0 shows the vertical icon. Any other value shows the horizontal icon.
        prompterFragment.rotationEvent = object : PrompterFragment.RotationEvent{
            override fun onRotation(type: Int) {
                if(type == 0){
                    binding.ivChangeHs.background = drawableV
                } else{
                    binding.ivChangeHs.background = drawableH
                }
            }

        }

        // With the vertical icon showing, the click asks for 90 degrees, and with the horizontal
        // icon, 0. If the background is neither drawable, the click does nothing.
        binding.ivChangeHs.setOnClickListener{
            if(binding.ivChangeHs.background == drawableV){
                prompterFragment.setAngle(90)
            } else if(binding.ivChangeHs.background== drawableH){
                prompterFragment.setAngle(0)
            }
        }
        prompterFragment.scrollPrompter()
        binding.toolbarTxt.text = getString(R.string.ti_preview)
        binding.toolbarBack.setOnClickListener{
            finish()
        }
    }

    private fun bindPreview(cameraProvider:ProcessCameraProvider) {
        val preview : Preview = Preview.Builder()
            .build()

        val cameraSelector : CameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        // Clears earlier use cases before binding, so only this preview stays attached.
        cameraProvider.unbindAll()

        preview.setSurfaceProvider(
            binding.previewView.getSurfaceProvider());

        // Bound to this activity, so CameraX starts and stops the preview along with its
        // lifecycle.
        cameraProvider.bindToLifecycle(this, cameraSelector, preview)
    }

    private fun initData(savedInstanceState: Bundle?) {
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // Runs on the main thread once the future has completed, so the get() inside does not
        // wait.
        cameraProviderFuture.addListener( {
            // Used to bind the lifecycle of cameras to the lifecycle owner
            val cameraProvider : ProcessCameraProvider = cameraProviderFuture.get()
            bindPreview(cameraProvider)
        }, ContextCompat.getMainExecutor(this))
    }

    override fun finish() {
        // Also reached from the toolbar back button and from onCreate when the extra is missing.
        supportFragmentManager.beginTransaction().remove(prompterFragment).commit()
        super.finish()
    }

    override fun onDestroy() {
        // Not set when the activity finished early without a TxtBean
        if (::cameraProviderFuture.isInitialized) {
            // get() blocks until the provider is ready if the future has not completed yet.
            cameraProviderFuture.get().unbindAll()
        }
        super.onDestroy()
    }
}
