package com.microsoft.clarity.ep;

import android.widget.CompoundButton;

/**
 * A checked-change callback of a data binding: the binding hears each change with the source id it
 * gave.
 */
public final class a_2 implements CompoundButton.OnCheckedChangeListener {
    private final a_3 listener;
    private final int sourceId;

    public a_2(a_3 listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        listener.c(sourceId, button, checked);
    }

    /** The binding that handles the changes. */
    public interface a_3 {
        void c(int sourceId, CompoundButton button, boolean checked);
    }
}
