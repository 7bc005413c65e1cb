package com.project.matisse.listener;

import android.content.Context;

/**
 * Shows the picker's notices the app's way; noticeType 1 asks for a toast, 2 for a dialog.
 */
public interface NoticeConsumer {
    /**
     * With no consumer set, the picker shows a short toast for either type.
     */
    void accept(Context context, int noticeType, String title, String message);
}
