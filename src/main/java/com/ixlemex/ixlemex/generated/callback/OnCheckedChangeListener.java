package com.ixlemex.ixlemex.generated.callback;

import android.widget.CompoundButton;

/**
 * A checked-change callback of a data binding: the binding hears each change with the source id it
 * gave.
 */
public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final Listener listener;
    private final int sourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        listener._internalCallbackOnCheckedChanged(sourceId, button, checked);
    }

    /** The binding that handles the changes. */
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton button, boolean checked);
    }
}
