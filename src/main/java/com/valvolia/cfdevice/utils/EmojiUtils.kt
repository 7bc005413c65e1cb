/*
 * Scans the string once and returns true at the first UTF-16 unit, surrogate pair or keycap
 * sequence that falls in the fixed emoji ranges below.
 */
package com.valvolia.cfdevice.utils

object EmojiUtils {

    fun containsEmoji(source: String): Boolean {
        val len = source.length
        for (i in 0 until len) {
            val ch = source[i]
            // A high surrogate is decoded only when another char follows it, so a lone high
            // surrogate at the end is skipped.
            if (ch.code in 0xD800..0xDBFF) {
                if (source.length > 1 && i < source.length - 1) {
                    // Combine the surrogate pair into a code point
                    val uc = (ch.code - 0xD800) * 0x400 + (source[i + 1].code - 0xDC00) + 0x10000
                    // For example, 0xD83D followed by 0xDE00 gives 0x3D*0x400 + 0x200 + 0x10000 =
                    // 0x1F600, which is inside this range.
                    if (uc in 0x1D000..0x1FAF8) return true
                }
            } else {
                if (ch.code in 0x2100..0x27FF && ch != '\u263b') {
                    return true
                }
                if (ch.code in 0x2B05..0x2B07) {
                    return true
                }
                if (ch.code in 0x2934..0x2935) {
                    return true
                }
                if (ch.code in 0x3297..0x3299) {
                    return true
                }
                if (ch == '\u00a9' || ch == '\u00ae' || ch == '\u303d' || ch == '\u3030' || ch == '\u2b55' || ch == '\u2b1c' || ch == '\u2b1b' || ch == '\u2b50' || ch == '\u231a') {
                    return true
                }
                // Any char followed by U+20E3 (combining enclosing keycap) counts as an emoji.
                if (source.length > 1 && i < source.length - 1 && source[i + 1] == '\u20e3') {
                    return true
                }
            }
        }
        // Empty input returns false.
        return false
    }
}
