/*
 * Holds direct references to the views of the fragment_deal_list layout. inflate inflates that
 * layout, adds it to a parent when asked, and hands the root to bind. bind looks up eight child
 * views by id in a fixed order and either builds the holder or throws on the first id it cannot
 * find.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class FragmentDealListBinding {
    private final RelativeLayout rootView;

    public final RelativeLayout contentLayout;

    public final RecyclerView dealsView;

    public final RelativeLayout errorLayout;

    public final BouncingLoadingView lazyLoadingLayout;

    public final BouncingLoadingView loadingBounce;

    public final RelativeLayout loadingLayout;

    public final ImageView reloadButton;

    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentDealListBinding(RelativeLayout rootView, RelativeLayout contentLayout,
            RecyclerView dealsView, RelativeLayout errorLayout,
            BouncingLoadingView lazyLoadingLayout, BouncingLoadingView loadingBounce,
            RelativeLayout loadingLayout, ImageView reloadButton,
            SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.dealsView = dealsView;
        this.errorLayout = errorLayout;
        this.lazyLoadingLayout = lazyLoadingLayout;
        this.loadingBounce = loadingBounce;
        this.loadingLayout = loadingLayout;
        this.reloadButton = reloadButton;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static FragmentDealListBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    public static FragmentDealListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false, so the parent only supplies layout params and the view
        // is added below. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_deal_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDealListBinding bind(View rootView) {
        // id always holds the id tried last, so after a break it names the view that was not
        // found.
        int id;
        // Each failed lookup breaks out of this labeled block, so reaching the return means all
        // eight views were found.
        missingId: {
            id = R.id.content_layout;
            RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.deals_view;
            RecyclerView dealsView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (dealsView == null) {
                break missingId;
            }

            id = R.id.error_layout;
            RelativeLayout errorLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.lazy_loading_layout;
            BouncingLoadingView lazyLoadingLayout = (BouncingLoadingView) ViewBindings.findChildViewById(rootView, id);
            if (lazyLoadingLayout == null) {
                break missingId;
            }

            id = R.id.loading_bounce;
            BouncingLoadingView loadingBounce = (BouncingLoadingView) ViewBindings.findChildViewById(rootView, id);
            if (loadingBounce == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            RelativeLayout loadingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.reload_button;
            ImageView reloadButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (reloadButton == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // rootView must itself be a RelativeLayout, or the cast throws ClassCastException.
            return new FragmentDealListBinding((RelativeLayout) rootView, contentLayout, dealsView,
                    errorLayout, lazyLoadingLayout, loadingBounce, loadingLayout, reloadButton,
                    swipeRefreshLayout);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        // Example: if deals_view is absent, the lookups stop there and the message names
        // deals_view, not any later id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
