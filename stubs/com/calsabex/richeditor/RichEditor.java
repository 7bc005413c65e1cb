package com.calsabex.richeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.calsabex.richeditor (a renamed richeditor-android fork, not served): the served
 * jp.wasabeef.richeditor.RichEditor does the editing; this adds the fork's members that the callers
 * use on top of it: its own listener types (handed on to the served ones), the text background
 * colour and the soft keyboard.
 */
public class RichEditor extends jp.wasabeef.richeditor.RichEditor {

    public RichEditor(Context context) {
        super(context);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The styles the decoration listener reports that the callers look at. */
    public enum Type {
        BOLD,
        ITALIC,
        UNDERLINE
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public interface OnDecorationStateListener {
        void onStateChangeListener(String text, List<Type> types);
    }

    /** Called with the editor's HTML each time the page reports a change. */
    public void setOnTextChangeListener(OnTextChangeListener listener) {
        super.setOnTextChangeListener(listener::onTextChange);
    }

    /** Called with the styles at the cursor each time the page reports them (other styles are left out). */
    public void setOnDecorationChangeListener(OnDecorationStateListener listener) {
        super.setOnDecorationChangeListener((text, types) -> {
            List<Type> known = new ArrayList<>();
            for (jp.wasabeef.richeditor.RichEditor.Type type : types) {
                for (Type own : Type.values()) {
                    if (own.name().equals(type.name())) known.add(own);
                }
            }
            listener.onStateChangeListener(text, known);
        });
    }

    /** Background colour of the text typed from the cursor on. */
    public void setEditorFontBackgroundColor(int color) {
        setTextBackgroundColor(color);
    }

    /** Puts the cursor in the editor and opens the soft keyboard for it. */
    public void showKeyboard() {
        focusEditor();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Closes the soft keyboard; the text keeps its cursor. */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }
}
