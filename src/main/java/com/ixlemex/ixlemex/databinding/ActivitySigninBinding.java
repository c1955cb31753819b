/*
 * Wraps the sign-in layout, whose root is the only view it holds; no child views are looked up, so
 * bind cannot fail on a missing id.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlemex.ixlemex.R;

public final class ActivitySigninBinding {
    private final ConstraintLayout rootView;

    private ActivitySigninBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_signin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySigninBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not checked at run time, so a null root is rejected here with
        // the parameter's name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout fails this cast with ClassCastException.
        return new ActivitySigninBinding((ConstraintLayout) rootView);
    }
}
