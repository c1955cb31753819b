/*
 * Defines the data-binding contract for the fragment_sub_categories layout: public final
 * references to seventeen views, plus a SubCategoriesViewModel slot that an implementing subclass
 * sets through setViewModel. Every factory method hands the work to ViewDataBinding and casts the
 * result to this type. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that accept one explicitly.
 * The view model is stored in a protected field and read back through getViewModel.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixlemex.ixlemex.ui.activity.category.categorieslist.subcategories.SubCategoriesViewModel;

/**
 * Abstract because setViewModel has no body here; the binding returned by the static methods is an
 * instance of a subclass that implements it.
 */
public abstract class FragmentSubCategoriesBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;

    public final CardView cardView;

    public final AppCompatImageView imgFirst;

    public final AppCompatImageView imgSecond;

    public final RelativeLayout layoutHeader;

    public final AppCompatTextView txtFirst;

    public final LinearLayout layoutLinear;

    public final AppCompatImageView imgThird;

    public final ConstraintLayout layoutContent;

    public final AppCompatTextView lblFirst;

    public final AppCompatTextView lblSecond;

    public final AppCompatTextView lblThird;

    public final RecyclerView recyclerFirst;

    public final RecyclerView recyclerSecond;

    public final RelativeLayout layoutFooter;

    public final Toolbar toolbar;

    public final RelativeLayout layoutMain;

    /**
     * Protected so that the subclass can store the value passed to setViewModel; it stays null
     * until something sets it.
     */
    protected SubCategoriesViewModel viewModel;

    /**
     * This may return null, for example before setViewModel has been called.
     */
    @Nullable
    public SubCategoriesViewModel getViewModel() {
      return viewModel;
    }

    /**
     * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding, which owns
     * them; the remaining arguments only fill the view fields.
     */
    protected FragmentSubCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, CardView cardView, AppCompatImageView imgFirst,
            AppCompatImageView imgSecond, RelativeLayout layoutHeader, AppCompatTextView txtFirst,
            LinearLayout layoutLinear, AppCompatImageView imgThird, ConstraintLayout layoutContent,
            AppCompatTextView lblFirst, AppCompatTextView lblSecond, AppCompatTextView lblThird,
            RecyclerView recyclerFirst, RecyclerView recyclerSecond, RelativeLayout layoutFooter, Toolbar toolbar,
            RelativeLayout layoutMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.cardView = cardView;
        this.imgFirst = imgFirst;
        this.imgSecond = imgSecond;
        this.layoutHeader = layoutHeader;
        this.txtFirst = txtFirst;
        this.layoutLinear = layoutLinear;
        this.imgThird = imgThird;
        this.layoutContent = layoutContent;
        this.lblFirst = lblFirst;
        this.lblSecond = lblSecond;
        this.lblThird = lblThird;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.layoutFooter = layoutFooter;
        this.toolbar = toolbar;
        this.layoutMain = layoutMain;
    }

    /**
     * The subclass decides how a new view model is stored and whether the layout's bindings are
     * refreshed.
     */
    public abstract void setViewModel(SubCategoriesViewModel viewModel);

    /**
     * Uses the process-wide default binding component, which is null unless one has been set
     * through DataBindingUtil.
     */
    public static FragmentSubCategoriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSubCategoriesBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // inflateInternal inflates R.layout.fragment_sub_categories with no parent and returns a
        // ViewDataBinding; the cast holds because this layout binds to this type.
        return (FragmentSubCategoriesBinding)ViewDataBinding.inflateInternal(inflater, com.ixlemex.ixlemex.R.layout.fragment_sub_categories, null, false, _bindingComponent);
    }

    public static FragmentSubCategoriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Lets a parent container be given; with attachToRoot true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSubCategoriesBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object _bindingComponent) {
        // When attachToRoot is true, root must be non-null, as with any LayoutInflater call that
        // attaches.
        return (FragmentSubCategoriesBinding)ViewDataBinding.inflateInternal(inflater, com.ixlemex.ixlemex.R.layout.fragment_sub_categories, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    public static FragmentSubCategoriesBinding bind(View view, Object _bindingComponent) {
        // Binds an existing view tree that was inflated from fragment_sub_categories; the layout
        // ID tells ViewDataBinding which binding class to build.
        return (FragmentSubCategoriesBinding)ViewDataBinding.bind(_bindingComponent, view, com.ixlemex.ixlemex.R.layout.fragment_sub_categories);
    }

    public static FragmentSubCategoriesBinding bind(View rootView) {
        // Same as the deprecated overload, but with the default binding component.
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }
}
