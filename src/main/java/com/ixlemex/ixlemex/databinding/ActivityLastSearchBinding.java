/*
 * Binds the last-search screen layout: inflate loads R.layout.activity_last_search and passes the
 * root to bind, which looks up five required children in a fixed order and stores them as public
 * final fields. The lookups nest, so the first missing view stops the chain and its id names the
 * failure. The root is cast to ConstraintLayout only once every child is found.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ActivityLastSearchBinding {
    public final AppBarLayout appBar;
    public final AppCompatImageView backButton;
    public final AppCompatImageView clearSearchButton;
    public final RecyclerView lastSearchList;
    private final ConstraintLayout rootView;
    public final AppCompatEditText searchEditText;

    /**
     * backButton and clearSearchButton share a type, so swapping these positional arguments would
     * still compile but bind the wrong views.
     */
    private ActivityLastSearchBinding(ConstraintLayout rootView, AppBarLayout appBar, AppCompatImageView backButton, AppCompatImageView clearSearchButton, RecyclerView lastSearchList, AppCompatEditText searchEditText) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.backButton = backButton;
        this.clearSearchButton = clearSearchButton;
        this.lastSearchList = lastSearchList;
        this.searchEditText = searchEditText;
    }

    public static ActivityLastSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent only supplies layout params to the inflater.
        // addView then runs only on request, and a null parent is allowed only when attachToParent
        // is false.
        View root = inflater.inflate(R.layout.activity_last_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLastSearchBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so when a check fails the message
        // below names exactly that view.
        int id = R.id.appbar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appbar);
        if (appBar != null) {
            id = R.id.btn_back;
            AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btn_back);
            if (backButton != null) {
                id = R.id.btn_search_clear;
                AppCompatImageView clearSearchButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btn_search_clear);
                if (clearSearchButton != null) {
                    id = R.id.rcv_last_search;
                    RecyclerView lastSearchList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rcv_last_search);
                    if (lastSearchList != null) {
                        id = R.id.txt_search;
                        AppCompatEditText searchEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.txt_search);
                        if (searchEditText != null) {
                            return new ActivityLastSearchBinding((ConstraintLayout) rootView, appBar, backButton, clearSearchButton, lastSearchList, searchEditText);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if btn_search_clear is absent, id
        // is still R.id.btn_search_clear and the message ends in id/btn_search_clear, while
        // rcv_last_search and txt_search are never looked up.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityLastSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
