/*
 * Bridges a view click to a binding. Each instance keeps a listener and an id, and on every click
 * it calls the listener with that id, so one method can serve several views.
 */
package com.valvolia.cfblinkme.generated.callback;

public  final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callerView) {
        this.mListener._internalCallbackOnClick(this.mSourceId, callerView);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callerView);
    }
}
