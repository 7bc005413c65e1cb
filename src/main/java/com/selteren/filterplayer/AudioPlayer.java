package com.selteren.filterplayer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Java wrapper over the "filter_player" native library; playback and file rendering are native,
 * and the native side reports state back through the private callback methods below.
 */
public class AudioPlayer {

    /**
     * 停止
     */
    public static final int STOP = 0;
    /**
     * 暂停
     */
    public static final int PAUSE = 1;
    /**
     * 播放
     */
    public static final int PLAY = 2;

    /**
     * Not read anywhere in this class.
     */
    private static final String TAG = "AudioPlayer";
    /**
     * Created once per instance and never given work or shut down in this class.
     */
    private ExecutorService playExecutorService;
    /**
     * May be null; every callback bridge checks before forwarding, so events are dropped silently
     * until setAudioCallBack is called.
     */
    private AudioCallBack ac;

    /**
     * 加载 filter_player 本地库
     */
    static {
        // Runs once when the class is first initialised; if the library can't be loaded, the class
        // fails to initialise and no AudioPlayer can be created.
        System.loadLibrary("filter_player");
    }

    /**
     * Each instance gets its own single-thread executor.
     */
    public AudioPlayer () {
        playExecutorService = Executors.newSingleThreadExecutor();
    }


    /**
     * 功能：获取当前播放时间
     */
    public native long getNowTime();


    /**
     * 功能：回调当前播放进度
     */
    private void progress(double Percent) {
        // Private, with no Java caller in this class, so it is presumably reached from native
        // code; the null check lets progress arrive before a listener is set.
        if(ac!=null){
            ac.onProgress(Percent);
        }
    }

    /**
     * Forwards a stop event to the listener, if one is set.
     */
    private void _stop() {
        if(ac!=null){
            ac.stop();
        }
    }

    /**
     * Forwards a start event to the listener, if one is set.
     */
    private void _start() {
        if(ac!=null){
            ac.start();
        }
    }

    /**
     * Forwards a pause event to the listener, if one is set.
     */
    private void _pause(){
        if(ac!=null){
            ac.pause();
        }
    }

    /**
     * Forwards a resume event to the listener, if one is set.
     */
    private void _resume(){
        if(ac!=null){
            ac.resume();
        }
    }

    /**
     * 功能：播放器恢复暂停方法
     */
    public native void resume();

    /**
     * 功能：播放器暂停方法
     */
    public native void pause();

    /**
     * 功能：设置滚轴停走模式(原路径断开)
     */
    public native void seekOn();


    /**
     * 功能：设置滚轴塞回模式(带着路径断开)
     */
    public native void seekOff();

    /**
     * 功能：设置滚轴滚到指定位置
     * @param Percent 进度位置 0 至 1
     */
    public native void seek(double Percent);

    /**
     * 功能：获取文件总时间
     */
    public native long getDuration();




    /**
     * 功能：获取播放状态 0停止  1暂停  2播放
     */
    public native int getPlayState();

    /**
     * 功能：停止播放，释放资源
     */
    public native void stop();

    /**
     * 功能：播放
     * @param audioPath 文件路径 (本地路径或网络路径）
     * @param prepareSeek 方式为递进模式，需要先停止，在重新播放，和大幅度的跳转。 0为真
     */
    public native void playFile(String audioPath,int prepareSeek);

    /**
     * 功能：播放
     * @param audioPath 文件路径 (本地路径或网络路径）
     * @param Percent seek进度 跳转到进度位置
     * @param prepareSeek 方式为递进模式，需要先停止，在重新播放，和大幅度的跳转。 0为真
     */
    public native void playFileBySeek(String audioPath, double Percent, int prepareSeek);


    /**
     * 功能：中断时间制作快慢replay(只适合反复拖动情况下使用)
     * @param audioPath 文件路径 (本地路径或网络路径）
     * @param rate 倍率 （0.5至2之间）
     * @param tempo 快慢 （0.5至2之间）
     */
    public native void playRateTempo(String audioPath, double rate, double tempo);


    /**
     * 功能：制作快慢输出新的文件
     * @param inFile 音频文件路径
     * @param outPutFile 输出的wav文件路径
     * @param rate 倍率 （0.5至2之间）
     * @param name 输出文件格式
     * @param tempo 快慢 （0.5至2之间）
     */
    private native void createRateTempoFile(String inFile, String outPutFile, double rate, String name, double tempo);

