/*
 * Advances to the next slide path and shows its bitmap on the main thread.
 */
package com.valvolia.cfblinkme.activity

import com.valvolia.utilskit.Utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ThemePicSlideActivity.setPictureSlide(lifecycleScope:CoroutineScope){
    // Wraps around the list; for example, with three paths, position 2 goes to 0.
    nowShowPosition = (nowShowPosition + 1) % picSlidePaths.size
    Utils.getBitmapFromPathGlide(picSlidePaths[nowShowPosition])?.let {bitmap ->
        lifecycleScope.launch(Dispatchers.Main){
            binding.ivThemeChoosePicture.setImageBitmap(bitmap)
        }
    }
}
