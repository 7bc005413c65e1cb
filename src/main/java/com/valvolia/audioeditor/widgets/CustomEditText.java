/*
 * Wraps an EditText and two ImageViews, inflated from a layout, into one input row and forwards
 * text, hint, colors, input type, IME options, listeners and icon images to those children. The
 * constructor inflates the layout and reads hint, input type and max length from XML attributes
 * before init() finds the children and applies those values. setEditTextInputSpeChat() installs an
 * InputFilter that rejects any inserted chunk containing an emoji, one of the listed punctuation
 * marks or whitespace, and caps the field at 30 chars without splitting a surrogate pair.
 * containsEmoji() makes the emoji test by code point ranges, and lastToastTime throttles the
 * filter's reminder timestamp.
 */
package com.valvolia.audioeditor.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.audioeditor.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomEditText extends LinearLayout implements View.OnFocusChangeListener {

    private EditText mCustomInput;

    private ImageView mInputHandleIcon;

    private ImageView mFirstHandleIcon;

    /**
     * Set true once setInputClick() attaches a click listener to the input; init() starts it at
     * false.
     */
    private boolean isInputClick = false;

    /**
     * Time in milliseconds of the last reminder; the filter only moves it forward once more than
     * 2.5 s have passed.
     */
    private long lastToastTime = 0;

    private String mHint;

    private int mInputType;

    private int mMaxLength;

    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated into this view before init(), because init() looks the
        // children up by id.
        inflate(context, R.layout.widgets_item_custom_edittext, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText);
        mHint = typedArray.getString(R.styleable.CustomEditText_hint);
        // TYPE_NULL marks the attribute as absent, so init() then keeps the input type from the
        // layout.
        mInputType = typedArray.getInt(R.styleable.CustomEditText_inputType, InputType.TYPE_NULL);
        // -1 stands for no maxLength attribute.
        mMaxLength = typedArray.getInt(R.styleable.CustomEditText_maxLength, -1);
        typedArray.recycle();

        init();
    }

    private void init() {
        mCustomInput = (EditText) findViewById(R.id.custom_input);
        mInputHandleIcon = (ImageView) findViewById(R.id.input_handle_icon);
        mFirstHandleIcon = (ImageView) findViewById(R.id.first_handle_icon);

        // Set font size
        mCustomInput.setTextSize(14);
        // Without a hint attribute mHint is null and is passed on as it is.
        setHint(mHint);

        // Set InputType
        if (mInputType != InputType.TYPE_NULL) {
            setInputType(mInputType);
        }
        //Set the maximum length that can be entered
        setInputMaxLength(mMaxLength);

        // This view registers itself for the input's focus changes.
        mCustomInput.setOnFocusChangeListener(this);

        isInputClick = false;
        mCustomInput.setHighlightColor(Color.parseColor("#393939"));
    }

    public void setTextSize(int size) {
        mCustomInput.setTextSize(size);
    }

    public String getText() {
        return mCustomInput.getText().toString();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        mCustomInput.isFocused();
    }

    public void setTextCenter() {
        mCustomInput.setGravity(Gravity.CENTER);
    }

    public void setInputMode() {
    }

    public void setSelectionToEnd() {
    }

    public void setHint(int id) {
        mCustomInput.setHint(id);
    }

    public void setHint(String id) {
        mCustomInput.setHint(id);
    }

    public void setHintColor(int id) {
        mCustomInput.setHintTextColor(id);
    }

    public void setTextColor(int id) {
        mCustomInput.setTextColor(id);
    }

    public void setText(int id) {
        mCustomInput.setText(id);
        // The text setters call the selection hook after every text change.
        setSelectionToEnd();
    }

    public void setText(String text) {
        mCustomInput.setText(text);
        setSelectionToEnd();
    }


    public void setInputType(int inputType) {
        mCustomInput.setInputType(inputType);
    }

    public void setTransformationMethod(TransformationMethod method) {
        mCustomInput.setTransformationMethod(method);
    }

    public void setInputHandleIconSrc(int id) {
        mInputHandleIcon.setImageResource(id);
    }

    public void setFirstHandleIconIconSrc(int id) {
        mFirstHandleIcon.setImageResource(id);
    }

    public void setInputHandleIconVisibility(int id) {
        mInputHandleIcon.setVisibility(id);
    }

    /**
     * OnClickListener here resolves to View.OnClickListener inherited through LinearLayout, not to
     * the generated callback class of the same simple name.
     */
    public void setInputHandleIconClick(OnClickListener onClickListener) {
        mInputHandleIcon.setOnClickListener(onClickListener);
    }

    public void setFirstHandleIconVisibility(int id) {
        mFirstHandleIcon.setVisibility(id);
    }

    public void setFirstHandleIconClick(OnClickListener onClickListener) {
        mFirstHandleIcon.setOnClickListener(onClickListener);
    }

    public void setInputClick(OnClickListener onClickListener) {
        isInputClick = true;
        mCustomInput.setOnClickListener(onClickListener);
    }

    public void setInputImeOptions(int id) {
        mCustomInput.setImeOptions(id);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        mCustomInput.setOnEditorActionListener(listener);
    }


    public void setError(String text) {
        mCustomInput.setError(text);
    }

    public void setError(String text, Drawable drawable) {
        mCustomInput.setError(text, drawable);
    }

    public void addInputTextChangedListener(TextWatcher watcher) {
        mCustomInput.addTextChangedListener(watcher);
    }


    public void setInputSelectAllOnFocus(boolean selectAllOnFocus) {
    }

    public void setEllipsizeMiddle() {
    }

    public void setInputMaxLength(int length) {
    }

    //Rejects emoji and special characters and limits the input to 30 characters
    public void setEditTextInputSpeChat() {
        // Under the InputFilter contract, returning null keeps the inserted source unchanged,
        // while returning "" discards it.
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                // The test covers the whole inserted chunk, so pasting text with one emoji rejects
                // all of it.
                if (containsEmoji(source.toString())) {
                    long currentTime = System.currentTimeMillis();
                    // lastToastTime only throttles reminders to once per 2.5 s. Nothing here shows the
                    // reminder, so the only effect is the timestamp update.
                    if ((currentTime - lastToastTime) > 2500) {
                        lastToastTime = currentTime; //If more than 2.5s, a new reminder can be made
                    }
                    return "";
                }

                // The character class mixes ASCII and full-width punctuation with \s, and any
                // single match rejects the whole chunk; the pattern is compiled again on every
                // call.
                Pattern pattern = Pattern
                        .compile("[`~!@#$%^&*()+=|{}':;',\\[\\]<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？\\s]");
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find()) {
                    long currentTime = System.currentTimeMillis();
                    if ((currentTime - lastToastTime) > 2500) {
                        lastToastTime = currentTime; //If more than 2.5s, a new reminder can be made
                    }
                    return "";
                }

                //Number of characters that may still be entered
                int keep = 30 - (dest.length() - (dend - dstart));

                // keep is 30 minus the length left after the replaced range is removed: with 28
                // chars in the field and nothing selected, keep is 2, so typing "abc" returns
                // "ab", and with 30 chars typing anything returns "".
                if (keep <= 0) {
                    long currentTime = System.currentTimeMillis();
                    if ((currentTime - lastToastTime) > 2500) {
                        lastToastTime = currentTime; //If more than 2.5s, a new reminder can be made
                    }
                    return "";
                }
                //Return null to enter all untreated strings
                if (keep >= end - start) {
                    return null;
                }
                //Return the part that still fits, without splitting a surrogate pair
                keep += start;
                // If the last char that fits is a high surrogate, the cut moves before it so no
                // half pair is inserted; if that leaves nothing, the insert is dropped.
                if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                    --keep;
                    if (keep == start) {
                        return "";
                    }
                }
                // keep was shifted by start, so this returns the first chars of the inserted range
                // that fit.
                return source.subSequence(start, keep);

            }
        };
        // setFilters() replaces the whole filter array, including any length filter set on the
        // EditText before.
        mCustomInput.setFilters(new InputFilter[]{inputFilter});
    }

    //Length filter that does not split surrogate pairs
    class MyLengthFilter implements InputFilter {
        /**
         * Maximum total length in chars that the filter allows.
         */
        private final int mMax;

        public MyLengthFilter(int max) {
            mMax = max;
        }

        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Same arithmetic as the 30-char limit above: with mMax 10, 9 chars in the field and
            // "xy" typed, keep is 1 and only "x" is inserted.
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

    private boolean containsEmoji(String source) {
        // The scan stops at the first hit and returns true.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            // A high surrogate starts a supplementary code point, which is rebuilt from the pair
            // before the range test.
            if (0xd800 <= codePoint && codePoint <= 0xdbff) {
                //High surrogate: combine with the following char into a supplementary code point
                if (source.length() > 1) {
                    // Standard UTF-16 decoding: the pair D83D DE00 gives 0x3D * 0x400 + 0x200 +
                    // 0x10000 = 0x1F600, inside the range below.
                    int fullCodePoint = (codePoint - 0xd800) * 0x400 + (source.charAt(i + 1) - 0xdc00) + 0x10000;
                    if (0x1d000 <= fullCodePoint && fullCodePoint <= 0x1f77f) {
                        return true;
                    }
                }
            } else {
                // In the Basic Multilingual Plane the whole span 0x2100 to 0x27FF counts as emoji,
                // with 0x263B the one exception.
                if (0x2100 <= codePoint && codePoint <= 0x27ff && codePoint != 0x263b) {
                    return true;
                }
                if (0x2b05 <= codePoint && codePoint <= 0x2b07) {
                    return true;
                }
                if (0x2934 <= codePoint && codePoint <= 0x2935) {
                    return true;
                }
                if (0x3297 <= codePoint && codePoint <= 0x3299) {
                    return true;
                }
                // Single code points outside the ranges above that are also treated as emoji.
                if (codePoint == 0xa9 || codePoint == 0xae || codePoint == 0x303d || codePoint == 0x3030
                        || codePoint == 0x2b55 || codePoint == 0x2b1c || codePoint == 0x2b1b || codePoint == 0x2b50
                        || codePoint == 0x231a) {
                    return true;
                }
                //Followed by a combining enclosing keycap
                if (source.length() > 1 && i < source.length() - 1 && source.charAt(i + 1) == 0x20e3) {
                    // Any char followed by 0x20E3 triggers this, not only digits; 0x20E3 on its
                    // own falls outside all the tests above.
                    return true;
                }
            }
        }
        // An empty string or one with no match returns false.
        return false;
    }

}
