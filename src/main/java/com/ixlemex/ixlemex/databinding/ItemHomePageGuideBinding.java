/*
 * Binds the item_home_page_guide card, a MaterialCardView holding an action button, a close image
 * and two text labels. Both inflate and inflateInto finish in bind, which finds the four children
 * by id and builds the holder only when all of them are present. A missing child stops the search
 * at that view and raises a NullPointerException that names its resource.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemHomePageGuideBinding {
    /**
     * Private; only the four child fields are public.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatTextView descriptionLabel;

    @NonNull
    public final AppCompatTextView titleLabel;

    private ItemHomePageGuideBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton actionButton,
            @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView descriptionLabel,
            @NonNull AppCompatTextView titleLabel) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.descriptionLabel = descriptionLabel;
        this.titleLabel = titleLabel;
    }

    @NonNull
    public static ItemHomePageGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as inflateInto with no parent and no attaching.
        return inflateInto(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHomePageGuideBinding inflateInto(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Attaching happens through addView below, which needs
        // a non-null parent whenever attachToParent is true.
        View root = layoutInflater.inflate(R.layout.item_home_page_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomePageGuideBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order btn_action, btn_close, lbl_desc, lbl_title, and the first
        // null result leaves id set to that view.
        missingId: {
            id = R.id.btn_action;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.btn_close;
            AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.lbl_desc;
            AppCompatTextView descriptionLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionLabel == null) {
                break missingId;
            }

            id = R.id.lbl_title;
            AppCompatTextView titleLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a MaterialCardView.
            return new ItemHomePageGuideBinding((MaterialCardView) rootView, actionButton, closeButton, descriptionLabel, titleLabel);
        }
        // Reached only through break, with id naming the absent view. getResourceName turns that
        // id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
