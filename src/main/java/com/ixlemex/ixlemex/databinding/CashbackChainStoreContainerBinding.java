/*
 * View binding for the cashback chain store container layout. inflate() inflates the layout
 * without attaching it, optionally adds it to the parent, and passes the root to bind(). bind()
 * looks up five child views by id in a fixed order and, when all are found, wraps them with the
 * root cast to ConstraintLayout. The first id that is not found ends the lookup with a
 * NullPointerException that names that id's resource.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class CashbackChainStoreContainerBinding {
    /**
     * Private, and no accessor for it appears in this class.
     */
    private final ConstraintLayout rootView;

    public final RecyclerView chainStoreList;

    public final AppCompatTextView lblTitle;

    public final RelativeLayout offersShowMoreButton;

    public final AppCompatTextView showMoreTitle;

    public final RelativeLayout titleContainer;

    private CashbackChainStoreContainerBinding(ConstraintLayout rootView,
            RecyclerView chainStoreList, AppCompatTextView lblTitle,
            RelativeLayout offersShowMoreButton, AppCompatTextView showMoreTitle,
            RelativeLayout titleContainer) {
        this.rootView = rootView;
        this.chainStoreList = chainStoreList;
        this.lblTitle = lblTitle;
        this.offersShowMoreButton = offersShowMoreButton;
        this.showMoreTitle = showMoreTitle;
        this.titleContainer = titleContainer;
    }

    public static CashbackChainStoreContainerBinding inflate(LayoutInflater inflater) {
        // With no parent, the parent's layout parameters are not applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static CashbackChainStoreContainerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes inflate() return the layout's own root for bind().
        // When attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.cashback_chain_store_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CashbackChainStoreContainerBinding bind(View rootView) {
        // leaves the block with id set to the first view that is not found
        int id;
        // Each lookup assigns id before its null check, so a break leaves id naming the view that
        // failed. For example, a missing lbl_title stops at the second lookup with id set to
        // R.id.lbl_title.
        missingId: {
            id = R.id.chain_store_list;
            RecyclerView chainStoreList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (chainStoreList == null) {
                break missingId;
            }

            id = R.id.lbl_title;
            AppCompatTextView lblTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblTitle == null) {
                break missingId;
            }

            id = R.id.offers_show_more_btn;
            RelativeLayout offersShowMoreButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (offersShowMoreButton == null) {
                break missingId;
            }

            id = R.id.show_more_title;
            AppCompatTextView showMoreTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (showMoreTitle == null) {
                break missingId;
            }

            id = R.id.title_container;
            RelativeLayout titleContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
            return new CashbackChainStoreContainerBinding((ConstraintLayout) rootView, chainStoreList,
                    lblTitle, offersShowMoreButton, showMoreTitle, titleContainer);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
