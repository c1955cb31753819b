/*
 * Wraps the fragment_text layout, whose single TextView is both the root and the only bound view.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlemex.ixlemex.R;

public final class FragmentTextBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView textView;

    /**
     * The same view fills both rootView and textView.
     */
    private FragmentTextBinding(@NonNull TextView textView2) {
        this.rootView = textView2;
        this.textView = textView2;
    }

    @NonNull
    public static FragmentTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentTextBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z true needs a non-null viewGroup; attachToRoot stays false, so only the explicit
        // addView attaches the view.
        View inflate = layoutInflater.inflate(R.layout.fragment_text, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentTextBinding bind(@NonNull View view) {
        // No id lookup is needed; a null view throws NullPointerException with the message
        // rootView, and a root that is not a TextView throws ClassCastException.
        if (view != null) {
            TextView textView2 = (TextView) view;
            return new FragmentTextBinding(textView2);
        }
        throw new NullPointerException("rootView");
    }
}
