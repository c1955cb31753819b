/*
 * Binds the product question screen layout: inflate loads R.layout.activity_product_question, and
 * bind finds ten required children under a RelativeLayout root. These include an app bar and
 * toolbar, a RecyclerView of comments, content, empty, error and header RelativeLayouts, a
 * FrameLayout loading area, a reload ImageView and a submit button. Every lookup sits in a nested
 * null check in a fixed order, so one missing view stops the rest and its resource name goes into
 * the thrown NullPointerException. The found views are exposed as public final fields.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ActivityProductQuestionBinding {
    public final AppBarLayout appBarLayout;
    public final RecyclerView commentsView;
    public final RelativeLayout contentLayout;
    public final RelativeLayout emptyLayout;
    public final RelativeLayout errorLayout;
    public final RelativeLayout headerLayout;
    public final FrameLayout loadingLayout;
    public final ImageView reloadButton;
    private final RelativeLayout rootView;
    public final AppCompatButton submitQuestionButton;
    public final Toolbar toolbar;

    /**
     * Five parameters are RelativeLayout: rootView and the content, empty, error and header
     * layouts. Their order here must match the argument order in bind, because a swap would
     * compile and bind the wrong view.
     */
    private ActivityProductQuestionBinding(RelativeLayout rootView, AppBarLayout appBarLayout, RecyclerView commentsView, RelativeLayout contentLayout, RelativeLayout emptyLayout, RelativeLayout errorLayout, RelativeLayout headerLayout, FrameLayout loadingLayout, ImageView reloadButton, AppCompatButton submitQuestionButton, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.commentsView = commentsView;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.errorLayout = errorLayout;
        this.headerLayout = headerLayout;
        this.loadingLayout = loadingLayout;
        this.reloadButton = reloadButton;
        this.submitQuestionButton = submitQuestionButton;
        this.toolbar = toolbar;
    }

    public static ActivityProductQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout params without attaching.
        // The later addView needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_product_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityProductQuestionBinding bind(View rootView) {
        // id is updated before each lookup, so after a failure it holds the id that returned null.
        int id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
        if (appBarLayout != null) {
            id = R.id.commentsView;
            RecyclerView commentsView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.commentsView);
            if (commentsView != null) {
                id = R.id.content_layout;
                RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.content_layout);
                if (contentLayout != null) {
                    id = R.id.empty_layout;
                    RelativeLayout emptyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.empty_layout);
                    if (emptyLayout != null) {
                        id = R.id.error_layout;
                        RelativeLayout errorLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.error_layout);
                        if (errorLayout != null) {
                            id = R.id.header_layout;
                            RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.header_layout);
                            if (headerLayout != null) {
                                id = R.id.loading_layout;
                                // loading_layout must be a FrameLayout, unlike its RelativeLayout
                                // siblings, or the cast throws ClassCastException.
                                FrameLayout loadingLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.loading_layout);
                                if (loadingLayout != null) {
                                    id = R.id.reload_button;
                                    ImageView reloadButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.reload_button);
                                    if (reloadButton != null) {
                                        id = R.id.submit_question_button;
                                        AppCompatButton submitQuestionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.submit_question_button);
                                        if (submitQuestionButton != null) {
                                            id = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                            if (toolbar != null) {
                                                // Reached only after all ten lookups succeed; the
                                                // root cast needs a RelativeLayout.
                                                return new ActivityProductQuestionBinding((RelativeLayout) rootView, appBarLayout, commentsView, contentLayout, emptyLayout, errorLayout, headerLayout, loadingLayout, reloadButton, submitQuestionButton, toolbar);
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
        // Example: if error_layout is missing, appBarLayout, commentsView, contentLayout and
        // emptyLayout are found and id remains R.id.error_layout. header_layout through toolbar
        // are never looked up, and the message ends in id/error_layout.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Parentless overload; it passes false, so addView is never reached with a null parent.
     */
    public static ActivityProductQuestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
