/*
 * Static helpers that turn counts of seconds, milliseconds or microseconds into time strings. Each
 * method peels whole days, hours, minutes and seconds off its input by division and subtraction,
 * then pads or drops fields to fit its own layout. The methods share no state and can be called in
 * any order.
 */
package com.valvolia.audioplayer;

import java.util.Locale;

public final class TimeFormatUtils {

	private static final int MINUTE_SECOND = 60;
	private static final int HOUR_SECOND = 60 * 60;

	/**
	 * Takes whole seconds and always prints HH:MM:SS, with a day prefix only when there is at
	 * least one day; e.g. 90000 gives day 1 and hour 1, so the result is "1D 01:00:00".
	 */
	public static String formatTime_s(long times) {

		Long day = times / (24 * 60 * 60);
		Long hour = (times - day * 24 * 60 * 60) / (HOUR_SECOND);
		Long minute = (times - day * 24 * 60 * 60 - hour * 60 * 60) / (MINUTE_SECOND);
		Long second = (times - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60) / (1);
		StringBuilder sb = new StringBuilder();
		if (day > 0) {
			sb.append(day + "D ");
		}
		if (hour > 9) {
			sb.append(hour + ":");
		} else {
			sb.append("0" + hour + ":");
		}
		if (minute > 9) {
			sb.append(minute + ":");
		} else {
			sb.append("0" + minute + ":");
		}
		if (second > 9) {
			sb.append(second);
		} else {
			sb.append("0" + second);
		}
		return sb.toString();
	}

