/*
 * Fills the wallet card views from one PaymentMethodWalletEntity. setWalletEntity() stores the
 * entity and requests a rebind, and invalidateAll() forces one. When the rebind runs,
 * executeBindings() takes and clears the flags under the same lock as the writers. If either
 * request bit was set, it derives every text and visibility from the entity and writes them to the
 * views. A null entity counts as false for both boolean flags and as a null title and balance, so
 * the views still receive a defined state.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;
import com.microsoft.clarity.vv.BindingAdapters;
import com.ixlemex.domain.entity.profile.paymentmethods.PaymentMethodWalletEntity;
import com.ixlemex.ixlemex.R;

/**
 * Renders a PaymentMethodWalletEntity. Dirty bit 0x1 means the entity changed, and 0x2 means a
 * full rebind was requested through invalidateAll().
 */
public class ItemActivatedWalletLargeBindingImpl extends ItemActivatedWalletLargeBinding {
    /**
     * Null: no nested binding layouts are registered for this card.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Taken from index 0 of the mapped array; the parent constructor has no parameter for it, so
     * it is kept here.
     */
    private final MaterialCardView rootCard;

    private long dirtyFlags;

    public ItemActivatedWalletLargeBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Ten slots: index 0 is the root card, indices 1 to 7 are the views cleared with
        // setTag(null) below, and 8 and 9 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemActivatedWalletLargeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Array indices must line up with the parameter order; for example labelText comes from
        // bindings[3] and titleText from bindings[2].
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (MaterialButton) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[1]
            , (CircularProgressIndicator) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // The -1 value marks every bit dirty until invalidateAll() narrows it.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views.
        this.actionButton.setTag(null);
        this.errorButton.setTag(null);
        this.icon.setTag(null);
        this.rootCard = (MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.balanceText.setTag(null);
        this.labelText.setTag(null);
        this.titleText.setTag(null);
        this.detailText.setTag(null);
        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 makes the next executeBindings() pass its 0x3 test even if no entity was ever set, so
            // the views get their null-entity state.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean _variableSet = true;
        // 2 is the only variable id this binding accepts; any other id returns false and nothing
        // is stored.
        if (2 == variableId) {
            this.setWalletEntity((PaymentMethodWalletEntity)value);
        }
        else {
            _variableSet = false;
        }
        return _variableSet;
    }

    @Override
    public void setWalletEntity(PaymentMethodWalletEntity walletEntity) {
        // The field is written before the dirty bit is raised, so the next executeBindings() reads the new
        // entity.
        this.mWalletEntity = walletEntity;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // This uses the same variable id, 2, that setVariable() accepts.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object value, int fieldId) {
        // The local field count is 0, so no observable field is tracked and this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one synchronized block means a setWalletEntity() call that
            // runs after this point raises its bit again and gets its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaymentMethodWalletEntity walletEntity = this.mWalletEntity;
        // These defaults stand only until the 0x3 test below. If that test fails, no view is
        // written at all.
        String walletEntityIcon = null;
        String titleTextValue = null;
        String balanceTextValue = null;
        String errorButtonText = null;
        String labelTextValue = null;
        int actionButtonVisibility = 0;
        int errorButtonVisibility = 0;
        int balanceVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean walletEntityIsDeActivable = false;
            String walletEntityTitle = null;
            Long walletEntityBalance = null;
            boolean walletEntityIsTallyCredit = false;

            // With a null entity all locals keep their defaults: isDeActivable false, balance
            // null, isTallyCredit false. The action button is then GONE, the error button VISIBLE,
            // the balance INVISIBLE, and the strings err_in_balance and balance_title are used.
            if (walletEntity != null) {
                walletEntityIsDeActivable = walletEntity.isDeActivable();
                walletEntityTitle = walletEntity.getTitle();
                walletEntityBalance = walletEntity.getBalance();
                walletEntityIcon = walletEntity.getIcon();
                walletEntityIsTallyCredit = walletEntity.isTallyCredit();
            }
            // These calls run even when the title or balance is null, so in that case they receive
            // null.
            titleTextValue = TextFormatter.l(walletEntityTitle);
            balanceTextValue = TextFormatter.r(walletEntityBalance);
            // These nested tests repeat the outer 0x3 condition and so always pass here. They set
            // bits 0x4 to 0x800 in the local copy, recording which branch each value took, while
            // the writes below test only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(walletEntityIsDeActivable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(walletEntityBalance == null) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(walletEntityBalance != null) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(walletEntityIsTallyCredit) {
                        dirtyFlags |= 0x200L | 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L | 0x400L;
                }
            }
            // GONE removes the action button from the layout when the entity cannot be
            // deactivated.
            actionButtonVisibility = walletEntityIsDeActivable ? View.VISIBLE : View.GONE;
            // The error button and the balance show in opposite cases. A balance of 1500 gives the
            // error button GONE and the balance VISIBLE. A null balance gives the error button
            // VISIBLE and the balance INVISIBLE, which still keeps the balance's space in the
            // layout.
            errorButtonVisibility = walletEntityBalance == null ? View.VISIBLE : View.GONE;
            balanceVisibility = walletEntityBalance != null ? View.VISIBLE : View.INVISIBLE;
            // A tally credit wallet uses err_in_credit_balance and usable_credit, and any other
            // wallet uses err_in_balance and balance_title. Each string is read through the target
            // view's own Resources.
            errorButtonText = errorButton.getResources().getString(walletEntityIsTallyCredit ? R.string.err_in_credit_balance : R.string.err_in_balance);
            labelTextValue = labelText.getResources().getString(walletEntityIsTallyCredit ? R.string.usable_credit : R.string.balance_title);
        }
        // Views are written only when bit 0x1 or 0x2 was set, which is also the only case where
        // the values above were computed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setVisibility(actionButtonVisibility);
            TextViewBindingAdapter.setText(this.errorButton, errorButtonText);
            this.errorButton.setVisibility(errorButtonVisibility);
            // walletEntityIcon is null when the entity is null; the four trailing nulls are passed
            // as they are.
            BindingAdapters.g(this.icon, walletEntityIcon, null, null, null, null);
            TextViewBindingAdapter.setText(this.balanceText, balanceTextValue);
            this.balanceText.setVisibility(balanceVisibility);
            TextViewBindingAdapter.setText(this.labelText, labelTextValue);
            // labelText and detailText share balanceVisibility with balanceText, so all three turn
            // INVISIBLE together when the balance is null. titleText gets text only, and its
            // visibility is not changed here.
            this.labelText.setVisibility(balanceVisibility);
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            this.detailText.setVisibility(balanceVisibility);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only constraintLayout and progressbar are mapped here, and executeBindings() writes no values to
        // either.
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.progressbar, 9);
    }
}
