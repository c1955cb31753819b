/*
 * Binds the no-network screen layout and, unlike the other bindings here, implements ViewBinding
 * so the RelativeLayout root is reachable through getRoot. inflate loads R.layout.activity_no_net,
 * and bind finds four required children in a fixed order: a settings text, an icon, a title and a
 * retry button. bind throws with the id of the first one absent.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ActivityNoNetBinding implements ViewBinding {
    public final AppCompatTextView connectivitySettings;
    public final AppCompatImageView noNetIcon;
    public final AppCompatTextView noNetTitle;
    private final RelativeLayout rootView;
    public final AppCompatButton tryAgainButton;

    /**
     * connectivitySettings and noNetTitle are both AppCompatTextView, so swapping them here would
     * compile but bind the wrong views.
     */
    private ActivityNoNetBinding(RelativeLayout rootView, AppCompatTextView connectivitySettings, AppCompatImageView noNetIcon, AppCompatTextView noNetTitle, AppCompatButton tryAgainButton) {
        this.rootView = rootView;
        this.connectivitySettings = connectivitySettings;
        this.noNetIcon = noNetIcon;
        this.noNetTitle = noNetTitle;
        this.tryAgainButton = tryAgainButton;
    }

    /**
     * Returns the RelativeLayout root that bind received, narrowing the View return type declared
     * by ViewBinding.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityNoNetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent fails at addView, so the parentless overload
        // always passes false.
        View root = inflater.inflate(R.layout.activity_no_net, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNoNetBinding bind(View rootView) {
        // id names the view currently looked up. For example, if try_again is missing, id ends as
        // R.id.try_again and the message ends in id/try_again.
        int id = R.id.connectivity_settings;
        AppCompatTextView connectivitySettings = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.connectivity_settings);
        if (connectivitySettings != null) {
            id = R.id.no_net_icon;
            AppCompatImageView noNetIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.no_net_icon);
            if (noNetIcon != null) {
                id = R.id.no_net_title;
                AppCompatTextView noNetTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.no_net_title);
                if (noNetTitle != null) {
                    id = R.id.try_again;
                    AppCompatButton tryAgainButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.try_again);
                    if (tryAgainButton != null) {
                        // The root is cast to RelativeLayout only after all four children are
                        // found.
                        return new ActivityNoNetBinding((RelativeLayout) rootView, connectivitySettings, noNetIcon, noNetTitle, tryAgainButton);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityNoNetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
