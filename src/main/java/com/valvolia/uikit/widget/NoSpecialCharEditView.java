/*
 * Restricts what can be typed or pasted into this edit text by installing one InputFilter at
 * construction, and every insertion passes through it. The filter first refuses any text holding
 * emoji. It then picks one mode from the public flags: the English-and-symbols check, or, after
 * spaces are stripped, the phone, email or general check. Each check returns null to keep the
 * insertion, an empty string to drop it, or a shorter slice to fit a length cap. All warnings
 * share lastToastTime, so at most one throttled toast shows every 2.5 seconds across the checks.
 */
package com.valvolia.uikit.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.valvolia.uikit.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NoSpecialCharEditView extends AppCompatEditText {
    private String TAG = "NoSpecialCharEditView";
    public NoSpecialCharEditView(Context context) {
        this(context, null);
    }

    public NoSpecialCharEditView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    /**
     * Time in milliseconds of the last throttled toast. Every check reads and writes it, so a
     * warning from one mode also silences the others for 2500 ms.
     */
    private long lastToastTime = 0;
    public NoSpecialCharEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Field initializers such as textMaxLength have already run after super(), so the filter
        // starts with the defaults. The flags are read on every filter call, so changing them
        // later takes effect on the next keystroke without calling this again.
        setEditTextInputSpeChat();
    }

    /**
     * 设置输入过滤器,按当前模式限制输入内容
     */
    public void setEditTextInputSpeChat() {
        // setFilters replaces any filters set earlier, including a length filter from an XML
        // maxLength, with this single filter.
        setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                String value = "";
                // An empty insertion is a deletion, so it is returned unchanged and skips every
                // check.
                if(source == null || source.equals( value ) || source.length() == 0){
                    return source;
                }

                Log.e(TAG, "filter: source length:"+source.length() );

                // Emoji are refused before any mode is chosen, so they are blocked in every mode,
                // including phone and email.
                if (containsEmoji(source.toString())){
                    long curtime = System.currentTimeMillis();
                    if (curtime - lastToastTime > 2500) {
                        lastToastTime = curtime;
                        Toast.makeText(getContext(),getContext().getString(R.string.cannot_enter_illegal_characters), Toast.LENGTH_SHORT).show();
                    }
                    return value;
                }

                // This mode runs before spaces are stripped because its pattern allows the space
                // character (\040).
                if(onlyEnAndSpecialChar){
                    return checkOnlyEnAndSpecialChar(source,start,end,dest,dstart,dend);
                }
                // Spaces are removed from the insertion for all the remaining modes. start and end
                // still describe the original text, which is why later code clamps against the
                // shorter source.
                String realSpace = source.toString().replace(" ", "");
                if(realSpace.equals( value )){
                    // Null keeps the original insertion, so text made only of spaces is accepted
                    // as typed.
                    return null;
                }else{
                    source = realSpace;
                }
                // When several flags are set, phone wins over email and email wins over the
                // general check.
                if(isInputPhoneNumber){
                  return checkInputPhoneNumber(source,start,end,dest,dstart,dend);
                }else if(isInputEmailNumber){
                    return checkInputEmailNumber(source,start,end,dest,dstart,dend);
                }else{
                    return checkInputOthers(source,start,end,dest,dstart,dend);
                }
            }
        }});
    }

    /**
     * 只判断英文和特殊字符串
     */
    public CharSequence checkOnlyEnAndSpecialChar(CharSequence source, int start, int end, Spanned dest, int dstart, int dend){
        String value = "";
        // The whole insertion must consist of letters, digits, the listed symbols and spaces; a
        // single other character drops all of it.
        if (!source.toString().matches("[A-Za-z0-9.~!@#$%&*_%+\\-\\[\\]{}^`|'()/\\040]+$")) {
            long curtime = System.currentTimeMillis();
            if (curtime - lastToastTime > 2500) {
                Log.e(TAG, "filter: can not input special char" );
                Toast.makeText(getContext(), getContext().getString(R.string.cannot_enter_illegal_characters), Toast.LENGTH_SHORT).show();
                lastToastTime = curtime;
            }
            return value;
        }

        int destLen = dest.length();
        // keep is how many characters still fit once the replaced range is removed. Example:
        // textMaxLength 30, dest length 28, nothing selected: keep = 30 - (28 - 0) = 2, so a
        // 5-character paste from start 0 is cut to its first 2 characters.
        int keep = textMaxLength - (destLen - (dend - dstart));
        if (keep <= 0) {
            long curtime = System.currentTimeMillis();
            if (curtime - lastToastTime > 2500) {
                Log.e(TAG, "filter: can not input special char" );
                Toast.makeText(getContext(), getContext().getString(R.string.common_tip_not_exceed_maximum_length_limit), Toast.LENGTH_SHORT).show();
                lastToastTime = curtime;
            }
            return value;
        } else if (keep >= end - start){
            return null;
        } else {
            int newend = keep+start;
            // If the cut would fall between the halves of a surrogate pair, the high surrogate is
            // dropped as well. If that leaves nothing, the insertion is refused.
            if (Character.isHighSurrogate(source.charAt(newend - 1))) {
                --newend;
                if (newend == start) {
                    return value;
                }
            }
            return source.subSequence(start, newend);
        }
    }


    /**
     * 输入是手机号,限制输入格式
     */
    public CharSequence checkInputPhoneNumber(CharSequence source, int start, int end, Spanned dest, int dstart, int dend){
        String value = "";
        // Only digits are accepted in this mode.
        if (!source.toString().matches("[0-9]+$")) {
            Toast.makeText(getContext(), getContext().getString(R.string.cannot_enter_illegal_characters), Toast.LENGTH_SHORT).show();
            return value;
        }
        int destLen = dest.length();
        // The cap here is fixed at 12 characters and ignores textMaxLength. Example: dest holds 11
        // digits and nothing is selected, so keep = 1 and only the first digit of a paste is kept.
        int keep = 12 - (destLen - (dend - dstart));
        if (keep <= 0) {
            long curtime = System.currentTimeMillis();
            if (curtime - lastToastTime > 2500) {
                Log.e(TAG, "filter: can not input special char" );
                Toast.makeText(getContext(), getContext().getString(R.string.common_tip_not_exceed_maximum_length_limit), Toast.LENGTH_SHORT).show();
                lastToastTime = curtime;
            }
            return value;
        } else if (keep >= end - start){
            return null;
        } else {
            // Math.min stops the cut from passing the end of the space-stripped source, which can
            // be shorter than keep + start.
            int newend = Math.min(keep+start, source.length());
            if (Character.isHighSurrogate(source.charAt(newend - 1))) {
                --newend;
                if (newend == start) {
                    return value;
                }
            }
            return source.subSequence(start, newend);
        }
    }




    /**
     * 输入是邮箱,限制输入格式
     */
    public CharSequence checkInputEmailNumber(CharSequence source, int start, int end, Spanned dest, int dstart, int dend){
        String value = "";
        // Email input is filtered only by character set; no length cap applies in this mode.
        if (containsChinese(source.toString())) {
            long curtime = System.currentTimeMillis();
            if (curtime - lastToastTime > 2500) {
                lastToastTime = curtime;
                Toast.makeText(getContext(), getContext().getString(R.string.cannot_enter_chinese_characters), Toast.LENGTH_SHORT).show();
            }
        }else if (!source.toString().matches("[A-Za-z0-9.~!@#$%&*_%+\\-\\[\\]{}^`|'()/]+$")) {
            long curtime = System.currentTimeMillis();
            if (curtime - lastToastTime > 2500) {
                Log.e(TAG, "filter: can not input special char" );
                Toast.makeText(getContext(), getContext().getString(R.string.cannot_enter_illegal_characters), Toast.LENGTH_SHORT).show();
                lastToastTime = curtime;
            }
        }else{
            return source;
        }
        return value;
    }



    /**
     * 输入是其它类型文本,限制输入格式
     */
    public CharSequence checkInputOthers(CharSequence source, int start, int end, Spanned dest, int dstart, int dend){
        String value = "";
        // Chinese is refused here only when isCheckChinese is set, and that flag is off by
        // default.
        if(isCheckChinese){
            if (containsChinese(source.toString())) {
                long curtime = System.currentTimeMillis();
                if (curtime - lastToastTime > 2500) {
                    lastToastTime = curtime;
                    Toast.makeText(getContext(), getContext().getString(R.string.cannot_enter_chinese_characters), Toast.LENGTH_SHORT).show();
                }
                return value;
            }
        }

        if(isCheckSpecialChar){
            String regEx = "[`~!@#$%^&*()+=|{}'\":;',\\[\\]<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？\\s]+$";
            // With find() and the trailing $, a match needs a run of the listed symbols or
            // whitespace that reaches the end of the insertion. A single typed symbol therefore
            // matches and is refused.
            if (Pattern.compile(regEx).matcher(source.toString()).find()){
                long curtime = System.currentTimeMillis();
                if (curtime - lastToastTime > 2500) {
                    lastToastTime = curtime;
                    Toast.makeText(getContext(), getContext().getString(R.string.cannot_enter_illegal_characters), Toast.LENGTH_SHORT).show();
                }
                return value;
            }
        }


        int destLen = dest.length();
        // This uses the same length arithmetic as the English-and-symbols mode, capped by
        // textMaxLength.
        int keep = textMaxLength - (destLen - (dend - dstart));
        if (keep <= 0) {
            long curtime = System.currentTimeMillis();
            if (curtime - lastToastTime > 2500) {
                Log.e(TAG, "filter: can not input special char" );
                Toast.makeText(getContext(), getContext().getString(R.string.common_tip_not_exceed_maximum_length_limit), Toast.LENGTH_SHORT).show();
                lastToastTime = curtime;
            }
            return value;
        } else if (keep >= end - start){
            return null;
        } else {
            int newend = Math.min(keep+start, source.length());
            if (Character.isHighSurrogate(source.charAt(newend - 1))) {
                --newend;
                if (newend == start) {
                    return value;
                }
            }
            return source.subSequence(start, newend);
        }
    }


    /**
     * 检测是否是包含中文
     */
    public boolean containsChinese(String str) {
        // find() with the trailing $ reports true only when the string ends with a run of these
        // characters, such as one typed character from the class. The '|' separators sit inside
        // the brackets, so '|' belongs to the class as well.
        String rex = "[\\u4e00-\\u9fa5|\\" + "！|\\，|\\。|\\（|\\）|\\《|\\》|\\“|\\”|\\？|\\：|\\；|\\【|\\】]+$";
        Pattern pat = Pattern.compile(rex);
        Matcher mat = pat.matcher(str);
        return mat.find();
    }

    /**
     * 判断emoji表情
     */
    private boolean containsEmoji(String source) {
        // Scans UTF-16 units. A high surrogate is combined with the next unit into a code point
        // and tested against 0x1D000 to 0x1FAF8. Every other unit is tested against the fixed BMP
        // ranges and single values below.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            Log.e(TAG, "containsEmoji: index:"+ i);
            if((codePoint >= '\uD800') && (codePoint <= '\uDBFF')) {
                // A high surrogate at the very end has no partner and is passed over.
                if(i + 1 < len){
                    int uc, next;
                    next = source.charAt(i + 1);
                    // 由代理对计算出完整码点
                    uc = ((codePoint - 0xd800) * 0x400) + (next - 0xdc00) + 0x10000;
                    Log.e(TAG, "containsEmoji: uc:%s"+ uc);
                    // Example: U+D83D followed by U+DE00 gives (0x3D * 0x400) + 0x200 + 0x10000 =
                    // 0x1F600, which is inside the range.
                    if(uc >= 0x1d000 && uc <= 0x1faf8){
                        return true;
                    }
                }
            }else{
                // The low surrogate after a pair reaches this branch on the next pass. It lies
                // outside every listed range, so it never matches on its own.
                if ((codePoint >= '\u2100') && (codePoint <= '\u27ff')&&(codePoint != '\u263b')) {
                    return true;
                }else if ((codePoint >= '\u2b05') && (codePoint <= '\u2b07')) {
                    return true;
                }else if ((codePoint >= '\u2934') && (codePoint <= '\u2935')) {
                    return true;
                }else if ((codePoint >= '\u3297') && (codePoint <= '\u3299')) {
                    return true;
                }else if (codePoint == '\u00a9' || codePoint == '\u00ae' ||
                        codePoint == '\u303d' || codePoint == '\u3030' ||
                        codePoint == '\u2b55' || codePoint == '\u2b1c' ||
                        codePoint == '\u2b1b' || codePoint == '\u2b50' ||
                        codePoint == '\u231a') {
                    return true;
                }else if(source.length() > 1) {
                    if (i < source.length() - 1) {
                       char next = source.charAt(i + 1);
                        if (next == '\u20e3') {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Maximum length in UTF-16 units for the English-and-symbols and general modes.
     */
    public Integer textMaxLength = 30;
    /**
     * These mode flags are read on every filter call. The defaults give the general mode with the
     * special-character check on and Chinese allowed.
     */
    public Boolean isCheckChinese = false;
    public Boolean isCheckSpecialChar = true;
    public Boolean isInputPhoneNumber = false;
    public Boolean isInputEmailNumber = false;
    public Boolean onlyEnAndSpecialChar = false;
}
