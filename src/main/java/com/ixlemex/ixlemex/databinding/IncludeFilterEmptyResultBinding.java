/*
 * Wraps the include_filter_empty_result layout as a typed view binding. inflate() builds the view
 * tree, and bind() checks it for the one required child, failing fast if that child is absent. The
 * layout root is exposed twice, as the private rootView and as the public emptyResultLayout, and
 * both refer to the same ConstraintLayout.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class IncludeFilterEmptyResultBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView emptyResultImage;

    public final ConstraintLayout emptyResultLayout;

    private IncludeFilterEmptyResultBinding(ConstraintLayout rootView,
            AppCompatImageView emptyResultImage,
            ConstraintLayout emptyResultLayout) {
        this.rootView = rootView;
        this.emptyResultImage = emptyResultImage;
        this.emptyResultLayout = emptyResultLayout;
    }

    public static IncludeFilterEmptyResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeFilterEmptyResultBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater build layout params from it.
        // Attaching is then done by hand, so attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.include_filter_empty_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeFilterEmptyResultBinding bind(View rootView) {
        int id;
        missingId: {
            // The image is looked up under R.id.appCompatImageView rather than an id that matches
            // the field name; renaming that id in the layout requires changing it here.
            id = R.id.appCompatImageView;
            AppCompatImageView emptyResultImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (emptyResultImage == null) {
                break missingId;
            }

            // No lookup is done: the root itself is the layout, and the cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout emptyResultLayout = (ConstraintLayout) rootView;

            return new IncludeFilterEmptyResultBinding((ConstraintLayout) rootView, emptyResultImage, emptyResultLayout);
        }
        // Reached only through the break; id then holds the id that was not found, and its
        // resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
