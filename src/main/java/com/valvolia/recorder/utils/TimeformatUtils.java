/*
 * Turns durations counted in seconds, milliseconds or microseconds into display strings for
 * clocks, rulers and tags. Each method is stateless and works on its own. It peels off whole days,
 * hours, minutes and seconds by dividing the input by a unit size and subtracting what the larger
 * units already took. It then pads or drops fields by its own rules. Only getTimeStrBySecond uses
 * the two class constants; the other methods declare unit sizes locally in their input's unit, and
 * the Long-taking ones unbox their argument directly, so null throws NullPointerException.
 */
package com.valvolia.recorder.utils;

import java.util.Locale;

public class TimeformatUtils {
	/**
     * 分钟
     */
    private final static int MINUTE_SECOND = 60;
    /**
     * 一小时的秒数
     */
    private final static int HOUR_SECOND = 60 * MINUTE_SECOND;
	/**
	 * 把秒转换为 HH:MM:SS 的时间字符串形式
	 * 
	 * @param time
	 * @return 
	 */
	public static String formatTime_s(Long time) {
		 // Units are seconds here, so ONE_DAY is 86400; hour therefore stays below 24 and the day
		 // count carries the rest.
		 Integer ONE_SECOND = 1;
		 Integer ONE_MINUTE = ONE_SECOND * 60;
		 Integer ONE_HOUR = ONE_MINUTE * 60;
		 Integer ONE_DAY = ONE_HOUR * 24;
		 
		 
		 // Example: 90061 gives day 1, hour 1, minute 1, second 1, so the result is "1D 01:01:01";
		 // 3725 gives "01:02:05" with no day prefix.
		 Long day = time /  ONE_DAY;
		 Long hour = (time - day * ONE_DAY) / ONE_HOUR;
		 Long minute = (time - day * ONE_DAY - hour * ONE_HOUR) / ONE_MINUTE;
		 Long second = (time - day * ONE_DAY - hour * ONE_HOUR - minute * ONE_MINUTE) / ONE_SECOND;
		 
		 StringBuffer sb = new StringBuffer();
		 
		 if (day > 0) {
			 sb.append(day+"D ");
		 }
		// Each field below 10 gets a leading zero so it always shows two digits.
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
			sb.append(second+"");
		} else {
			sb.append("0" + second+"");
		}
		return sb.toString();
	}
	
	/**
	 * 把毫秒转换为 HH:MM:SS.s 的时间字符串形式
	 * 
	 * @param time
	 * @return 
	 */
	public static String formatTime_ms(Long time) {
		 // Milliseconds in, so ONE_DAY is 86400000, which still fits in an Integer.
		 Integer ONE_SECOND = 1000;
		 Integer ONE_MINUTE = ONE_SECOND * 60;
		 Integer ONE_HOUR = ONE_MINUTE * 60;
		 Integer ONE_DAY = ONE_HOUR * 24;
		 
		 
		 Long day = time /  ONE_DAY;
		 Long hour = (time - day * ONE_DAY) / ONE_HOUR;
		 Long minute = (time - day * ONE_DAY - hour * ONE_HOUR) / ONE_MINUTE;
		 Long second = (time - day * ONE_DAY - hour * ONE_HOUR - minute * ONE_MINUTE) / ONE_SECOND;
		 // hs is the leftover milliseconds divided by 100, a single tenths digit 0–9. Example:
		 // 3725450 gives hour 1, minute 2, second 5, leftover 450, hs 4, and the string
		 // "01:02:05.4".
		 Long  hs    = (time - day * ONE_DAY - hour * ONE_HOUR - minute * ONE_MINUTE - second * ONE_SECOND)/100; //小于100ms只取到小数点后一位	 
		 StringBuffer sb = new StringBuffer();
		 
		 if (day > 0) {
			 sb.append(day+"D ");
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
			sb.append(second+".");
		} else {
			sb.append("0" + second+".");
		}
		if (hs > -1) {
			sb.append(hs);
		} else {
			sb.append("0");
		}
		return sb.toString();
	}
	/**
	 * 把微秒转换为时间字符串形式
	 * 
	 * @param time
	 * @return 
	 */
	public static String formatTime_us(Long time) {
		 // Long unit sizes are used here because a day in microseconds, 86400000000, exceeds the
		 // int range.
		 Long ONE_SECOND = 1000000L; 
		 Long ONE_MINUTE = ONE_SECOND * 60;
		 Long ONE_HOUR = ONE_MINUTE * 60;
		 Long ONE_DAY = ONE_HOUR * 24;
		 
		 
		 Long day = time /  ONE_DAY;
		 Long hour = (time - day * ONE_DAY) / ONE_HOUR;
		 Long minute = (time - day * ONE_DAY - hour * ONE_HOUR) / ONE_MINUTE;
		 Long second = (time - day * ONE_DAY - hour * ONE_HOUR - minute * ONE_MINUTE) / ONE_SECOND;
		 // The leftover microseconds divided by 100 give 0–9999, which %04d below pads to four
		 // digits. Example: 1234567 gives second 1, leftover 234567, hs 2345, so "00:00:01.2345".
		 Long  hs    = (time - day * ONE_DAY - hour * ONE_HOUR - minute * ONE_MINUTE - second * ONE_SECOND)/100;
		 StringBuffer sb = new StringBuffer();
		 
		 if (day > 0) {
			 sb.append(day+"D ");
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
			sb.append(second+".");
		} else {
			sb.append("0" + second+".");
		}
		if (hs > -1) {
			// Locale.ROOT keeps the digits ASCII whatever the device locale is.
			sb.append(String.format(Locale.ROOT, "%04d", hs));
		} else {
			sb.append("0");
		}
		return sb.toString();
	}
	/**
	 * Takes millisecond input and writes compact units, leaving out zero leading units. Example:
	 * 3725450 gives "1h 2m 5.4s", 65300 gives "1m 5.3s" and 5300 gives "5.3s"; days are written as
	 * "1d" with no space before the hours.
	 */
	public static String formatTimeCenter(Long time) { //中心显示一:五位 多位天时分秒
		 Integer ONE_SECOND = 1000;
		 Integer ONE_MINUTE = ONE_SECOND * 60;
		 Integer ONE_HOUR = ONE_MINUTE * 60;
		 Integer ONE_DAY = ONE_HOUR * 24;
		 
		 
		 Long day = time /  ONE_DAY;
		 Long hour = (time - day * ONE_DAY) / ONE_HOUR;
		 Long minute = (time - day * ONE_DAY - hour * ONE_HOUR) / ONE_MINUTE;
		 Long second = (time - day * ONE_DAY - hour * ONE_HOUR - minute * ONE_MINUTE) / ONE_SECOND;
		 Long  hs    = (time - day * ONE_DAY - hour * ONE_HOUR - minute * ONE_MINUTE - second * ONE_SECOND)/100; //小于100ms只取到小数点后一位	 
		 StringBuffer sb = new StringBuffer();
		 
		 if (day > 0) {
			 sb.append(day+"d");
		 }
		if (hour == 0) {
			sb.append("");
		} else {
			sb.append(hour + "h ");
		}
		// Minutes are shown whenever an hour is shown, even when they are zero, so 3605000 gives
		// "1h 0m 5.0s".
		if (hour == 0 && minute == 0) {
			sb.append("");
		} else {
			sb.append(minute + "m ");
		}
		if (second > 9) {
			sb.append(second+".");
		} else {
			sb.append(second+".");
		}
		if (hs > -1) {
			sb.append(hs + "s");
		} else {
			sb.append("0s");
		}
		return sb.toString();
	}
	
	/**
	 * 通过总秒获取小时分钟秒
	 *       
	 * @param time
	 * @return
	 */
	public static String getTimeStrBySecond(int time) {
		// Zero and negative totals return all zeros at once.
		if (time <= 0) {
			return "00:00:00";
		}
		String hStr, mStr, sStr;

		int hh = 0, mm = 0, ss = 0;
		// Hours are not reduced by days, so 90061 gives "25:01:01".
		if (time / HOUR_SECOND > 0) { // 计算小时
			hh = time / HOUR_SECOND;
			time -= hh * HOUR_SECOND;
		}
		if (time / MINUTE_SECOND > 0) { // 计算分钟
			mm = time / MINUTE_SECOND;
			time -= mm * MINUTE_SECOND;
		}
		ss = time;
		hStr = hh >= 10 ? hh + "" : "0" + hh;
		mStr = mm >= 10 ? mm + "" : "0" + mm;
		sStr = ss >= 10 ? ss + "" : "0" + ss;
		return hStr + ":" + mStr + ":" + sStr;
	}
	
	/**      
     * 将秒转换为一个时间字符串, 例如 00:02:45       
     *       
     * @param second       
     * @param totalTime       
     * @return        
     */
    public static String secdsToDateFormat(int second, int totalTime) {       
    		// Each field keeps "00" unless its value is positive, so zero fields need no padding
    		// branch.
    		String hourStr = "00", secondStr = "00", minnuteStr = "00";
            long hour = second / (60 * 60);       
            long minute = (second % (60 * 60)) / 60;       
            long s = second % 60;
           
            if (hour > 0) {
            		hourStr = hour < 10 ? "0" + hour : hour + "";
            } 
            if (minute > 0) {
                minnuteStr = (minute < 10 ? "0" + minute : minute+"") ;
            } 
            if (s > 0) {
                secondStr = s < 10 ? "0" + s : s + "";
            } 
            // totalTime, not second, picks the layout. When totalTime is below 3600 the hour field
            // is dropped, so second 165 gives "02:45"; when it is 3600 or more the same input
            // gives "00:02:45".
            final int delim = 3600; // 规定的多少秒作为正常显示的时间区间，超过这个时间在前面加小时数，否则只显示分钟数
            return totalTime >= delim ? hourStr + ":" + minnuteStr + ":" + secondStr : minnuteStr
                    + ":" + secondStr;      
    }
    
    /**
     * 时间提示-中间位数为两位
     * @param time
     * @param isMillisecond
     * @return
     */
    public static String formatTimeRuler(Long time, boolean isMillisecond) {
    		Long new_time;
    		/***是否按毫秒分割 **/
    		if(isMillisecond){
    			// In millisecond mode the input is divided by 1000 before the split below, which
    			// again uses 1000 as one second. The leftover hs is thus 0–999 of the scaled
    			// value.
    			new_time = time  / 1000;
    		}else{
    			new_time = time ;
    		}
		 Integer ONE_SECOND = 1000;
		 Integer ONE_MINUTE = ONE_SECOND * 60;
		 Integer ONE_HOUR = ONE_MINUTE * 60;
		 Integer ONE_DAY = ONE_HOUR * 24;
		 
		 
		 Long day = new_time /  ONE_DAY;
		 Long hour = (new_time - day * ONE_DAY) / ONE_HOUR;
		 Long minute = (new_time - day * ONE_DAY - hour * ONE_HOUR) / ONE_MINUTE;
		 Long second = (new_time - day * ONE_DAY - hour * ONE_HOUR - minute * ONE_MINUTE) / ONE_SECOND;
		 Long  hs    = (new_time - day * ONE_DAY - hour * ONE_HOUR - minute * ONE_MINUTE - second * ONE_SECOND);
		 StringBuffer sb = new StringBuffer();
		 
		 if (day > 0) {
			 sb.append(day+"天");
		 }
		// Hours are left out entirely when zero; otherwise they are padded to two digits and
		// followed by ": " with a space.
		if (hour > 9) {
			sb.append(hour + ": ");
		} else if(hour == 0){
			sb.append("");
		} else{
			sb.append("0" + hour + ": ");
		}
		
		
		if(!isMillisecond){ /**秒级**/
			// In second mode, with no hours and no minutes, "00:" is written with no trailing
			// space. So 5300 gives "00:05", whereas 65300 gives "01: 05".
			if (hour == 0 && minute == 0) {
				sb.append("00:");
			} else if(minute > 9){
				sb.append(minute + ": ");
			} else {
				sb.append("0" + minute + ": ");
			}
			
			if (second > 9) {
				sb.append(second);
			} else {
				sb.append("0" + second);
			}
		}else{
			// Millisecond mode writes minutes and seconds unpadded, and the seconds get a trailing
			// point for the fraction added below.
			if (hour == 0 && minute == 0) {
				sb.append("");
			} else{
				sb.append(minute + ": ");
			}
			
			if (second > 9) {
				sb.append(second+".");
			} else {
				sb.append(second+".");
			}
		}
		
		if(isMillisecond){
			// Within the first scaled second two fraction digits are shown: hs/10, with a leading
			// zero when hs is below 100. So hs 450 gives "0.45", hs 50 gives "0.05" and hs 0 gives
			// "0.0".
			if (hour==0 && minute==0 && second == 0 && new_time < 1000) { //第一秒内显示两位小数
				if (hs > -1) {
					if(hs==0)
						sb.append("0");
					else if (hs<100)
						sb.append("0"+hs/10);
					else
						sb.append(hs/10);
				} else {
					sb.append("0");
				}
			}else {
				if (hs > -1) {
					// Past the first second only tenths are shown, so new_time 65300 gives "1:
					// 5.3".
					sb.append(hs/100);
				} else {
					sb.append("0");
				}
			}
		}
			
		return sb.toString();
	}
    /**
     * 时间蓝标提示格式
     * @param time
     * @return
     */
    public static String formatTimeTagRuler(Long time){
    		// Takes millisecond input. Every field is always present, with hours shown as "0: "
    		// when zero, so 65300 gives "0: 01: 05"; no fraction is appended.
    		Integer ONE_SECOND = 1000;	 
		Integer ONE_MINUTE = ONE_SECOND * 60;
		Integer ONE_HOUR = ONE_MINUTE * 60;
		Integer ONE_DAY = ONE_HOUR * 24;
		  
		Long day = time /  ONE_DAY;
		Long hour = (time - day * ONE_DAY) / ONE_HOUR;
		Long minute = (time - day * ONE_DAY - hour * ONE_HOUR) / ONE_MINUTE;
		Long second = (time - day * ONE_DAY - hour * ONE_HOUR - minute * ONE_MINUTE) / ONE_SECOND;	 	
		StringBuffer sb = new StringBuffer();		 
		if (day > 0) 
			sb.append(day+"天");		 
		if (hour > 9) 
			sb.append(hour + ": ");
		else if(hour == 0)
			sb.append("0: ");
		else
			sb.append("0" + hour + ": ");
		
		if (minute == 0) 
			sb.append("00: ");
		else if(minute>9)
			sb.append(minute + ": ");
		else
			sb.append("0" + minute + ": "); 
		
		if (second > 9) 
			sb.append(second);
		else 	
			sb.append("0" + second); 
		return sb.toString();
      }
}
