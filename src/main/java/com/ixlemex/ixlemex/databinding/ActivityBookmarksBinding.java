/*
 * Binds the activity_bookmarks layout, a RelativeLayout root, to typed fields. These cover its app
 * bar, toolbar, bookmark list and reload button, the content, empty, error and loading layouts,
 * and the loading spinner. Both inflate overloads end in bind, which looks up ten views in a fixed
 * order. It builds the binding only if all are found; otherwise it throws, naming the first
 * missing one.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

public final class ActivityBookmarksBinding {
    private final RelativeLayout rootView;
    public final AppBarLayout appBarLayout;
    public final RecyclerView bookmarkList;
    public final RelativeLayout contentLayout;
    public final RelativeLayout emptyLayout;
    public final AppCompatTextView emptyText;
    public final RelativeLayout errorLayout;
    public final FrameLayout loadingLayout;
    public final BouncingLoadingView loadingSpinner;
    public final ImageView reloadButton;
    public final Toolbar toolbar;

    /**
     * Arguments are taken by position, and contentLayout, emptyLayout and errorLayout share the
     * RelativeLayout type. Swapping them would still compile but bind the wrong views.
     */
    private ActivityBookmarksBinding(RelativeLayout relativeLayout, AppBarLayout appBarLayout, RecyclerView recyclerView, RelativeLayout contentLayout, RelativeLayout emptyLayout, AppCompatTextView appCompatTextView, RelativeLayout errorLayout, FrameLayout frameLayout, BouncingLoadingView bouncingLoadingView, ImageView imageView, Toolbar toolbar) {
        this.rootView = relativeLayout;
        this.appBarLayout = appBarLayout;
        this.bookmarkList = recyclerView;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.emptyText = appCompatTextView;
        this.errorLayout = errorLayout;
        this.loadingLayout = frameLayout;
        this.loadingSpinner = bouncingLoadingView;
        this.reloadButton = imageView;
        this.toolbar = toolbar;
    }

    public static ActivityBookmarksBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true needs a non-null viewGroup, since the root is added with
     * viewGroup.addView. Inflating against the parent with false still lets the parent's layout
     * params apply.
     */
    public static ActivityBookmarksBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_bookmarks, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityBookmarksBinding bind(View view) {
        // ViewBindings.findChildViewById searches the children of view, so the root itself is
        // never matched. id is updated just before each lookup, so it always names the view being
        // sought.
        int id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar_layout);
        if (appBarLayout != null) {
            id = R.id.bookmark_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.bookmark_list);
            if (recyclerView != null) {
                id = R.id.content_layout;
                RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.content_layout);
                if (contentLayout != null) {
                    // Example: with app_bar_layout, bookmark_list and content_layout present but
                    // empty_layout absent, id is R.id.empty_layout when that lookup returns null.
                    // Every later check is skipped and the throw names empty_layout.
                    id = R.id.empty_layout;
                    RelativeLayout emptyLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.empty_layout);
                    if (emptyLayout != null) {
                        id = R.id.empty_text;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.empty_text);
                        if (appCompatTextView != null) {
                            id = R.id.error_layout;
                            RelativeLayout errorLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.error_layout);
                            if (errorLayout != null) {
                                id = R.id.loading_layout;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.loading_layout);
                                if (frameLayout != null) {
                                    id = R.id.loading_spinner;
                                    // Cast to BouncingLoadingView, so a view of another type under
                                    // loading_spinner throws ClassCastException rather than
                                    // falling to the missing-view message.
                                    BouncingLoadingView bouncingLoadingView = (BouncingLoadingView) ViewBindings.findChildViewById(view, R.id.loading_spinner);
                                    if (bouncingLoadingView != null) {
                                        id = R.id.reload_button;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.reload_button);
                                        if (imageView != null) {
                                            id = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                            if (toolbar != null) {
                                                // Reached only when all ten lookups succeed; the
                                                // root cast throws ClassCastException if view is not
                                                // a RelativeLayout.
                                                return new ActivityBookmarksBinding((RelativeLayout) view, appBarLayout, recyclerView, contentLayout, emptyLayout, appCompatTextView, errorLayout, frameLayout, bouncingLoadingView, imageView, toolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The NullPointerException carries the resource name of id, which still holds the last id
        // tried, that is, the first one not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
