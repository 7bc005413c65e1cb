/*
 * Binds one row of a media trash list (audio or video) to its bean and routes every control back
 * to the owning activity, which holds the playback state. bindTo fills the labels, wires the click
 * callbacks, sets visibility for selection mode, handles the seek bar and installs a video
 * controller whose state callbacks refresh the activity's UI and start or stop its progress
 * repeater. When the bound row is the adapter's current item, it registers itself as the adapter's
 * holder, runs and clears the adapter's pending runnable r, and shows the player panel at the
 * activity's saved position. bindToFooter reuses the same layout as a footer that shows only the
 * delete tip, and setChoiceBool repaints the choice icon without a full rebind.
 */
package com.valvolia.filelist.adapter

import android.util.Log
import android.view.View
import android.widget.SeekBar

import androidx.recyclerview.widget.RecyclerView

import com.valvolia.audiobase.utils.TimeformatUtils
import com.valvolia.filelist.R
import com.valvolia.filelist.RecycleFileListActivity
import com.valvolia.filelist.databinding.ItemRecycleMediaBinding
import com.valvolia.filelist.listener.RecycleMediaItemClick
import com.valvolia.storagedb.bean.MediaRecycleBean

import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.VideoView

class RecycleMediaViewHolder(val binding: ItemRecycleMediaBinding, internal val activity: RecycleFileListActivity) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val TAG = "MediaViewHolder"
    }

    /**
     * Set when a video completes and is replayed, and cleared at the next STATE_PLAYING, which
     * then pauses instead of refreshing as playing. A finished video therefore ends rewound and
     * paused.
     */
    var isPlayBackCompleted = false
    fun bindTo(mediaRecycleBean: MediaRecycleBean) {
        binding.mediaRecycleBean = mediaRecycleBean
        with(binding) {
            // Both labels get the same text, the number followed by the day suffix resource; for
            // example, releaseDay 5 becomes "5" plus that suffix.
            tvReleaseDay1.text =
                (mediaRecycleBean.releaseDay.toString() + tvReleaseDay1.resources.getString(R.string.day_tian))
            tvReleaseDay2.text =
                (mediaRecycleBean.releaseDay.toString() + tvReleaseDay2.resources.getString(R.string.day_tian))
            setMediaClick(object : RecycleMediaItemClick {
                override fun mediaItemPlayClick() {
                    // Records this row as the adapter's holder before asking the activity to play
                    // the row at its current layout position.
                    activity.adapter.holder = this@RecycleMediaViewHolder
                    activity.startPlay(layoutPosition)
                }

                override fun mediaItemPauseClick() {
                    activity.playPause()
                }

                override fun mediaItemDelete() {
                    Log.d(TAG, "bindTo: tvDelete")
                    activity.deleteItem(mediaRecycleBean)
                }

                override fun mediaOnItemClick() {
                    // In selection mode a tap toggles the bean's choice flag; otherwise it records
                    // this row as holder. In both cases onItemClick then receives the position.
                    if (activity.getModeSelect()) {
                        mediaRecycleBean.isChoice = !mediaRecycleBean.isChoice
                    } else {
                        activity.adapter.holder = this@RecycleMediaViewHolder
                    }
                    activity.onItemClick(layoutPosition)
                }

                override fun mediaItemRecover() {
                    activity.recoverItem(mediaRecycleBean)
                }
            })

            // Selection mode shows the choice column and note panel and hides the player. Outside
            // it only the choice column is hidden here, and the panels are decided in the
            // current-item check further down.
            if (activity.getModeSelect()) {
                rlItemChoice.visibility = View.VISIBLE
                rlNoteBean.visibility = View.VISIBLE
                rlAudioPlayView.visibility = View.GONE
            } else {
                rlItemChoice.visibility = View.GONE
            }

            // Set on every bind because recycled views would otherwise keep the icon of the bean
            // bound before.
            if(mediaRecycleBean.isChoice){
                ivItemChoise.setImageResource(R.drawable.icon_item_selecte)
            }else{
                ivItemChoise.setImageResource(R.drawable.icon_item_noselecte)
            }

            // A long press toggles the choice only outside selection mode and then calls
            // onLongClick. Returning true consumes the press, so no click is also delivered.
            llAudio.setOnLongClickListener {
                if (!activity.getModeSelect()) {
                    mediaRecycleBean.isChoice = !mediaRecycleBean.isChoice
                }

                activity.onLongClick()
                true
            }
            sbPlayPosition.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // The time label follows the bar only while playback is paused or stopped and
                    // this row is the current item.
                    if ((activity.isPaused() || activity.isStop()) && activity.adapter.getCurrentItem() == layoutPosition) {
                        tvPlayPosition.text = TimeformatUtils.formatTime_ms(progress.toLong())
                    }
                }

                // If playback is running, the state is remembered in beforeSeekIsPlaying and
                // playback is paused for the drag. onStopTrackingTouch reads the flag to resume.
                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    Log.d(TAG, "onStartTrackingTouch: ")
                    if (activity.isPlaying()) {
                        activity.beforeSeekIsPlaying = true
                        activity.playPause()
                    }
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    Log.d(TAG, "onStopTrackingTouch: ")

                    // A drag on a row that is not current changes only its bar. For the current
                    // row the progress, in milliseconds, becomes the activity's playerPosition.
                    // For media types other than "video", only that field and the label are
                    // updated here.
                    if (activity.adapter.getCurrentItem() == layoutPosition) {
                        activity.playerPosition = seekBar.progress.toLong()
                        tvPlayPosition.text = TimeformatUtils.formatTime_ms(seekBar.progress.toLong())

                        if (mediaRecycleBean.mediaType == "video") {
                            videoPlayView.seekTo(activity.playerPosition)
                        }
                        // The flag is cleared before playStart, so only a drag that began during
                        // playback resumes it.
                        if (activity.beforeSeekIsPlaying) {
                            activity.beforeSeekIsPlaying = false
                            activity.playStart()
                        }
                    }
                }

            })

            // Layout id 0 is returned; the controller is used for its state callbacks, each mapped
            // to an activity UI refresh plus a start or stop of progressRepeater.
            videoPlayView.setVideoController(object : BaseVideoController(activity) {
                override fun getLayoutId(): Int {
                    return 0;
                }

                override fun onPlayStateChanged(playState: Int) {
                    super.onPlayStateChanged(playState)
                    when (playState) {
                        VideoView.STATE_IDLE -> {
                            Log.e(TAG, "onPlayStateChanged: STATE_IDLE");
                            activity.refreshUIStopPlay()
                            activity.progressRepeater.stop()
                        }
                        VideoView.STATE_PLAYING -> {
                            Log.e(TAG, "onPlayStateChanged: STATE_PLAYING");
                            // Set in the STATE_PLAYBACK_COMPLETED branch below; here the replayed
                            // video is paused once and the flag reset.
                            if (isPlayBackCompleted) {
                                activity.playPause()
                                isPlayBackCompleted = false
                            } else {
                                activity.refreshUIStartPlay()
                                activity.progressRepeater.start()

                            }
                        }
                        VideoView.STATE_PAUSED -> {
                            Log.e(TAG, "onPlayStateChanged: STATE_PAUSED");
                            activity.refreshUIPausePlay()
                            activity.progressRepeater.stop()

                        }
                        VideoView.STATE_PLAYBACK_COMPLETED -> {
                            Log.e(TAG, "onPlayStateChanged: STATE_PLAYBACK_COMPLETED");

                            // rewind to the start; playback is paused again once it reports STATE_PLAYING
                            videoPlayView.replay(true);
                            isPlayBackCompleted = true
                        }
                        VideoView.STATE_ERROR -> {
                            Log.e(TAG, "onPlayStateChanged: STATE_ERROR");
                            activity.refreshUIStopPlay()
                        }
                        VideoView.STATE_PREPARING -> {
                            Log.e(TAG, "onPlayStateChanged: STATE_PREPARING");
                        }
                        VideoView.STATE_PREPARED -> {
                            Log.e(TAG, "onPlayStateChanged: STATE_PREPARED");
                        }
                    }
                }

            })
            // On a match, the pending runnable r runs once and is cleared, so later rebinds of
            // this row do not run it again.
            if (activity.adapter.getCurrentItem() == layoutPosition) {
                activity.adapter.holder = this@RecycleMediaViewHolder
                activity.adapter.r?.run()
                activity.adapter.r = null

                if (!activity.getModeSelect()) {
                    rlNoteBean.visibility = View.GONE
                    rlAudioPlayView.visibility = View.VISIBLE

                    // Restores the time and bar from playerPosition; toInt narrows the Long for
                    // the seek bar.
                    tvPlayPosition.text = TimeformatUtils.formatTime_ms(activity.playerPosition)
                    sbPlayPosition.progress = activity.playerPosition.toInt()
                    // The big start and pause icons are swapped to match whether the activity is
                    // currently playing.
                    if (activity.isPlaying()) {
                        ivPlayStartBig.visibility = View.GONE
                        ivPlayPauseBig.visibility = View.VISIBLE
                    } else {
                        ivPlayStartBig.visibility = View.VISIBLE
                        ivPlayPauseBig.visibility = View.GONE
                    }
                }

            } else {
                rlNoteBean.visibility = View.VISIBLE
                rlAudioPlayView.visibility = View.GONE
            }
            val currentItem = activity.adapter.getCurrentItem()
            if (activity.isPlaying() && currentItem > layoutPosition - 12 && currentItem < layoutPosition + 12) {
            }

            // Normal rows always hide the delete tip; only the footer shows it.
            tvAudioDeleteTip.visibility = View.GONE
        }
    }

    fun bindToFooter() {
        with(binding) {

            rlNoteBean.visibility = View.GONE
            rlAudioPlayView.visibility = View.GONE
            // The footer hides both panels and shows the tip only when the activity reports that
            // the media list is not empty.
            tvAudioDeleteTip.visibility = if (activity.isMediaEmpty()) View.GONE else View.VISIBLE

        }
    }

   /**
    * Changes only the icon; the bean's isChoice is left as it is.
    */
   public fun setChoiceBool(isChoice: Boolean) {
        if(isChoice){
            binding.ivItemChoise.setImageResource(R.drawable.icon_item_selecte)
        }else{
            binding.ivItemChoise.setImageResource(R.drawable.icon_item_noselecte)
        }
    }

}
