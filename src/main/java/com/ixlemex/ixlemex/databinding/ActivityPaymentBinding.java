/*
 * Binds the payment screen layout: inflate loads R.layout.activity_payment, and bind finds five
 * required children and wraps them with the RelativeLayout root. These are a BouncingLoadingView
 * progress indicator, a RelativeLayout with id toolbar and its title text, a URL EditText and a
 * WebView. The lookups are chained, so the first view not found is the one named in the thrown
 * NullPointerException.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

public final class ActivityPaymentBinding {
    public final BouncingLoadingView progressBar;
    private final RelativeLayout rootView;
    /**
     * toolbar is a plain RelativeLayout, not a Toolbar widget; the cast in bind requires that
     * type.
     */
    public final RelativeLayout toolbar;
    public final AppCompatTextView toolbarTitle;
    public final AppCompatEditText urlEditText;
    public final WebView webView;

    /**
     * rootView and toolbar are both RelativeLayout, so their argument positions must not be
     * swapped; the compiler would not catch it.
     */
    private ActivityPaymentBinding(RelativeLayout rootView, BouncingLoadingView progressBar, RelativeLayout toolbar, AppCompatTextView toolbarTitle, AppCompatEditText urlEditText, WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.urlEditText = urlEditText;
        this.webView = webView;
    }

    public static ActivityPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPaymentBinding bind(View rootView) {
        // id follows the lookup in progress so the failure path can name it; for example, a
        // missing WebView leaves id as R.id.web.
        int id = R.id.progress_bar;
        // The view with id progress_bar must be a BouncingLoadingView, or this cast throws
        // ClassCastException.
        BouncingLoadingView progressBar = (BouncingLoadingView) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
        if (progressBar != null) {
            id = R.id.toolbar;
            RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar != null) {
                id = R.id.toolbar_title;
                AppCompatTextView toolbarTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
                if (toolbarTitle != null) {
                    id = R.id.url_edit_text;
                    AppCompatEditText urlEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.url_edit_text);
                    if (urlEditText != null) {
                        id = R.id.web;
                        WebView webView = (WebView) ViewBindings.findChildViewById(rootView, R.id.web);
                        if (webView != null) {
                            return new ActivityPaymentBinding((RelativeLayout) rootView, progressBar, toolbar, toolbarTitle, urlEditText, webView);
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; the remaining ids are never queried.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
