package com.selteren.ffcmd;

/**
 * Audio edit command
 *
 */
public class AudioConstant {
    /**
     * Each placeholder is filled by FFmpegCmd's format in order, input first and output last. The
     * finished command is split on single spaces; format keeps a path containing a space as one
     * argument.
     */
    public static final String test_wav2mp3 = "ffmpeg -i %s -codec:a libmp3lame -qscale:a 2 %s";
    public static final String test_wav2aac = "ffmpeg -i %s -codec:a libfdk_aac -qscale:a 9 %s";
    public static final String test_wav2aac96k = "ffmpeg -i %s -codec:a libfdk_aac -b:a 96k %s";
    public static final String test_wav2aac128k = "ffmpeg -i %s -codec:a libfdk_aac -b:a 128k %s";

    /**
     * No codec options are given, so ffmpeg picks the encoder from the output file extension. The
     * same holds for the other bare "-i %s %s" commands.
     */
    public static final String test_aac2wav = "ffmpeg -i %s %s";

    public static final String test_aac2mp3 = "ffmpeg -i %s -codec:a libmp3lame -qscale:a 2 %s";

    public static final String test_mp3_2_wav = "ffmpeg -i %s %s";
    public static final String test_mp3_2_aac = "ffmpeg -i %s -codec:a libfdk_aac -qscale:a 9 %s";
    public static final String test_wav2flac = "ffmpeg -i %s %s";
    public static final String test_flac2wav = "ffmpeg -i %s %s";
    // fade in out Unit:Second
    public static final String test_fade_in_out = "ffmpeg -i %s -filter_complex afade=t=in:st=%s:d=%s,afade=t=out:st=%s:d=%s[out] -map [out] %s";

    // cut Unit:Second
    public static final String test_cut_2 = "ffmpeg -i %s -ss %s -t %s %s";
    // concat
    public static final String test_concat_2 = "ffmpeg -i %s -i %s -filter_complex [0:0][1:0]concat=n=2:v=0:a=1[out] -map [out] %s";

    // merge
    public static final String test_merge_2 = "ffmpeg -i %s -i %s -filter_complex acrossfade=d=60:c1=nofade:c2=nofade[out] -map [out] %s";

    // mix with weights
    public static final String test_mix_2 = "ffmpeg -i %s -i %s -filter_complex amix=inputs=2:duration=shortest:weights=%s|%s:dropout_transition=0 %s";

    // mix, second input delayed
    public static final String mix_2 = "ffmpeg -i %s -i %s -filter_complex [1]adelay=delays=%s|%s[aud1];[0][aud1]amix=inputs=2 -y %s";

    //silence of remove
    public static final String silence_remove_all = "ffmpeg -i %s -af silenceremove=stop_periods=-1:stop_duration=3:stop_threshold=%sdB %s";
    /**
     * The leading space lets this fragment be appended repeatedly after "ffmpeg -i %s". Each copy
     * adds one more output file.
     */
    public static final String cut = " -ss %s -t %s %s";

}
