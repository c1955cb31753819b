/*
 * Wraps the login layout's root RelativeLayout, the only view it exposes, after inflating it or
 * being handed it.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixlemex.ixlemex.R;

import java.util.Objects;

public final class ActivityLoginWithoutWebviewBinding {
    private final RelativeLayout rootView;

    private ActivityLoginWithoutWebviewBinding(RelativeLayout rootView2) {
        this.rootView = rootView2;
    }

    public static ActivityLoginWithoutWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login_without_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginWithoutWebviewBinding bind(View rootView2) {
        // This layout has no required child views, so the only check is that the root is non-null;
        // the message names the parameter.
        Objects.requireNonNull(rootView2, "rootView");
        // A root of any other type fails here with ClassCastException.
        return new ActivityLoginWithoutWebviewBinding((RelativeLayout) rootView2);
    }

    public static ActivityLoginWithoutWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }
}
