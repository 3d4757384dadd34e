/*
 * Adapts MaterialButton's checked-change callback to a shared Listener. It adds the integer
 * sourceId given at construction, so one listener can tell which source fired.
 */
package com.selvato.intervalreminder.generated.callback;
public final class OnCheckedChangeListener implements com.google.android.material.button.MaterialButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(com.google.android.material.button.MaterialButton callbackArg_0, boolean callbackArg_1) {
        // Forwards the button and its checked state unchanged, with mSourceId as the first
        // argument.
        mListener._internalCallbackOnCheckedChanged(mSourceId , callbackArg_0, callbackArg_1);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , com.google.android.material.button.MaterialButton callbackArg_0, boolean callbackArg_1);
    }
}
