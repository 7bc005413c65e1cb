/*
 * An EditText that screens every inserted chunk of text through one InputFilter installed by the
 * constructor. Emoji are rejected first in every mode. Then one check is chosen from the public
 * flags: English and symbols only, otherwise phone number, otherwise email, otherwise the general
 * check. A rejected chunk is replaced by an empty string and a toast is shown, and lastToastTime
 * throttles toasts across all checks. The flags are plain public fields read on each filter call,
 * so changing them later affects the next input without reinstalling the filter.
 */
package com.mitedex.common.ui.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.mitedex.commonres.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WitalkNoSpecialCharEditView extends AppCompatEditText {

    private String TAG = "WitalkNoSpecialCharEditView";

    public Boolean isCheckChinese = false; //是否需要检测输入的汉字
    public Boolean isCheckSpecialChar = true; //是否需要检测输入的特殊字符
    public Integer textMaxLength = 30; //最大的输入长度
    public Boolean isInputPhoneNumber = false; //是否是输入电话号码
    public Boolean isInputEmailNumber = false; //是否是输入邮箱
    public Boolean onlyEnAndSpecialChar = false;// 是否只支持英文输入和特殊字符，不支持中文


    public WitalkNoSpecialCharEditView(Context context) {
        this(context, null);
    }

    public WitalkNoSpecialCharEditView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public WitalkNoSpecialCharEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setEditTextInputSpeChat();
    }

    public void setEditTextInputSpeChat() {
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Deletions reach the filter with an empty source, and returning it unchanged lets
                // them through.
                if (source == null || source.equals("") || source.length() == 0) {
                    return source;
                }

                Log.e(TAG, "filter: source:" + source);

                // Emoji are rejected in every mode before any mode-specific rule. The toast is
                // throttled to one per 2.5 s through lastToastTime, which all checks share.
                if (containsEmoji(source.toString())) {
                    long temep_c_time = System.currentTimeMillis();
                    if (temep_c_time - lastToastTime > 2500) {
                        lastToastTime = temep_c_time;
                        Toast.makeText(getContext(), getContext().getString(R.string.common_cannot_enter_illegal_characters),
                                Toast.LENGTH_SHORT).show();
                    }
                    return "";
                }
                //只允许英文字母和特殊字符
                if (onlyEnAndSpecialChar) {
                    return checkOnlyEnAndSpecialChar(source,start,end,dest, dstart,dend);
                }else{
                    // Only the checks below see the space-stripped text, while start and end still
                    // refer to the original source, and a null result from a check inserts the
                    // original chunk with its spaces.
                    String editable = source.toString().replace(" ", ""); // 去了空格
                    if (editable.equals("")) {
                        // A chunk made only of spaces returns null, so those spaces are inserted
                        // as typed.
                        return null;
                    }
                    // The phone check comes first, so if both the phone and email flags are set
                    // the email rule never runs.
                    if (isInputPhoneNumber) {
                        return checkInputPhoneNumber(editable,start,end,dest, dstart,dend);
                    }if (isInputEmailNumber) {
                        return checkInputEmailNumber(editable,start,end,dest, dstart,dend);
                    }else {
                        return checkInputOthers(editable,start,end,dest, dstart,dend);
                    }
                }
            }
        };

        // The call replaces the whole filter array, so any filter set earlier, such as one created
        // from android:maxLength in XML, no longer applies, and length is limited by these checks
        // instead.
        setFilters(new InputFilter[]{inputFilter});
    }


    /**
     * The time is shared by every check, so a toast from one rule also silences toasts from the
     * others for 2.5 seconds.
     */
    private long lastToastTime = 0;//上次提示的时间，用于限制提示频率

    //支持仅输入英文字符和特殊字符
    public CharSequence checkOnlyEnAndSpecialChar(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // matches() needs the whole chunk to fit the class, so one character outside the listed
        // letters, digits, symbols and space (octal 040) rejects all of it.
        String pattern = "[A-Za-z0-9.~!@#$%&*_%+\\-\\[\\]{}^`|'()/\\040]+$";
        if (!source.toString().matches(pattern)) {
            long temep_time = System.currentTimeMillis();
            if (temep_time - lastToastTime > 2500) {

                Log.e(TAG, "filter: can not input special char");
                Toast.makeText(getContext(), getContext().getString(R.string.common_cannot_enter_illegal_characters),
                        Toast.LENGTH_SHORT).show();
                lastToastTime = temep_time;
            }
            return "";
        }

        // 设置长度
        int keep = textMaxLength - (dest.length() - (dend - dstart));

        if (keep <= 0) {//不允许输入

            long temep_time = System.currentTimeMillis();
            if (temep_time - lastToastTime > 2500) {

                Log.e(TAG, "filter: can not input special char");
                Toast.makeText(getContext(), getContext().getString(R.string.common_tip_long_input_no_more_, textMaxLength.toString()),
                        Toast.LENGTH_SHORT).show();
                lastToastTime = temep_time;
            }
            return "";
        } else if (keep >= end - start) {
            return null; // keep original
        } else {
            // Keep becomes an end index in source, and if the cut would split a surrogate pair it
            // moves back one char; when that leaves nothing, the chunk is dropped.
            keep += start;
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }
    }

    public CharSequence checkInputPhoneNumber(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {


        // Only digits are accepted, and unlike the other rejections this toast is shown on every
        // rejected chunk without the throttle.
        String pattern = "[0-9]+$";
        if (!source.toString().matches(pattern)) {
            Toast.makeText(getContext(), getContext().getString(R.string.common_cannot_enter_illegal_characters),
                    Toast.LENGTH_SHORT).show();
            return "";
        }

        // 设置长度
        int keep = 12 - (dest.length() - (dend - dstart));

        if (keep <= 0) {//不允许输入

            long temep_time = System.currentTimeMillis();
            if (temep_time - lastToastTime > 2500) {

                Log.e(TAG, "filter: can not input special char");
                Toast.makeText(getContext(), getContext().getString(R.string.common_tip_long_input_no_more_, "12"),
                        Toast.LENGTH_SHORT).show();
                lastToastTime = temep_time;
            }
            return "";
        } else if (keep >= end - start) {
            return null; // keep original
        } else {
            keep += start;
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }
    }

    /**
     * Email input rejects Chinese first, then needs every char in the same set as the English-only
     * mode minus the space, and applies no length limit.
     */
    public CharSequence checkInputEmailNumber(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 判断输入是否包含汉字
        if (containsChinese(source.toString())) {
            long temep_c_time = System.currentTimeMillis();
            if (temep_c_time - lastToastTime > 2500) {
                lastToastTime = temep_c_time;
                Toast.makeText(getContext(), getContext().getString(R.string.common_cannot_enter_chinese_characters), Toast.LENGTH_SHORT).show();
            }
            return "";// 删除
        } else { // 不包含中文字符时
            //禁止输入某些特殊字符
            String pattern = "[A-Za-z0-9.~!@#$%&*_%+\\-\\[\\]{}^`|'()/]+$";
            if (!source.toString().matches(pattern)) {
                long temep_time = System.currentTimeMillis();
                if (temep_time - lastToastTime > 2500) {

                    Log.e(TAG, "filter: can not input special char");
                    Toast.makeText(getContext(), getContext().getString(R.string.common_cannot_enter_illegal_characters),
                            Toast.LENGTH_SHORT).show();
                    lastToastTime = temep_time;
                }
                return "";
            }
            return source;
        }
    }

    public CharSequence checkInputOthers(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 判断输入是否包含汉字
        if (isCheckChinese && containsChinese(source.toString())) {
            long temep_c_time = System.currentTimeMillis();
            if (temep_c_time - lastToastTime > 2500) {
                lastToastTime = temep_c_time;
                Toast.makeText(getContext(), getContext().getString(R.string.common_cannot_enter_chinese_characters), Toast.LENGTH_SHORT).show();
            }
            return "";// 删除
        } else { // 不包含中文字符时
            //禁止输入某些特殊字符
            if (isCheckSpecialChar) {
                // The class mixes ASCII punctuation, full-width punctuation and \s, and find()
                // rejects the chunk if any single char matches.
                String regEx = "[`~!@#$%^&*()+=|{}'\":;',\\[\\]<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？\\s]+";
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(source.toString());
                //包含特殊字符时删除 source

                if (m.find()) {

                    long temep_c_time = System.currentTimeMillis();
                    if (temep_c_time - lastToastTime > 2500) {
                        lastToastTime = temep_c_time;
                        Toast.makeText(getContext(), getContext().getString(R.string.common_cannot_enter_illegal_characters), Toast.LENGTH_SHORT).show();
                    }
                    return "";
                }
            }

            // 设置长度
            int keep = textMaxLength - (dest.length() - (dend - dstart));

            if (keep <= 0) {//不允许输入
                long temep_time = System.currentTimeMillis();
                if (temep_time - lastToastTime > 2500) {

                    Log.e(TAG, "filter: can not input special char");
                    Toast.makeText(getContext(), getContext().getString(R.string.common_tip_long_input_no_more_, textMaxLength.toString()),
                            Toast.LENGTH_SHORT).show();
                    lastToastTime = temep_time;
                }

                return "";
            } else if (keep >= end - start) {
                return null; // keep original
            } else {
                keep += start;
                if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                    --keep;
                    if (keep == start) {
                        return "";
                    }
                }
                return source.subSequence(start, keep);
            }
        }

    }

    /**
     * 检测是否有中文字符
     */
    public boolean containsChinese(String str) {
        // Inside a character class the | separators are literal, so besides the CJK range and the
        // listed full-width punctuation, a plain | also counts as Chinese here.
        String regEx = "[\\u4e00-\\u9fa5|\\！|\\，|\\。|\\（|\\）|\\《|\\》|\\“|\\”|\\？|\\：|\\；|\\【|\\】]+";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);

        return m.find();
    }

    /**
     * Scans char by char and returns true on the first hit, so the order of the tests only affects
     * speed, not the result.
     */
    private boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char hs = source.charAt(i);
            Log.e(TAG, "containsEmoji: hs:%s" + hs);
            if (0xd800 <= hs && hs <= 0xdbff) {
                if (source.length() > 1) {
                    char ls = source.charAt(i + 1);
                    // The standard UTF-16 decoding joins a high and low surrogate into one code
                    // point; for example D83D and DE00 give 0x3D * 0x400 + 0x200 + 0x10000 =
                    // 0x1F600, which falls in the range below and returns true.
                    int uc = (((hs - 0xd800) * 0x400) + (ls - 0xdc00) + 0x10000);
                    Log.e(TAG, "containsEmoji: uc:%s" + uc);
                    if (0x1d000 <= uc && uc <= 0x1faf8) {
                        return true;
                    }
                }
            } else {

                // Single BMP chars are matched against fixed ranges and values, with 0x263b left
                // out of the first range.
                if (0x2100 <= hs && hs <= 0x27ff && hs != 0x263b) {
                    return true;
                } else if (0x2b05 <= hs && hs <= 0x2b07) {
                    return true;
                } else if (0x2934 <= hs && hs <= 0x2935) {
                    return true;
                } else if (0x3297 <= hs && hs <= 0x3299) {
                    return true;
                } else if (hs == 0xa9 || hs == 0xae || hs == 0x303d || hs == 0x3030 || hs == 0x2b55 || hs == 0x2b1c || hs == 0x2b1b || hs == 0x2b50 || hs == 0x231a) {
                    return true;
                }
                // A char followed by 0x20e3 also counts as a match, even when the char itself
                // passed the tests above.
                if (source.length() > 1) {
                    if (i < source.length() - 1) {
                        char ls = source.charAt(i + 1);
                        int uc = ls;
                        if (uc == 0x20e3) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

}
