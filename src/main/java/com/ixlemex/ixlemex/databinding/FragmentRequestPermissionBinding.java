/*
 * Holds direct references to the request-permission layout's views without any data binding.
 * inflate inflates fragment_request_permission and hands the root to bind. bind looks up each
 * required child by id and throws a NullPointerException naming the first id not found.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

/**
 * Instances come only from bind, through the private constructor.
 */
public final class FragmentRequestPermissionBinding {

    /**
     * Root of the layout. bind casts it to RelativeLayout, so the layout's root must be one.
     */
    private final RelativeLayout rootView;

    public final ImageView lockedImage;

    public final AppCompatButton permissionButton;

    public final AppCompatTextView permissionNoteText;

    private FragmentRequestPermissionBinding(RelativeLayout rootView,
            ImageView lockedImage, AppCompatButton permissionButton,
            AppCompatTextView permissionNoteText) {
        this.rootView = rootView;
        this.lockedImage = lockedImage;
        this.permissionButton = permissionButton;
        this.permissionNoteText = permissionNoteText;
    }

    /**
     * Inflates with no parent and leaves the root detached.
     */
    public static FragmentRequestPermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRequestPermissionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view afterwards, so the parent still
        // supplies layout parameters. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_request_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRequestPermissionBinding bind(View rootView) {
        int id;
        // Each lookup sets id before searching, so a break out of the labelled block leaves id on
        // the missing view, which the message below names.
        missingId: {
            id = R.id.locked_image;
            ImageView lockedImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lockedImage == null) {
                break missingId;
            }

            id = R.id.permission_button;
            AppCompatButton permissionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (permissionButton == null) {
                break missingId;
            }

            id = R.id.permission_note_text;
            AppCompatTextView permissionNoteText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (permissionNoteText == null) {
                break missingId;
            }

            return new FragmentRequestPermissionBinding((RelativeLayout) rootView, lockedImage,
                    permissionButton, permissionNoteText);
        }
        // Reached only through a break, because a successful bind returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
