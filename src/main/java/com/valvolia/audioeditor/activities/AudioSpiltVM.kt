/*
 * LiveData state for the split screen: playback flags, text colors, and two split-time labels,
 * with the second row hidden until a node is added.
 */
package com.valvolia.audioeditor.activities

import androidx.lifecycle.MutableLiveData
import com.valvolia.audioeditor.R

class AudioSpiltVM : BaseAudioVM() {
    val audioPlayRedPoint = MutableLiveData<Boolean>(true)  //播放小红点显示

    val tv_play_time_color = MutableLiveData<Int>(R.color.black)      //播放时间颜色
    val tv_edit_color = MutableLiveData<Int>(R.color.black)

    val iv_start_play = MutableLiveData<Boolean>(true)  //播放还是暂停  true 是播放

    val iv_rewind_play = MutableLiveData<Boolean>(true)  //是否显示快退按钮

    val iv_fast_play = MutableLiveData<Boolean>(true)  //是否显示快进按钮

    /**
     * Both time labels start at 00:00:00.
     */
    val tv_split_time_node_1 = MutableLiveData<String>("00:00:00")   //时间文本

    val tv_split_time_node_2 = MutableLiveData<String>("00:00:00")

    val tv_add_split_time_show = MutableLiveData<Boolean>(true)

    /**
     * False until onAddNode in the activity sets it; onRemove clears it again.
     */
    val ll_split_time_2_show = MutableLiveData<Boolean>(false)

}
