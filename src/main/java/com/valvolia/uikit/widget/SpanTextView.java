/*
 * Shows a list of coloured text segments as one TextView text, making ClickSpanModel segments
 * tappable. setText(List, listener) builds one SpannableString per model and concatenates them. A
 * tap reports the segment's list index to the SpanClickListener and then rebuilds the whole text
 * from the same list, so changes the listener makes to the models show at once.
 */
package com.valvolia.uikit.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

public class SpanTextView extends AppCompatTextView {

    private List<BaseSpanModel> spanModels;
    private SpanClickListener listener;

    public SpanTextView(Context context) {
        super(context);
    }

    public SpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpanTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * An empty list leaves the previous text in place, because setText is only called for index 0.
     * Only the list reference is stored, so later edits to it affect the next rebuild.
     */
    public void setText(List<BaseSpanModel> spanModels, SpanClickListener listener){
        this.spanModels = spanModels;
        this.listener = listener;
        setClickable(true);
        // LinkMovementMethod sends taps on ClickableSpan ranges to their onClick. Without it the
        // segments would not respond.
        setMovementMethod(LinkMovementMethod.getInstance());
        for (int i = 0; i < spanModels.size(); i++) {
            BaseSpanModel spanModel = spanModels.get(i);
            SpannableString spannableString;
            if (spanModel instanceof ClickSpanModel){
                spannableString = getClickableSpan(i, (ClickSpanModel) spanModel);
            }else {
                spannableString = new SpannableString(spanModel.getContent());
                spannableString.setSpan(new ForegroundColorSpan(spanModel.getTextColor()), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (i == 0){
                setText(spannableString);
            }else {
                append(spannableString);
            }
        }
    }

    /**
     * Covers the whole segment with a click span that carries the list index i rather than the
     * model's id, then applies the model colour and removes the underline over the same range.
     */
    private SpannableString getClickableSpan(int i,ClickSpanModel spanModel){
        SpannableString spannableString = new SpannableString(spanModel.getContent());
        int length = spannableString.length();
        spannableString.setSpan(new MyClickableSpan(i),0,length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(spanModel.getTextColor()),0,length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new NoUnderlineSpan(),0,length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    class MyClickableSpan extends ClickableSpan implements View.OnClickListener {

        private int position;

        public MyClickableSpan(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null)
                listener.OnClickListener(position);
            // Rebuilds the text after the callback, so colours or contents the listener changed in
            // the models are shown.
            setText(spanModels, listener);
        }

    }

    public interface SpanClickListener{
        void OnClickListener(int position);
    }

    public static class BaseSpanModel{

        private String content;
        private int textColor;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getTextColor() {
            return textColor;
        }

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }
    }

    public static class ClickSpanModel extends BaseSpanModel{

        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

    }

    public static class TextSpanModel extends BaseSpanModel{

    }

    /**
     * Its span turns the underline off for its range, so clickable segments are not underlined.
     */
    public class NoUnderlineSpan extends UnderlineSpan{
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }
}
