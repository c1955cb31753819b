/*
 * Wraps the item_home_page_general_deal_container layout, whose root is a ConstraintLayout, and
 * holds six of its children as final fields. inflateInto inflates without attaching and then adds
 * the view to the parent itself when asked; both inflate paths end in bind. bind looks each child
 * up by id in a fixed order inside a labelled block. The first lookup that returns null breaks out
 * with id still holding that view's id, which becomes the resource name in the exception message.
 * When several views are absent, only the first one in that order is reported.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemHomePageGeneralDealContainerBinding {
    /**
     * Kept only as a private field; callers reach the children through the public fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView hotDealsList;

    @NonNull
    public final LinearLayout showMoreButtonLayout;

    @NonNull
    public final AppCompatImageView dealsIcon;

    @NonNull
    public final AppCompatTextView dealsTitle;

    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final AppCompatTextView showMoreTitle;

    private ItemHomePageGeneralDealContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView hotDealsList,
            @NonNull LinearLayout showMoreButtonLayout,
            @NonNull AppCompatImageView dealsIcon,
            @NonNull AppCompatTextView dealsTitle,
            @NonNull RelativeLayout parentLayout,
            @NonNull AppCompatTextView showMoreTitle) {
        this.rootView = rootView;
        this.hotDealsList = hotDealsList;
        this.showMoreButtonLayout = showMoreButtonLayout;
        this.dealsIcon = dealsIcon;
        this.dealsTitle = dealsTitle;
        this.parentLayout = parentLayout;
        this.showMoreTitle = showMoreTitle;
    }

    @NonNull
    public static ItemHomePageGeneralDealContainerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is passed, so the root gets no layout params from a container and is not
        // attached.
        return inflateInto(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHomePageGeneralDealContainerBinding inflateInto(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and calling addView afterward means parent still supplies layout
        // params, while the view is attached at most once. parent must be non-null when
        // attachToParent is true, because addView is called on it.
        View root = layoutInflater.inflate(R.layout.item_home_page_general_deal_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomePageGeneralDealContainerBinding bind(@NonNull View rootView) {
        // Holds the id of the view currently being looked up, so it names the missing view if a
        // lookup fails.
        int id;
        missingId: {
            // The lookup order is hot_deals_list, hot_deals_show_more_btn_layout,
            // img_hot_deals_ic, lbl_hot_deals_title, parent_layout, show_more_title.
            id = R.id.hot_deals_list;
            RecyclerView hotDealsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (hotDealsList == null) {
                break missingId;
            }

            id = R.id.hot_deals_show_more_btn_layout;
            LinearLayout showMoreButtonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (showMoreButtonLayout == null) {
                break missingId;
            }

            id = R.id.img_hot_deals_ic;
            AppCompatImageView dealsIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (dealsIcon == null) {
                break missingId;
            }

            id = R.id.lbl_hot_deals_title;
            AppCompatTextView dealsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (dealsTitle == null) {
                break missingId;
            }

            id = R.id.parent_layout;
            RelativeLayout parentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) {
                break missingId;
            }

            id = R.id.show_more_title;
            AppCompatTextView showMoreTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (showMoreTitle == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a ConstraintLayout; any other
            // type throws ClassCastException here.
            return new ItemHomePageGeneralDealContainerBinding((ConstraintLayout) rootView, hotDealsList,
                    showMoreButtonLayout, dealsIcon, dealsTitle, parentLayout, showMoreTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // This is reached only through break. For example, if show_more_title is absent, the five
        // lookups before it succeed, id equals R.id.show_more_title, and the message ends with its
        // full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
