package com.ixlemex.ixlemex.generated.callback;

import android.view.View;

/**
 * A click callback of a data binding: the binding hears each click with the source id it gave.
 */
public final class OnClickListener implements View.OnClickListener {
    private final Listener listener;
    private final int sourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }

    /** The binding that handles the clicks. */
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
