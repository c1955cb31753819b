/*
 * Plain view binding for the exo_player_control_view layout. inflate loads the layout and passes
 * the root to bind. bind looks up the pause and play image views and returns them together with
 * the root, or throws if either is missing.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ExoPlayerControlViewBinding {
    /**
     * The root is kept private; callers reach the two controls through the public fields.
     */
    private final FrameLayout rootView;

    public final AppCompatImageView pauseButton;

    public final AppCompatImageView playButton;

    private ExoPlayerControlViewBinding(FrameLayout rootView,
            AppCompatImageView pauseButton, AppCompatImageView playButton) {
        this.rootView = rootView;
        this.pauseButton = pauseButton;
        this.playButton = playButton;
    }

    public static ExoPlayerControlViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExoPlayerControlViewBinding inflate(LayoutInflater inflater,
                                                      ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand. When attachToParent is
        // true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.exo_player_control_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExoPlayerControlViewBinding bind(View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Each lookup sets id first, so breaking out of the block leaves id naming the first view
        // not found. Pause is checked before play.
        missingId: {
            id = R.id.exo_pause;
            AppCompatImageView pauseButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (pauseButton == null) {
                break missingId;
            }

            id = R.id.exo_play;
            AppCompatImageView playButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws.
            return new ExoPlayerControlViewBinding((FrameLayout) rootView, pauseButton,
                    playButton);
        }
        // The exception message carries the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
