package com.valvolia.recorder

import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** What ffprobe reads of a media file: stream and format fields by name (codec_name, sample_rate, channels, duration...). */
fun ffprobe(file: File): Map<String, String> {
    // "-v error" keeps warnings out of the output; "nw=1" prints bare key=value lines without
    // section wrappers.
    val process = ProcessBuilder(
        "ffprobe", "-v", "error", "-show_entries",
        "stream=codec_name,sample_rate,channels,bits_per_sample:format=duration:format_tags=artist",
        "-of", "default=nw=1", file.path
    ).redirectErrorStream(true).start()
    // Reading all output before waitFor keeps a full pipe from blocking the process; stderr is
    // merged in, so a failure message carries it.
    val out = process.inputStream.bufferedReader().readText()
    check(process.waitFor() == 0) { "ffprobe failed on $file: $out" }
    // Tags print as "TAG:artist=..."; dropping the prefix keys them by the bare name. Lines
    // without '=' are skipped.
    return out.lines().filter { '=' in it }.associate { it.substringAfter("TAG:").substringBefore('=') to it.substringAfter('=') }
}

/** The 44-byte header of a PCM WAV file and its samples. */
class Wav(file: File) {
    private val bytes = file.readBytes()
    /**
     * Fixed offsets assume the canonical 44-byte header, read little-endian as RIFF requires.
     */
    private val header = ByteBuffer.wrap(bytes, 0, 44).order(ByteOrder.LITTLE_ENDIAN)
    /**
     * The four chunk ids, at offsets 0, 8, 12 and 36.
     */
    val riff = String(bytes, 0, 4) + String(bytes, 8, 4) + String(bytes, 12, 4) + String(bytes, 36, 4)
    val riffSize = header.getInt(4)
    val format = header.getShort(20).toInt()
    val channels = header.getShort(22).toInt()
    val sampleRate = header.getInt(24)
    val byteRate = header.getInt(28)
    val blockAlign = header.getShort(32).toInt()
    val bits = header.getShort(34).toInt()
    val dataSize = header.getInt(40)
    val fileSize = bytes.size

    /** Samples of one channel of a 16-bit file. */
    fun channel(index: Int): ShortArray {
        // Absolute gets on a wrapped buffer still index from the array's start, hence the 44 added
        // below.
        val data = ByteBuffer.wrap(bytes, 44, dataSize).order(ByteOrder.LITTLE_ENDIAN)
        // One sample per frame: in stereo 16-bit, blockAlign is 4 and channel 1 sits at bytes 2–3
        // of each frame.
        return ShortArray(dataSize / blockAlign) { data.getShort(44 + it * blockAlign + index * 2) }
    }
}

/** Frequency of a tone from its rising zero crossings. */
fun frequency(samples: ShortArray, sampleRate: Int): Double {
    // Rising crossings per sample, times the rate: 440 crossings in 44100 samples give 440 Hz.
    var rising = 0
    for (i in 1 until samples.size) if (samples[i - 1] < 0 && samples[i] >= 0) rising++
    return rising * sampleRate.toDouble() / samples.size
}
