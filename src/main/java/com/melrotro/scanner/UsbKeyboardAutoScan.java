package com.melrotro.scanner;

import android.view.KeyEvent;

import com.melrotro.scanner.listener.OnScanListener;
import com.melrotro.scanner.util.LogUtils;

/**
 * A USB barcode scanner that types like a keyboard: the characters of one code arrive as key
 * events and the code ends with Enter. While a listener is set, the screen hands its key events to
 * {@link #analysisKeyEvent} instead of its views.
 */
public class UsbKeyboardAutoScan {

    private final StringBuilder buffer = new StringBuilder();
    private OnScanListener onScanListener;
    private boolean isIntercept = false;

    public void setOnScanListener(OnScanListener listener) {
        onScanListener = listener;
        // A half-read code is dropped here so that it never reaches the new listener.
        buffer.setLength(0);
        isIntercept = listener != null;
    }

    /**
     * True while key events should go to the scanner.
     */
    public boolean isIntercept() {
        return isIntercept;
    }

    /**
     * Collects the character of each key press; Enter hands the collected code to the listener.
     */
    public void analysisKeyEvent(KeyEvent event) {
        // Only key-down counts, so each keystroke adds at most one character.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return;
        }
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
            String code = buffer.toString();
            // The buffer is cleared before the callback so the next code starts empty.
            buffer.setLength(0);
            LogUtils.i("scanned: " + code);
            // An Enter with nothing collected delivers nothing.
            if (!code.isEmpty() && onScanListener != null) {
                onScanListener.onScanSuccess(code);
            }
            return;
        }
        // Applying the meta state gives Shift-modified characters, such as uppercase letters.
        int c = event.getUnicodeChar(event.getMetaState());
        // This excludes 0 for non-printing keys and the negative values that flag combining
        // accents.
        if (c > 0 && !Character.isISOControl(c)) {
            buffer.append((char) c);
        }
    }

    /**
     * Stops intercepting and drops the listener and any half-read code.
     */
    public void cancel() {
        onScanListener = null;
        buffer.setLength(0);
        isIntercept = false;
    }
}
