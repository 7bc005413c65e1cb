/*
 * Adds the waveform bytes to the view, loads points, dismisses mDialog, then starts playback.
 */
package com.valvolia.cfplayer.audioplayer

/***
 * 初始化数据 加载波形图 和点图
 * */
fun AudioPlayActivity.initDataLoad(wave: ByteArray) {
    binding.aeAudio.addWaveList(wave)
    loadPoints()
    mDialog?.dismiss()
    playStart()
}
