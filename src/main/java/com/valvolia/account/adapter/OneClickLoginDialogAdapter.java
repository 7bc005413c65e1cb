package com.valvolia.account.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * The one-click login page shown as a dialog: the same content as OneClickLoginAdapter, in a window
 * that sits at the bottom of the caller's screen instead of filling it.
 */
public class OneClickLoginDialogAdapter extends OneClickLoginAdapter {

    @Override
    public void onCreate() {
        super.onCreate();
        Window window = getActivity().getWindow();
        // Full width and only as tall as the content, so the window sits at the bottom instead of
        // covering the screen.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
