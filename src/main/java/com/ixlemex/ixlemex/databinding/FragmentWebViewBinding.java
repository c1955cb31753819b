/*
 * Declares the typed handle for the fragment_web_view layout. It holds seven public final view
 * fields, filled once by the constructor, and static factories that either inflate that layout or
 * attach to a view that is already inflated. Each factory without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and hands it to the deprecated overload that takes one. So
 * all inflation goes through ViewDataBinding.inflateInternal and all attaching goes through
 * ViewDataBinding.bind. The class is abstract: the concrete object comes back from those library
 * calls, and callers receive it cast to this type.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;

    public final MaterialMenuView btnBack;

    public final LinearLayoutCompat headerTitleContainer;

    public final AppCompatImageView icCashbackTitle;

    public final BouncingLoadingView lazyLoading;

    public final AppCompatTextView tvTitle;

    public final WebView webView;

    protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, MaterialMenuView btnBack,
            LinearLayoutCompat headerTitleContainer, AppCompatImageView icCashbackTitle,
            BouncingLoadingView lazyLoading, AppCompatTextView tvTitle, WebView webView) {
        // The base constructor has to run first; it records the component, the root view and the
        // count of observed local fields before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnBack = btnBack;
        this.headerTitleContainer = headerTitleContainer;
        this.icCashbackTitle = icCashbackTitle;
        this.lazyLoading = lazyLoading;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    public static FragmentWebViewBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a container.
        return FragmentWebViewBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWebViewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return FragmentWebViewBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWebViewBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // The cast throws ClassCastException if the binding built for fragment_web_view is not a
        // FragmentWebViewBinding.
        return (FragmentWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view,
            null, false, component);
    }

    @Deprecated
    public static FragmentWebViewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view,
            root, attachToRoot, component);
    }

    public static FragmentWebViewBinding bind(View root) {
        // Nothing is inflated here: root must already be the top view of an inflated
        // fragment_web_view.
        return FragmentWebViewBinding.bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWebViewBinding bind(View root, Object component) {
        return (FragmentWebViewBinding)ViewDataBinding.bind(component, root, R.layout.fragment_web_view);
    }
}