    /**
     * 功能：制作快慢输出新的wav文件
     * @param inFile 音频文件路径
     * @param outPutFile 输出的wav文件路径
     * @param rate 倍率 （0.5至2之间）
     * @param tempo 快慢 （0.5至2之间）
     */
    public void createRateTempoWave(String inFile, String outPutFile, double rate, double tempo) {
        // The format name is always "wav" here, whatever extension outPutFile has.
        createRateTempoFile(inFile, outPutFile, rate, "wav", tempo);
    }


    /**
     * 定时淡入淡出实时操作
     * @param audioPath 音频文件路径
     * @param startTimeSec 重头播放时间
     * @param finishTimeSec 循环结束时间
     * @param fadeInSecs 结束加速弹入时间
     * @param fadeOutSecs 开始结束时淡出时间
     * @param overSecs 一次循环结束后和下次播放开始间隔时间
     */
    public native void playFade(String audioPath,int startTimeSec,int finishTimeSec,int fadeInSecs,int fadeOutSecs, int overSecs);


    /**
     * 定时淡入淡出实时操作
     * @param fadeInSecs 结束加速弹入时间
     * @param fadeOutSecs 开始结束时淡出时间
     * @param startTimeSec 重头播放时间
     * @param finishTimeSec 循环结束时间
     */
    public native void setFadeInfo(int fadeInSecs,int fadeOutSecs,int startTimeSec,int finishTimeSec);



    /**
     * 定时淡入淡出制作文件
     */
    public void createFadeFile(String inFile, String outPutFile, int startTimeSec, int finishTimeSec, int fadeInSecs,int fadeOutSecs, int overSecs){
        // Default format: a name ending in none of the listed extensions, or in upper case such as
        // ".MP3", is rendered as "wav".
        String tempo = "wav";
        // endsWith is case-sensitive, so "a.mp3" selects "mp3" while "a.MP3" falls back to "wav".
        if (outPutFile.endsWith(".mp3")) {
            tempo = "mp3";
        } else if (outPutFile.endsWith(".wav")) {
            tempo = "wav";
        } else if (outPutFile.endsWith(".aac")) {
            tempo = "aac";
        } else if (outPutFile.endsWith(".m4a")) {
            tempo = "m4a";
        } else if (outPutFile.endsWith(".flac")) {
            tempo = "flac";
        }
        // The format name goes last, after overSecs, matching the native signature's parameter
        // order.
        createFadeFileWave(inFile, outPutFile, startTimeSec, finishTimeSec, fadeInSecs, fadeOutSecs,overSecs,tempo);
    }

    /**
     * 定时淡入淡出制作文件
     */
    private native void createFadeFileWave(String inFile, String outPutFile, int startTimeSec, int finishTimeSec, int fadeInSecs,int fadeOutSecs, int overSecs,String name);

    /**
     * 功能：均衡器实时播放
     * @param audioPath 音频文件路径
     */
    public native void playEquitable(String audioPath,double damHigh,double damLow,int isHiQuality);


    /**
     * 功能：动态均衡器调整，按输出文件后缀选择格式输出
     * @param audioPath 文件名
     * @param outPutFile 输出文件名
     * @param mp3OrAdc 来源源文件是mp3还是adc格式， 1为mp3，0为adc
     * @param damLow 高音部分调整 0至20之间 0为原音，幅度递进 高频率响
     * @param damHigh 低音部分调整 0至20之间 0为原音 , 幅度递进 低音响
     * */
    public void createEquitableWave(String audioPath, String outPutFile,int mp3OrAdc,double damLow,double damHigh) {
        // Same suffix-to-format mapping as createFadeFile, with "wav" as the fallback.
        String tempo = "wav";
        if (outPutFile.endsWith(".mp3")) {
            tempo = "mp3";
        } else if (outPutFile.endsWith(".wav")) {
            tempo = "wav";
        } else if (outPutFile.endsWith(".aac")) {
            tempo = "aac";
        } else if (outPutFile.endsWith(".m4a")) {
            tempo = "m4a";
        } else if (outPutFile.endsWith(".flac")) {
            tempo = "flac";
        }
        // Argument order differs from the public method: the format goes before damLow and
        // damHigh.
        createEquitableFile(audioPath, outPutFile, mp3OrAdc, tempo, damLow, damHigh);
    }