	/**
	 * The last field is tenths of a second, because the leftover milliseconds are divided by 100;
	 * e.g. 3725400 gives 1 h, 2 min, 5 s and 400 ms, printed as "01:02:05.4". A null argument
	 * throws NullPointerException when it is unboxed.
	 */
	public static String formatTime_ms(Long millisecond) {

		Long day = millisecond / (24 * 60 * 60 * 1000);
		Long hour = (millisecond - day * 24 * 60 * 60 * 1000) / (1000 * 60 * 60);
		Long minute = (millisecond - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / (1000 * 60);
		Long second = (millisecond - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - minute * 60 * 1000) / (1000);
		Long millisecond_ = (millisecond - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - minute * 60 * 1000 - second * 1000) / (100);

		StringBuilder sb = new StringBuilder();
		if (day > 0) {
			sb.append(day + "D ");
		}
		if (hour > 9) {
			sb.append(hour + ":");
		} else {
			sb.append("0" + hour + ":");
		}
		if (minute > 9) {
			sb.append(minute + ":");
		} else {
			sb.append("0" + minute + ":");
		}
		if (second > 9) {
			sb.append(second + ".");
		} else {
			sb.append("0" + second + ".");
		}
		if (millisecond_ > -1) {
			sb.append(millisecond_);
		} else {
			sb.append("0");
		}
		return sb.toString();
	}

	/**
	 * The input is microseconds, and the 24L and 1000L literals keep the large divisors in long
	 * arithmetic. The sub-second remainder divided by 100 counts 100 µs steps from 0 to 9999 and
	 * is padded to four digits, so 1234567 becomes "00:00:01.2345".
	 */
	public static String formatTime_us(Long microsecond) {

		long day = microsecond / (24L * 60 * 60 * 1000 * 1000);
		long hour = (microsecond - day * 24 * 60 * 60 * 1000 * 1000) / (1000L * 60 * 60 * 1000);
		long minute = (microsecond - day * 24 * 60 * 60 * 1000 * 1000 - hour * 60 * 60 * 1000 * 1000) / (1000 * 60 * 1000);
		long second = (microsecond - day * 24 * 60 * 60 * 1000 * 1000 - hour * 60 * 60 * 1000 * 1000 - minute * 60 * 1000 * 1000) / (1000 * 1000);
		long millisecond = (microsecond - day * 24 * 60 * 60 * 1000 * 1000 - hour * 60 * 60 * 1000 * 1000 - minute * 60 * 1000 * 1000 - second * 1000 * 1000) / (100);

		StringBuilder sb = new StringBuilder();
		if (day > 0) {
			sb.append(day + "D ");
		}
		if (hour > 9) {
			sb.append(hour + ":");
		} else {
			sb.append("0" + hour + ":");
		}
		if (minute > 9) {
			sb.append(minute + ":");
		} else {
			sb.append("0" + minute + ":");
		}
		if (second > 9) {
			sb.append(second + ".");
		} else {
			sb.append("0" + second + ".");
		}
		if (millisecond > -1) {
			sb.append(String.format(Locale.ROOT, "%04d", millisecond));
		} else {
			sb.append("0");
		}
		return sb.toString();
	}

	/**
	 *
	 * 设置显示播放时间
	 *
	 *
	 * @param millisecond
	 * @return
	 */
	public static String formatTimeCenter(long millisecond) {
		// Hours appear only when non-zero, and minutes only when hours or minutes are non-zero,
		// with no padding; 65300 ms gives "1m 5.3s" and 500 ms gives "0.5s".
		long day = millisecond / (1000 * 60 * 60 * 24);
		long hour = (millisecond - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
		long minute = (millisecond - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60);
		long second = (millisecond - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000;
		long millseconds = (millisecond - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60) - second * 1000) / (100);
		StringBuilder sb = new StringBuilder();
		if (day > 0) {
			sb.append(day + "d");
		}
		if (hour == 0) {
			sb.append("");
		} else {
			sb.append(hour + "h ");
		}
		if (hour == 0 && minute == 0) {
			sb.append("");
		} else {
			sb.append(minute + "m ");
		}
		sb.append(second + ".");
		if (millseconds > -1) {
			sb.append(millseconds + "s");
		} else {
			sb.append("0s");
		}
		return sb.toString();
	}

	/**
	 *
	 * 根据秒数获取时间字符串
	 *
	 * @param millis 秒数
	 * @return
	 */
	public static String getTimeStrBySecond(int millis) {
		// The parameter is read as seconds, and zero or negative input returns "00:00:00" straight
		// away. Integer division already floors the values, so 3725 gives "01:02:05"; hours above
		// 99 print all their digits.
		int delta = 0;
		if (millis <= 0) {
			return "00:00:00";
		}
		int hour = (int) Math.floor(millis / 3600);
		delta = hour * 3600;
		if (hour > 0) {
			millis -= delta;
		}
		int min = (int) Math.floor(millis / 60);
		delta = min * 60;
		if (min > 0) {
			millis -= delta;
		}
		int sec = millis;
		String hourStr = "";
		if (hour < 10) {
			hourStr += "0" + hour;
		} else {
			hourStr += hour + "";
		}
		String minStr = "";
		if (min < 10) {
			minStr += "0" + min;
		} else {
			minStr += min + "";
		}
		String secStr = "";
		if (sec < 10) {
			secStr += "0" + sec;
		} else {
			secStr += sec + "";
		}
		return hourStr + ":" + minStr + ":" + secStr;
	}
	public static String secdsToDateFormat(int secds, int totalsecds){
		// Builds MM:SS from secds, with minutes wrapping within the hour, and puts the hour in
		// front only when totalsecds is at least 3600; e.g. secds 125 gives "02:05" with
		// totalsecds 300 but "00:02:05" with totalsecds 4000.
		int hour = secds/3600;
		int minute = secds%3600/60;
		int second = secds%60;
		String hourStr = "00";
		if (hour > 0) {
			hourStr = hour < 10 ? "0" + hour : "" + hour;
		}

		String timeStr;
		if (minute > 0) {
			timeStr = minute < 10 ? "0" + minute : "" + minute;
		} else {
			timeStr = "00";
		}
		if (second > 0) {
			timeStr += ":" + (second < 10 ? "0" + second : "" + second);
		} else {
			timeStr += ":00";
		}
		if(totalsecds >= 3600){
			return hourStr + ":" + timeStr;
		}else{
			return timeStr;
		}
	}

	public static String formatTimeRuler(long millisecond, boolean isFileShow) {

		// In file mode the input is divided by 1000 first, so the millisecond divisors below work
		// on a value given in a unit a thousand times finer.
		if (isFileShow) {
			millisecond = millisecond / 1000;
		}
		long day = millisecond / (1000 * 60 * 60 * 24);
		long hour = (millisecond - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
		long minute = (millisecond - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60);
		long second = (millisecond - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000;
		long millseconds = millisecond - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60) - second * 1000;

		StringBuilder sb = new StringBuilder();
		if (day > 0) {
			sb.append(day + "天");
		}
		if (hour > 9) {
			sb.append(hour + ": ");
		} else if (hour == 0) {
			sb.append("");
		} else {
			sb.append("0" + hour + ": ");
		}
		// Outside file mode a zero hour is left out, minutes become "00:" when hour and minute are
		// both zero, and seconds are padded; 65000 gives "01: 05".
		if (!isFileShow) {
			if (hour == 0 && minute == 0) {
				sb.append("00:");
			} else if (minute > 9) {
				sb.append(minute + ": ");
			} else {
				sb.append("0" + minute + ": ");
			}
			if (second > 9) {
				sb.append(second);
			} else {
				sb.append("0" + second);
			}
		} else {
			// File mode leaves minutes and seconds unpadded, drops minutes when hour and minute
			// are both zero, and puts a dot before the fraction.
			if (hour == 0 && minute == 0) {
				sb.append("");
			} else {

				sb.append(minute + ": ");
			}
			sb.append(+second + ".");
		}

		if (isFileShow) {
			// For a whole value under one second the fraction is shown in hundredths, so scaled
			// values 50 and 250 give "0.05" and "0.25". Longer times show tenths, so an input of
			// 65300000 gives "1: 5.3".
			if (hour == 0 && minute == 0 && second == 0 && millisecond < 1000) {
				if (millseconds > -1) {
					if (millseconds == 0) {
						sb.append("0");
					} else if (millseconds < 100) {
						sb.append("0" + millseconds / 10);
					} else {
						sb.append("" + millseconds / 10);
					}
				} else {
					sb.append("0");
				}
			} else if (millseconds > -1) {
				sb.append((millseconds / 100));
			} else {
				sb.append("0");
			}
		}
		return sb.toString();
	}

	public static String formatTimeTagRuler(long millisecond) {
		// Always prints hour, minute and second separated by ": " and drops the sub-second part. A
		// zero hour prints as a single "0", so 65000 gives "0: 01: 05" while 3725000 gives "01:
		// 02: 05".
		long day = millisecond / (1000 * 60 * 60 * 24);
		long hour = (millisecond - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
		long minute = (millisecond - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60);
		long second =(millisecond - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60)) /1000;

		StringBuilder sb = new StringBuilder();
		if (day > 0) {
			sb.append(day + "天");
		}
		if (hour > 9) {
			sb.append(hour + ": ");
		} else if (hour == 0) {
			sb.append("0: ");
		} else {
			sb.append("0" + hour + ": ");
		}
		if (minute == 0) {
			sb.append("00: ");
		} else if (minute > 9) {
			sb.append(minute + ": ");
		} else {
			sb.append("0" + minute + ": ");
		}
		if (second > 9) {
			sb.append(second);
		} else {
			sb.append("0" + second);
		}

		return sb.toString();
	}
}
