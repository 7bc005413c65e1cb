package com.valvolia.uikit.generated.callback;

import android.view.View;

/**
 * Forwards a click to the binding together with the sourceId, so one binding can serve the lambdas
 * of several views.
 */
public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(View callbackArg_0) {
        // Every click goes to the same listener with a fixed sourceId; the listener picks the
        // action from that id.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    // callback interface
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