    /**
     * 功能：重新设定动态均衡器参数
     * @param damHigh 低音部分调整 0至20之间 0为原音 , 幅度递进 低音响
     * @param damMiddle 中音部分调整 0至20之间 0为原音， 幅度递进 中等频率响
     * @param damLow 高音部分调整 0至20之间 0为原音，幅度递进 高频率响
     */
    public native void setEquitableDB(double damHigh,double damMiddle,double damLow);

    /**
     * 功能：均衡器单独制作文件保存
     */
    private native void createEquitableFile(String audioPath, String outPutFile, int mp3OrAdc,String tempo,double damLow,double damHigh);





    /**
     * 多轨播放
     * @param audioPaths  音频路径
     * @param loopTimes 0为允许, 1为停止, 2以上为循环次数
     * @param startTimeSecs 循环介入点 s
     * @param finishTimeSecs 循环死亡点
     * @param tempos 快慢 0.1至2之间
     * @param trackNum 轨道数
     */
    public native void playMultiMix(String[] audioPaths,int loopTimes[], int[] startTimeSecs, int[] finishTimeSecs,double[] tempos,int trackNum);



    /**
     * 功能：多轨混合
     * @param audioFiles  音频文件名 输入路径
     * @param loopTimes 轨道音频的循环次数
     * @param startTimeSecs 循环介入点
     * @param finishTimeSecs 循环死亡点
     * @param tempos 快慢 0.5至2之间
     * @param trackNum 轨道数
     * @param output  输出的文件路径
     * @param name  输出文件格式
     * @param outWavBits  输出的wav位深
     */
    private native void createMultiMixFile(String[] audioFiles,int loopTimes[], int[] startTimeSecs, int[] finishTimeSecs, double[] tempos,int trackNum,String output,String name,int outWavBits);


    /**
     * 功能：多轨混合
     * @param audioFiles  音频文件名
     * @param loopTimes 轨道音频的循环次数
     * @param startTimeSecs 循环介入点
     * @param finishTimeSecs 循环死亡点
     * @param tempos 快慢
     * @param trackNum 轨道数
     * @param outPutFile  输出文件路径
     * @param outWavBits  输出的wav位深, 8 ,16,24,32
     */
    public void createMultiMixWave(String[] audioFiles,int loopTimes[], int[] startTimeSecs, int[] finishTimeSecs, double[] tempos, int trackNum, String outPutFile,String filesName,int outWavBits){
        // filesName is ignored, and the format is fixed to "wav".
        createMultiMixFile(audioFiles, loopTimes, startTimeSecs, finishTimeSecs, tempos,trackNum,outPutFile, "wav",outWavBits);
    }

    /**
     * 功能：多轨混合据 wav转wav
     * @param audioFiles  音频文件名
     * @param loopTimes 轨道音频的循环次数
     * @param startTimeSecs 循环介入点
     * @param finishTimeSecs 循环死亡点
     * @param tempos 快慢
     * @param trackNum 轨道数
     * @param outPutFile  输出文件路径
     * @param outWavBits  输出的wav位深
     */
    public void createMultiMixFileWave(String[] audioFiles,int loopTimes[], int[] startTimeSecs, int[] finishTimeSecs, double[] tempos,int trackNum,String outPutFile,int outWavBits){
        // Same native call as createMultiMixWave, minus the unused name parameter.
        createMultiMixFile(audioFiles, loopTimes, startTimeSecs, finishTimeSecs, tempos,trackNum,outPutFile, "wav",outWavBits);
    }

    /**
     * Replaces any previous listener; passing null stops event delivery.
     */
    public void setAudioCallBack(AudioCallBack ac){
        this.ac=ac;
    }

    /**
     * Receives playback events forwarded from the native layer.
     */
    public interface AudioCallBack {

        /**
         * 进度
         */
        void onProgress(double Percent);


        /**
         * 开始播放
         */
        void start();


        /**
         * 停止播放
         */
        void stop();

        /**
         * 暂停播放
         */
        void pause();

        /**
         * 继续播放
         */
        void resume();
    }
}
