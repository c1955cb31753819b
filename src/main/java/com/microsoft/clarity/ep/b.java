package com.microsoft.clarity.ep;

import android.view.View;

/**
 * A click callback of a data binding: the binding hears each click with the source id it gave.
 */
public final class b implements View.OnClickListener {
    private final a_2 listener;
    private final int sourceId;

    public b(a_2 listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.b(sourceId, view);
    }

    /** The binding that handles the clicks. */
    public interface a_2 {
        void b(int sourceId, View view);
    }
}
