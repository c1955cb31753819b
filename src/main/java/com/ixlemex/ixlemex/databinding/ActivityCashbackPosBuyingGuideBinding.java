/*
 * Binds the activity_cashback_pos_buying_guide layout, a ConstraintLayout root, to its app bar,
 * its back button (a MaterialMenuView), its vendor image and its title. bind looks the four views
 * up in order and throws on the first one missing; both inflate overloads end there.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ActivityCashbackPosBuyingGuideBinding {
    private final ConstraintLayout rootView;
    public final AppBarLayout appBarLayout;
    public final MaterialMenuView btnBack;
    public final AppCompatImageView imgVendor;
    public final AppCompatTextView lblTitle;

    private ActivityCashbackPosBuyingGuideBinding(ConstraintLayout constraintLayout, AppBarLayout appBarLayout, MaterialMenuView materialMenuView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.appBarLayout = appBarLayout;
        this.btnBack = materialMenuView;
        this.imgVendor = appCompatImageView;
        this.lblTitle = appCompatTextView;
    }

    public static ActivityCashbackPosBuyingGuideBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The no-parent overload passes null and false here; true with a null viewGroup would fail at
     * addView.
     */
    public static ActivityCashbackPosBuyingGuideBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_cashback_pos_buying_guide, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityCashbackPosBuyingGuideBinding bind(View view) {
        // id is set before each lookup, so it names the view being sought when a lookup returns
        // null and the search stops.
        int id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar_layout);
        if (appBarLayout != null) {
            id = R.id.btn_back;
            MaterialMenuView materialMenuView = (MaterialMenuView) ViewBindings.findChildViewById(view, R.id.btn_back);
            if (materialMenuView != null) {
                // Example: if app_bar_layout and btn_back are found but img_vendor is not, id is
                // R.id.img_vendor. lbl_title is never searched, and the message names img_vendor.
                id = R.id.img_vendor;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_vendor);
                if (appCompatImageView != null) {
                    id = R.id.lbl_title;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.lbl_title);
                    if (appCompatTextView != null) {
                        // Each cast, including the root to ConstraintLayout, throws
                        // ClassCastException on a mismatched view type instead of the missing-view
                        // message.
                        return new ActivityCashbackPosBuyingGuideBinding((ConstraintLayout) view, appBarLayout, materialMenuView, appCompatImageView, appCompatTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
