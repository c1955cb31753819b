package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixlemex.ixlemex.R;

/**
 * Binding for R.layout.activity_my_ixlemex. It has no child lookups.
 */
public final class ActivityMyIxlemexBinding {
    public final RelativeLayout myIxlemexLayout;
    private final RelativeLayout rootView;

    private ActivityMyIxlemexBinding(RelativeLayout rootView, RelativeLayout myIxlemexLayout) {
        this.rootView = rootView;
        this.myIxlemexLayout = myIxlemexLayout;
    }

    public static ActivityMyIxlemexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_ixlemex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMyIxlemexBinding bind(View rootView) {
        // Casting null would not throw, so without this check a binding with two null fields would
        // be returned.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root doubles as myIxlemexLayout, so both fields hold the same instance. Any other
        // root type fails here with ClassCastException.
        RelativeLayout relativeLayout = (RelativeLayout) rootView;
        return new ActivityMyIxlemexBinding(relativeLayout, relativeLayout);
    }

    public static ActivityMyIxlemexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
