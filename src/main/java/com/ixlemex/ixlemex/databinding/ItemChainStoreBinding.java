/*
 * Holds typed references to the views of the item_chain_store layout, whose root is a
 * ConstraintLayout. inflate inflates the layout detached, adds it to the parent on request, and
 * passes the root to bind. bind searches for each required child by id in a fixed order, stops at
 * the first one not found and throws NullPointerException with its resource name; otherwise it
 * builds the binding. The root is stored twice, once in the private field and once as the public
 * chainStoreLayout.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemChainStoreBinding {
    /**
     * Same object as chainStoreLayout; bind passes the root for both parameters.
     */
    private final ConstraintLayout rootView;

    public final MaterialCardView chainStoreImageLayout;

    public final AppCompatImageView chainStoreLogoImage;

    public final LinearLayoutCompat layoutBranchesCount;

    public final MaterialCardView layoutChainStoreDetail;

    public final LinearLayoutCompat layoutChainStoreDiscount;

    /**
     * Refers to the root view itself, not to a child.
     */
    public final ConstraintLayout chainStoreLayout;

    public final AppCompatTextView lblCashback;

    public final AppCompatTextView lblCashbackType;

    public final AppCompatTextView lblChainStoreBranches;

    public final AppCompatTextView lblChainStoreBranchesCount;

    public final AppCompatTextView lblChainStoreCashback;

    public final AppCompatTextView lblChainStoreDiscount;

    public final AppCompatTextView lblChainStoreName;

    public final AppCompatTextView lblChainStoreToLabel;

    private ItemChainStoreBinding(ConstraintLayout rootView,
            MaterialCardView chainStoreImageLayout, AppCompatImageView chainStoreLogoImage,
            LinearLayoutCompat layoutBranchesCount, MaterialCardView layoutChainStoreDetail,
            LinearLayoutCompat layoutChainStoreDiscount, ConstraintLayout chainStoreLayout,
            AppCompatTextView lblCashback, AppCompatTextView lblCashbackType,
            AppCompatTextView lblChainStoreBranches, AppCompatTextView lblChainStoreBranchesCount,
            AppCompatTextView lblChainStoreCashback, AppCompatTextView lblChainStoreDiscount,
            AppCompatTextView lblChainStoreName, AppCompatTextView lblChainStoreToLabel) {
        this.rootView = rootView;
        this.chainStoreImageLayout = chainStoreImageLayout;
        this.chainStoreLogoImage = chainStoreLogoImage;
        this.layoutBranchesCount = layoutBranchesCount;
        this.layoutChainStoreDetail = layoutChainStoreDetail;
        this.layoutChainStoreDiscount = layoutChainStoreDiscount;
        this.chainStoreLayout = chainStoreLayout;
        this.lblCashback = lblCashback;
        this.lblCashbackType = lblCashbackType;
        this.lblChainStoreBranches = lblChainStoreBranches;
        this.lblChainStoreBranchesCount = lblChainStoreBranchesCount;
        this.lblChainStoreCashback = lblChainStoreCashback;
        this.lblChainStoreDiscount = lblChainStoreDiscount;
        this.lblChainStoreName = lblChainStoreName;
        this.lblChainStoreToLabel = lblChainStoreToLabel;
    }

    public static ItemChainStoreBinding inflate(LayoutInflater inflater) {
        // A null parent and false: the root comes back unattached and without layout params from a
        // parent.
        return ItemChainStoreBinding.inflate(inflater, null, false);
    }

    public static ItemChainStoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached so the parent only provides layout params; the add below is the
        // only attachment. attachToParent true with a null parent fails in addView.
        View root = inflater.inflate(R.layout.item_chain_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChainStoreBinding bind(View rootView) {
        // Leaving the block early keeps the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.chain_store_image_layout;
            // The lookup covers only descendants of rootView; if the view found is another class,
            // the cast throws ClassCastException instead.
            MaterialCardView chainStoreImageLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (chainStoreImageLayout == null) {
                break missingId;
            }

            id = R.id.chain_store_logo_image;
            AppCompatImageView chainStoreLogoImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (chainStoreLogoImage == null) {
                break missingId;
            }

            id = R.id.layout_branches_count;
            LinearLayoutCompat layoutBranchesCount = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (layoutBranchesCount == null) {
                break missingId;
            }

            id = R.id.layout_chain_store_detail;
            MaterialCardView layoutChainStoreDetail = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (layoutChainStoreDetail == null) {
                break missingId;
            }

            id = R.id.layout_chain_store_discount;
            LinearLayoutCompat layoutChainStoreDiscount = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (layoutChainStoreDiscount == null) {
                break missingId;
            }

            // Not searched for, because the root is this view and cannot be missing; the cast
            // fails if the root is not a ConstraintLayout.
            ConstraintLayout chainStoreLayout = (ConstraintLayout) rootView;

            id = R.id.lbl_cashback;
            // id is reassigned before each search, so a break always reports the view that was
            // just looked for.
            AppCompatTextView lblCashback = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblCashback == null) {
                break missingId;
            }

            id = R.id.lbl_cashback_type;
            AppCompatTextView lblCashbackType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblCashbackType == null) {
                break missingId;
            }

            id = R.id.lbl_chain_store_branches;
            AppCompatTextView lblChainStoreBranches = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblChainStoreBranches == null) {
                break missingId;
            }

            id = R.id.lbl_chain_store_branches_count;
            // Lookup order decides which name is reported: a layout lacking both
            // lbl_chain_store_branches and this label reports lbl_chain_store_branches.
            AppCompatTextView lblChainStoreBranchesCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblChainStoreBranchesCount == null) {
                break missingId;
            }

            id = R.id.lbl_chain_store_cashback;
            AppCompatTextView lblChainStoreCashback = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblChainStoreCashback == null) {
                break missingId;
            }

            id = R.id.lbl_chain_store_discount;
            AppCompatTextView lblChainStoreDiscount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblChainStoreDiscount == null) {
                break missingId;
            }

            id = R.id.lbl_chain_store_name;
            AppCompatTextView lblChainStoreName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblChainStoreName == null) {
                break missingId;
            }

            id = R.id.lbl_chain_store_to_label;
            // Last required child; once it is found, every lookup has succeeded and the binding
            // can be built.
            AppCompatTextView lblChainStoreToLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblChainStoreToLabel == null) {
                break missingId;
            }

            // chainStoreLayout is passed as both the first argument and the sixth, which fills the
            // private root field and the public field with the same view.
            return new ItemChainStoreBinding(chainStoreLayout, chainStoreImageLayout, chainStoreLogoImage,
                    layoutBranchesCount, layoutChainStoreDetail, layoutChainStoreDiscount, chainStoreLayout,
                    lblCashback, lblCashbackType, lblChainStoreBranches, lblChainStoreBranchesCount,
                    lblChainStoreCashback, lblChainStoreDiscount, lblChainStoreName, lblChainStoreToLabel);
        }
        // Reached only by a break. getResourceName turns the integer id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with a missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
