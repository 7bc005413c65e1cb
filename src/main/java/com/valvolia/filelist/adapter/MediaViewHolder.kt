/*
 * Binds one media-file row of the list and passes its clicks, seek drags and video state changes
 * to the owning FileListActivity, which holds the playback state. bindTo sets a click listener on
 * the data binding and switches between select-mode and normal layouts. It also loads the
 * thumbnail off the main thread and wires the seek bar and the VideoView controller. The row whose
 * layoutPosition equals the adapter's current item registers itself as adapter.holder and shows
 * the play panel; every other row shows the note view. setChoiceBool redraws only the tick icon.
 */
package com.valvolia.filelist.adapter

import android.os.Build
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.valvolia.audiobase.utils.TimeformatUtils
import com.valvolia.filelist.FileListActivity
import com.valvolia.filelist.R
import com.valvolia.filelist.databinding.ItemMediaListBinding
import com.valvolia.filelist.listener.MediaItemClickListener
import com.valvolia.storagedb.bean.MediaBean
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.ShareUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.VideoView

/**
 * A holder is rebound to other beans as the list scrolls, so every listener is set again on each
 * bindTo call and captures the bean of that call.
 */
class MediaViewHolder(
    val binding: ItemMediaListBinding,
    private val activity: FileListActivity
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set when the video reaches its end and replay(true) is called. The next STATE_PLAYING then
     * pauses playback instead of refreshing the UI, so a finished video rests at its start,
     * paused.
     */
    var isPlayBackCompleted = false
    /**
     * Must run on the main thread, since it touches views directly; only the thumbnail decode
     * moves to the IO dispatcher.
     */
    fun bindTo(mMediaBean: MediaBean) {
        binding.mediaBean = mMediaBean
        binding.mediaClick = object : MediaItemClickListener {
            override fun mediaItemPlayClick() {
                // The holder is recorded before startPlay, so adapter.holder already points at
                // this row when playback begins.
                activity.adapter.holder = this@MediaViewHolder
                activity.startPlay(layoutPosition)
            }

            override fun mediaItemPauseClick() {
                activity.playPause()
            }

            override fun mediaItemDeleteClick() {
                Log.d(TAG, "bindTo: tvDelete")
                activity.deleteItem(mMediaBean)
            }

            override fun mediaOnItemClick() {
                // In select mode a tap only flips the tick; in normal mode it also makes this row
                // the adapter's current item. Either way the activity's onItemClick gets the
                // position afterwards.
                if (activity.getModeSelect()) {
                    //多选模式
                    mMediaBean.isChoice = !mMediaBean.isChoice
                } else {
                    //正常模式
                    activity.adapter.holder = this@MediaViewHolder
                    activity.adapter.isClickToPlayItem = true
                    activity.adapter.setCurrentItem(layoutPosition)
                }
                activity.onItemClick(layoutPosition)
            }

            override fun mediaRenameClick() {
                activity.renameItem(mMediaBean)
            }

            override fun mediaDownloadClick() {
                // This checks the mediaType string, while the download icon's visibility below
                // depends on isVideo.
                if (mMediaBean.mediaType.equals("video")) {
                    activity.saveVideo2Album(mMediaBean.filepath, null)
                } else {
                    ContinueToast.instance.show(
                        activity,
                        activity.getString(R.string.download_must_to_choose_video_file),
                        Toast.LENGTH_SHORT
                    )
                }
            }

            override fun mediaShareClick() {
                ShareUtils.share(activity, mMediaBean.filepath)
            }

            override fun mediaPlayingStop() {
                activity.playStop()
                activity.adapter.holder = null
                // -1 matches no bound row's layoutPosition, so after the notify this row rebinds
                // into the not-current layout with the note view shown.
                activity.adapter.setCurrentItem(-1)
                activity.adapter.notifyItemChanged(layoutPosition)
            }
        }
        //正常模式或多选模式的界面切换
        if (activity.getModeSelect()) {
            // Select mode hides the whole play panel, so the current-item block further down
            // leaves these views as they are.
            binding.ivItemChoise.visibility = View.VISIBLE
            binding.rlPlayStates.visibility = View.GONE
            binding.rlNoteBean.visibility = View.VISIBLE
            binding.rlAudioPlayView.visibility = View.GONE
        } else {
            binding.ivItemChoise.visibility = View.GONE
            binding.rlPlayStates.visibility = View.VISIBLE
        }

        //刷新勾选状态
        if (mMediaBean.isChoice) {
            binding.ivItemChoise.setImageResource(R.drawable.icon_item_selecte)
        } else {
            binding.ivItemChoise.setImageResource(R.drawable.icon_item_noselecte)
        }

        //这里需要获取视频缩略图
        binding.ivItemImageVideo.setImageDrawable(null)
        activity.launch(Dispatchers.IO) {
            val thumbnailBitmap = mMediaBean.getThumbnailBitmap()
            thumbnailBitmap?.let { bitmap ->
                activity.runOnUiThread {
                    // When the holder has been rebound to another bean before the decode finished,
                    // the bitmap belongs to the old row and is dropped.
                    if (binding.mediaBean !== mMediaBean) return@runOnUiThread
                    Log.e(TAG, "bindTo: $layoutPosition")
                    binding.ivItemImageVideo.apply {
                        setImageBitmap(bitmap)
                    }
                }
            }
        }
        //监听用户长按事件，非选择模式下切换当前条目的勾选状态
        binding.llAudio.setOnLongClickListener {
            if (!activity.getModeSelect()) {
                mMediaBean.isChoice = !mMediaBean.isChoice
            }
            activity.onLongClick()
            true
        }

        //拖动滑动条的过程中禁止列表滑动，手指离开后恢复
        binding.sbPlayPosition.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    activity.setRecyclerViewSlide(false)
                }

                MotionEvent.ACTION_UP -> {
                    activity.setRecyclerViewSlide(true)
                }
            }
            // Returning false leaves the event to the SeekBar, so dragging still moves it; the
            // listener only locks list scrolling during the touch.
            false
        }
        binding.sbPlayPosition.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                //暂停或停止状态下，并且是当前的条目，才需要更新时间显示
                if (activity.isPaused() || activity.isStop()) {
                    // Text is updated here only while paused or stopped, and only on the current
                    // row; during playback this callback leaves it unchanged.
                    if (activity.adapter.getCurrentItem() == layoutPosition) {
                        binding.tvPlayPosition.text = TimeformatUtils.formatTime_ms(progress.toLong())
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                Log.d(TAG, "onStartTrackingTouch: ")
                //暂停当前的播放，并记录拖动之前是播放中状态
                if (activity.isPlaying()) {
                    // The flag lives on the activity, so onStopTrackingTouch can resume playback
                    // after the drag.
                    activity.beforeSeekIsPlaying = true
                    activity.playPause()
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                Log.d(TAG, "onStopTrackingTouch: ")
                if (activity.adapter.getCurrentItem() == layoutPosition) {
                    //更新播放进度
                    activity.playerPosition = seekBar.progress.toLong()
                    binding.tvPlayPosition.text =
                        TimeformatUtils.formatTime_ms(seekBar.progress.toLong())
                    if (mMediaBean.mediaType.equals("video")) {
                        binding.videoPlayView.seekTo(activity.playerPosition)
                    }
                    if (activity.beforeSeekIsPlaying) {
                        activity.beforeSeekIsPlaying = false
                        activity.playStart()
                    }
                }
            }
        })

        //视频状态监听
        binding.videoPlayView.setVideoController(object : BaseVideoController(activity) {
            override fun getLayoutId(): Int {
                // No layout of its own; the controller is attached here to receive play-state
                // changes.
                return 0
            }

            override fun onPlayStateChanged(playState: Int) {
                super.onPlayStateChanged(playState)
                when (playState) {
                    VideoView.STATE_IDLE -> {
                        Log.e(TAG, "onPlayStateChanged: STATE_IDLE")
                        activity.refreshUIStopPlay()
                        activity.progressRepeater.stop()
                    }

                    VideoView.STATE_PREPARING -> {
                        Log.e(TAG, "onPlayStateChanged: STATE_PREPARING")
                    }

                    VideoView.STATE_PREPARED -> {
                        Log.e(TAG, "onPlayStateChanged: STATE_PREPARED")
                    }

                    VideoView.STATE_PLAYING -> {
                        Log.e(TAG, "onPlayStateChanged: STATE_PLAYING")
                        // This is the replay started on completion, not a user start, so it is
                        // turned into a pause and the flag is cleared.
                        if (isPlayBackCompleted) {
                            activity.playPause()
                            isPlayBackCompleted = false
                        } else {
                            activity.refreshUIStartPlay()
                            activity.progressRepeater.start()
                        }
                    }

                    VideoView.STATE_PAUSED -> {
                        Log.e(TAG, "onPlayStateChanged: STATE_PAUSED")
                        activity.refreshUIPausePlay()
                        activity.progressRepeater.stop()
                    }

                    VideoView.STATE_ERROR -> {
                        Log.e(TAG, "onPlayStateChanged: STATE_ERROR")
                        activity.refreshUIStopPlay()
                    }

                    VideoView.STATE_PLAYBACK_COMPLETED -> {
                        Log.e(TAG, "onPlayStateChanged: STATE_PLAYBACK_COMPLETED")
                        // Restarts from the beginning and marks the flag, which the following
                        // STATE_PLAYING handles.
                        binding.videoPlayView.replay(true)
                        isPlayBackCompleted = true
                    }

                    else -> {}
                }

            }
        })

        //播放状态或播放按钮显示
        if (activity.adapter.getCurrentItem() == layoutPosition) {
            // Re-registered on every bind, because the current row can come back on screen in a
            // different holder after scrolling.
            activity.adapter.holder = this
            activity.adapter.r?.run()
            // Cleared after running so the next bind of the current position does not run it
            // again.
            activity.adapter.r = null
            if (!activity.getModeSelect()) { // 普通模式（非选择）下的界面展示，反之不需要显示播放相关的
                binding.rlNoteBean.visibility = View.GONE
                binding.rlAudioPlayView.visibility = View.VISIBLE
                //需要刷新时间进度
                binding.tvPlayPosition.text =
                    TimeformatUtils.formatTime_ms(activity.playerPosition.toLong())
                // The seek bar shares the millisecond scale of playerPosition; for example 65000
                // puts the thumb at progress 65000.
                binding.sbPlayPosition.progress = activity.playerPosition.toInt()
                if (activity.isPlaying()) {
                    // Exactly one of the small and large start/pause pairs is visible, chosen by
                    // whether the activity is playing right now.
                    binding.ivPlayStart.visibility = View.GONE
                    binding.ivPlayPause.visibility = View.VISIBLE
                    binding.ivPlayStartBig.visibility = View.GONE
                    binding.ivPlayPauseBig.visibility = View.VISIBLE
                } else {
                    binding.ivPlayStart.visibility = View.VISIBLE
                    binding.ivPlayPause.visibility = View.GONE
                    binding.ivPlayStartBig.visibility = View.VISIBLE
                    binding.ivPlayPauseBig.visibility = View.GONE
                }
            }
        } else {
            // Only the small play buttons are reset here; the large pair is left as it is.
            binding.rlNoteBean.visibility = View.VISIBLE
            binding.rlAudioPlayView.visibility = View.GONE
            binding.ivPlayStart.visibility = View.VISIBLE
            binding.ivPlayPause.visibility = View.GONE
        }
        //是否显示下载框
        if (mMediaBean.isVideo) {
            // android11及以上才显示
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                binding.ivDownload.visibility = View.VISIBLE
                binding.root.findViewById<View>(R.id.fl_download).visibility = View.VISIBLE // its cell, with the word
            }
        }

        val currentItem = activity.adapter.getCurrentItem()
        //当播放中的时候，如果播放条目与当前条目相距11个及以上，则先暂停播放
        if (activity.isPlaying()) {
            // The gap is measured in positions. With this row at 20, a current item of 9 (gap 11)
            // pauses playback, but 10 (gap 10) does not.
            if (currentItem <= layoutPosition - 11 || currentItem >= layoutPosition + 11) {
                activity.playPause()
            }
        }

    }

    companion object {
        private const val TAG = "MediaViewHolder"
    }

    /**
     * Redraws only the icon with the same drawables bindTo uses; it does not change the bean's
     * isChoice.
     */
    fun setChoiceBool(bChoice: Boolean) {
        if (bChoice) {
            binding.ivItemChoise.setImageResource(R.drawable.icon_item_selecte)
        } else {
            binding.ivItemChoise.setImageResource(R.drawable.icon_item_noselecte)
        }
    }

}
