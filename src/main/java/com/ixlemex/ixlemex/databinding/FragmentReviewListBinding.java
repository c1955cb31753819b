/*
 * Declares the review list screen's binding: public view fields set once by a subclass
 * constructor, a protected ReviewListViewModel set through the abstract setViewModel, and static
 * factories for the fragment_review_list layout. The overloads without a component pass
 * DataBindingUtil's default one to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.review.list.ReviewListViewModel;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

/**
 * Abstract: a concrete subclass maps the inflated views into these fields and implements
 * setViewModel.
 */
public abstract class FragmentReviewListBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final AppCompatButton actionButton;
    public final MaterialMenuView backButton;
    public final ConstraintLayout contentLayout;
    public final RelativeLayout containerLayout;
    public final AppCompatTextView emptyText;
    public final BouncingLoadingView loadingView;
    public final BouncingLoadingView pagingLoadingView;
    public final RecyclerView reviewList;
    public final AppCompatTextView titleText;
    /**
     * Read by the subclass when it binds and written through setViewModel.
     */
    protected ReviewListViewModel viewModel;
    /**
     * Views arrive in parameter order, which differs from the field order above, so a subclass
     * must pass them in this signature's order.
     */
    protected FragmentReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, MaterialMenuView backButton, ConstraintLayout contentLayout
        , AppCompatTextView titleText, BouncingLoadingView loadingView
        , BouncingLoadingView pagingLoadingView, RelativeLayout containerLayout
        , RecyclerView reviewList, AppCompatButton actionButton, AppCompatTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.loadingView = loadingView;
        this.pagingLoadingView = pagingLoadingView;
        this.containerLayout = containerLayout;
        this.reviewList = reviewList;
        this.actionButton = actionButton;
        this.emptyText = emptyText;
    }
    public abstract void setViewModel(ReviewListViewModel viewModel);

    /**
     * Inflates detached, without a parent.
     */
    public static FragmentReviewListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReviewListBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentReviewListBinding>inflateInternal(inflater, R.layout.fragment_review_list, null, false, component);
    }

    /**
     * root supplies layout parameters, and with attachToRoot true the view is also added to it.
     */
    public static FragmentReviewListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReviewListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentReviewListBinding>inflateInternal(inflater, R.layout.fragment_review_list, root, attachToRoot, component);
    }

    /**
     * view must be the root of fragment_review_list, since the result of bind is cast to this
     * type.
     */
    public static FragmentReviewListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReviewListBinding bind(View view, Object component) {
        return (FragmentReviewListBinding)bind(component, view, R.layout.fragment_review_list);
    }
}
