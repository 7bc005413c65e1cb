package com.valvolia.audiorecorder.listener

import android.view.View

//音频播放页面点击事件
interface AudioPlayEvent{
    //平衡调节
    fun onBalance(v: View)
    //删除
    fun onDelete(v: View)
    //重命名
    fun onRename(v: View)
    //裁剪
    fun onCrop(v: View)
    //分割
    fun onSplit(v: View)
    //去静音
    fun onMuteRemove(v: View)
    //音频编辑
    fun onAudioEdit(v: View)
    //音频效果
    fun onEffect(v: View)
    //淡入淡出
    fun onFade(v: View)
    //分享
    fun onShare(v: View)
    //合并
    fun onMerge(v: View)
    //音频标记
    fun onMark(v: View)
    //快进
    fun onFastForward(v: View)
    //快退
    fun onFastRewind(v: View)
    //播放控制
    fun onPlayControl(v: View)
    //帮助
    fun onHelp(v: View)
    //设置 setting
    fun onSetting(v: View)
    //音频效果编辑模式返回
    fun onCloseEdit(v: View)
    //返回
    fun onBack(v: View)
}
