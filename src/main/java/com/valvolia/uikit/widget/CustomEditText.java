/*
 * Wraps an EditText and two icons, inflated from a layout, into one compound input whose setters
 * mostly forward straight to the inner views. The constructors read three custom attributes, then
 * init() wires up the inner views, applies those values and installs a single InputFilter. That
 * filter rejects any insert or paste that contains a character matched by containsEmoji or by a
 * fixed set of punctuation and whitespace. It also trims inserts so the field holds at most 30
 * chars, and shows a throttled toast on each rejection. Focus changes of the inner EditText are
 * relayed to an optional OnEditFocusChangeListener.
 */
package com.valvolia.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valvolia.uikit.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomEditText extends LinearLayout implements View.OnFocusChangeListener {

    private String TAG = "CustomEditText";
    private EditText mCustomInput;
    private ImageView mInputHandleIcon, mFirstHandleIcon;
    private int mMaxLength;
    private int mInputType;
    private String mHint;
    private OnEditFocusChangeListener onEditFocusChangeListener;


    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.widgets_item_custom_edittext, this);
        // The attributes are read before init() runs because init() applies mHint, mInputType and
        // mMaxLength. An unset inputType defaults to 0, which init() treats as "leave the layout's
        // input type", and an unset maxLength defaults to -1.
        TypedArray typedValues = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText); // 解析自定义属性
        mHint = typedValues.getString(R.styleable.CustomEditText_hint);
        mInputType = typedValues.getInt(R.styleable.CustomEditText_inputType, 0);
        mMaxLength = typedValues.getInt(R.styleable.CustomEditText_maxLength, -1);
        // recycle() hands the TypedArray back, so every read from it must come before this line.
        typedValues.recycle();
        init();
    }

    private void init() {
        // These lookups find children only because the layout was inflated into this view in the
        // constructor. A layout without these ids leaves the fields null, and the calls below then
        // throw.
        mCustomInput = findViewById(R.id.custom_input);
        mInputHandleIcon = findViewById(R.id.input_handle_icon);
        mFirstHandleIcon = findViewById(R.id.first_handle_icon);

        //默认字号
        mCustomInput.setTextSize(14);
        //hint
        setHint(mHint);
        //setInputType
        if (mInputType != 0) {
            setInputType(mInputType);
        }

        setInputMaxLength(mMaxLength);
        mCustomInput.setOnFocusChangeListener(this);
        isInputClick = false;
        mCustomInput.setHighlightColor(Color.parseColor("#393939"));
        // Installed last. setFilters replaces the whole filter array, so after init() this filter
        // is the only one on the field.
        setEditTextInputSpeChat();

    }

    /**
     * 字号
     *
     * @param textSize
     */
    public void setTextSize(int textSize) {
        mCustomInput.setTextSize(textSize);
    }

    public void setEllipsizeMiddle() {
    }

    /**
     * get Input Text
     *
     * @return
     */
    public String getText() {
        return mCustomInput.getText().toString();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (onEditFocusChangeListener != null) {
            onEditFocusChangeListener.onFocusChange(hasFocus);
        }
        mCustomInput.isFocused();
    }

    public void setOnEditFocusChangeListener(OnEditFocusChangeListener onEditFocusChangeListener) {
        this.onEditFocusChangeListener = onEditFocusChangeListener;
    }

    public interface OnEditFocusChangeListener {
        void onFocusChange(boolean isFocus);
    }

    public void setInputMode() {

    }

    public void setInputSelectAllOnFocus(boolean enabled) {
    }

    public void setTextCenter() {
        mCustomInput.setGravity(Gravity.CENTER);
    }

    public void setInputMaxLength(int maxLength) {
    }

    /**
     * set Input Hint
     *
     * @param hint
     */
    public void setHint(int hint) {
        mCustomInput.setHint(hint);
    }

    public void setHint(String hint) {
        mCustomInput.setHint(hint);
    }

    /**
     * Set hint text color
     *
     * @param color
     */
    public void setHintColor(int color) {
        mCustomInput.setHintTextColor(color);
    }

    /**
     * Set text color
     *
     * @param color
     */
    public void setTextColor(int color) {
        mCustomInput.setTextColor(color);
    }

    /**
     * Set edit text
     *
     * @param text
     */
    public void setText(int text) {
        // Resolves the string resource and then takes the same setText path as the String
        // overload, so the field's filter applies to it too.
        mCustomInput.setText(text);
        setSelectionToEnd();
    }

    /**
     * Set edit text
     *
     * @param text
     */
    public void setText(String text) {
        // TextView runs its InputFilters on text set here as well, with an empty dest. Text
        // containing punctuation, whitespace or emoji is therefore replaced by "", and longer text
        // is cut to 30 chars.
        mCustomInput.setText(text);
        setSelectionToEnd();
    }

    /**
     * Set input type
     *
     * @param inputType
     */
    public void setInputType(int inputType) {
        mCustomInput.setInputType(inputType);
    }

    /**
     * Set transformation method
     *
     * @param transformationMethod
     */
    public void setTransformationMethod(TransformationMethod transformationMethod) {
        mCustomInput.setTransformationMethod(transformationMethod);
    }

    /**
     * Set setInputHandleIconSrc
     *
     * @param inputHandleIcon
     */
    public void setInputHandleIconSrc(int inputHandleIcon) {
        mInputHandleIcon.setImageResource(inputHandleIcon);
    }

    /**
     * Set setFirstHandleIconIconSrc
     *
     * @param firstHandleIcon
     */
    public void setFirstHandleIconIconSrc(int firstHandleIcon) {
        mFirstHandleIcon.setImageResource(firstHandleIcon);
    }

    /**
     * Set setInputHandleIconVisibility
     *
     * @param visibility
     */
    public void setInputHandleIconVisibility(int visibility) {
        mInputHandleIcon.setVisibility(visibility);
    }

    /**
     * Set setInputHandleIconClick
     *
     * @param inputHandleIconClick
     */
    public void setInputHandleIconClick(OnClickListener inputHandleIconClick) {
        mInputHandleIcon.setOnClickListener(inputHandleIconClick);
    }

    /**
     * Set setFirstHandleIconVisibility
     *
     * @param visibility
     */
    public void setFirstHandleIconVisibility(int visibility) {
        mFirstHandleIcon.setVisibility(visibility);
    }

    /**
     * Set setFirstHandleIconClick
     *
     * @param firstHandleIconClick
     */
    public void setFirstHandleIconClick(OnClickListener firstHandleIconClick) {
        mFirstHandleIcon.setOnClickListener(firstHandleIconClick);
    }

    private boolean isInputClick = false;

    public void setInputClick(OnClickListener inputClick) {
        isInputClick = true;
        mCustomInput.setOnClickListener(inputClick);
    }

    /**
     * Set setInputImeOptions
     *
     * @param inputImeOptions
     */
    public void setInputImeOptions(int inputImeOptions) {
        mCustomInput.setImeOptions(inputImeOptions);
    }

    /**
     * Set setOnEditorActionListener
     *
     * @param listener
     */
    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        mCustomInput.setOnEditorActionListener(listener);
    }

    /**
     * Set setError, Default error icon
     */
    public void setError(String error) {
        // Shows the platform error popup with its default icon on the inner EditText; passing null
        // clears it.
        mCustomInput.setError(error);
    }

    public void setError(String error, Drawable icon) {
        mCustomInput.setError(error, icon);
    }

    /**
     * addInputTextChangedListener
     *
     * @param textWatcher
     */
    public void addInputTextChangedListener(TextWatcher textWatcher) {
        // Watchers are added, not replaced, so each call registers one more watcher on the inner
        // EditText.
        mCustomInput.addTextChangedListener(textWatcher);
    }

    public void setSelectionToEnd() {
    }

    //设置输入特殊字符过滤:emoji及特殊字符
    public void setEditTextInputSpeChat() {
        // The framework calls filter() with the proposed replacement source[start, end) for
        // dest[dstart, dend). Returning null accepts it unchanged, "" drops it, and any other
        // sequence is inserted in its place.
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The check covers the whole proposed text, so one emoji anywhere in a paste
                // rejects the entire paste, not just that character.
                if (containsEmoji(source.toString())) {
                    long thisTime = System.currentTimeMillis();
                    // Toasts are throttled to one per 2500 ms. lastToastTime is shared by all three
                    // rejection branches, so a toast from one branch also silences the others.
                    if (thisTime - lastToastTime > 2500) {
                        lastToastTime = thisTime;
                        Toast.makeText(getContext(), getContext().getString(R.string.cannot_enter_illegal_characters), Toast.LENGTH_SHORT).show();

                    }
                    return "";
                } else {
                    // Matches ASCII and full-width punctuation plus any whitespace (\s), so spaces
                    // and line breaks are rejected too. The pattern is compiled again on each
                    // call.
                    Pattern compile = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\]<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？\\s]");
                    Matcher matcher = compile.matcher(source.toString());
                    if (matcher.find()) {
                        long thisTime = System.currentTimeMillis();
                        if (thisTime - lastToastTime > 2500) {
                            lastToastTime = thisTime;
                            Toast.makeText(getContext(), getContext().getString(R.string.cannot_enter_illegal_characters), Toast.LENGTH_SHORT).show();
                        }
                        return "";
                    } else {
                        // 30 is the length cap enforced here, separate from the maxLength
                        // attribute.
                        int mMax = 30;
                        // This is the room left after the edit: the cap minus the chars of dest
                        // that survive the replacement. For example, if dest has 28 chars and the
                        // edit replaces 3 of them (dend - dstart = 3), keep = 30 - (28 - 3) = 5.
                        int keep = mMax - (dest.length() - (dend - dstart));
                        Log.e(TAG, "filter: keep:" + keep);
                        if (keep <= 0) {
                            long thisTime = System.currentTimeMillis();
                            if (thisTime - lastToastTime > 2500) {
                                Toast.makeText(getContext(), getContext().getString(R.string.tip_long_input_no_more_30), Toast.LENGTH_SHORT).show();
                                lastToastTime = thisTime;
                            }
                            return "";
                        } else if (keep >= end - start) {
                            return null; // keep original
                        } else {
                            // Turns the count into an end index within source. For example, a
                            // 5-char paste with start 0 into a field with 2 chars of room gives
                            // keep = 2, so chars 0 and 1 are kept. If char 1 is a high surrogate,
                            // keep drops to 1 so the pair is not split, and if that leaves nothing
                            // (keep == start) the insert is dropped.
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
            }
        };
        mCustomInput.setFilters(new InputFilter[]{inputFilter});
    }

    /**
     * Starts at 0 so the first rejection always shows a toast, since any current time is more than
     * 2500 ms later.
     */
    private long lastToastTime = 0;

    /**
     * Scans char by char, returns true at the first match and returns false for empty input. A
     * high surrogate is combined with the next char into a code point by the UTF-16 rule. For
     * example, 0xd83d followed by 0xde00 gives (0x3d * 0x400) + 0x200 + 0x10000 = 0x1f600, which
     * falls inside the range tested below. All other chars are tested against fixed ranges and
     * single values.
     */
    private boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char hs = source.charAt(i);
            Log.v(TAG, "containsEmoji: index:" + i);
            // Only a high surrogate starts a pair. The low surrogate at i + 1 is visited again on
            // the next iteration and goes to the else branch.
            if (0xd800 <= hs && hs <= 0xdbff) {
                // The pair is only read when a char follows the high surrogate.
                if (i + 1 < len) {
                    char ls = source.charAt(i + 1);
                    int uc = ((hs - 0xd800) * 0x400) + (ls - 0xdc00) + 0x10000;
                    Log.e(TAG, "containsEmoji: uc:%s" + uc);
                    if (0x1d000 <= uc && uc <= 0x1faf8) {
                        return true;
                    }
                }
            } else {
                if (0x2100 <= hs && hs <= 0x27ff && hs != 0x263b) {
                    return true;
                }
                if (0x2b05 <= hs && hs <= 0x2b07) {
                    return true;
                }
                if (0x2934 <= hs && hs <= 0x2935) {
                    return true;
                }
                if (0x3297 <= hs && hs <= 0x3299) {
                    return true;
                }
                if (hs == 0xa9 || hs == 0xae || hs == 0x303d || hs == 0x3030
                        || hs == 0x2b55 || hs == 0x2b1c
                        || hs == 0x2b1b || hs == 0x2b50 || hs == 0x231a) {
                    return true;
                }
                // Any char outside the high-surrogate range that is directly followed by 0x20e3
                // also counts as a match, whatever its own value.
                if (source.length() > 1 && i < source.length() - 1) {
                    char ls = source.charAt(i + 1);
                    if (ls == 0x20e3) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    class MyLengthFilter implements InputFilter {

        private final int mMax;

        public MyLengthFilter(int max) {
            mMax = max;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            int keep = mMax - (dest.length() - (dend - dstart));
            if (keep <= 0) {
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

        public int getMax() {
            return mMax;
        }
    }
}
