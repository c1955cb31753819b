/*
 * Binds one PaymentMethodWalletEntity to a small wallet card through Android data binding.
 * setWalletEntity stores the entity, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then takes the dirty flags under a lock and clears them. It reads the entity's title, balance,
 * icon and two boolean flags, and writes texts and visibilities to the views. Whether the balance
 * is null decides if the balance views or the error button are shown. isTallyCredit picks which
 * string resources are used for the label and the error text.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.profile.paymentmethods.PaymentMethodWalletEntity;
import com.ixlemex.ixlemex.R;

public class ItemActivatedWalletsSmallBindingImpl extends ItemActivatedWalletsSmallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // constraintLayout and progressbar have ids but no bound expressions, so they are pinned
        // to slots 8 and 9 of the bindings array. Slots 0 to 7 are filled from the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.progressbar, 9);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemActivatedWalletsSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-element array from the view tree. The private constructor depends
        // on each index holding the view type it casts to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemActivatedWalletsSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.actionButton.setTag(null);
        this.errorButton.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.walletBalance.setTag(null);
        this.walletLabel.setTag(null);
        this.walletTitle.setTag(null);
        this.walletType.setTag(null);
        setRootTag(root);
        // Runs the first full bind, so the views are filled even if no entity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask tested in executeBindings. The next pass therefore
                // writes every view, using defaults when mWalletEntity is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts. Any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setWalletEntity((com.ixlemex.domain.entity.profile.paymentmethods.PaymentMethodWalletEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletEntity(@Nullable com.ixlemex.domain.entity.profile.paymentmethods.PaymentMethodWalletEntity WalletEntity) {
        this.mWalletEntity = WalletEntity;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear
            // mDirtyFlags. A change made during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so a setter running concurrently
            // is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        PaymentMethodWalletEntity walletEntity = mWalletEntity;
        boolean walletEntityIsDeActivable = false;
        java.lang.String walletEntityTitle = null;
        java.lang.Long walletEntityBalance = null;
        java.lang.String walletEntityIcon = null;
        boolean walletEntityIsTallyCredit = false;
        java.lang.String formattedTitle = null;
        java.lang.String formattedBalance = null;
        boolean walletEntityBalanceNull = false;
        boolean walletEntityBalanceNotNull = false;
        int deActivableVisibility = 0;
        int errorVisibility = 0;
        int balanceVisibility = 0;
        java.lang.String errorText = null;
        java.lang.String labelText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null entity the defaults stay in place: both booleans false, and title,
                // balance and icon null.
                if (walletEntity != null) {
                    // read walletEntity.isDeActivable
                    walletEntityIsDeActivable = walletEntity.isDeActivable();
                    // read walletEntity.title
                    walletEntityTitle = walletEntity.getTitle();
                    // read walletEntity.balance
                    walletEntityBalance = walletEntity.getBalance();
                    // read walletEntity.icon
                    walletEntityIcon = walletEntity.getIcon();
                    // read walletEntity.isTallyCredit
                    walletEntityIsTallyCredit = walletEntity.isTallyCredit();
                }

                formattedTitle = TextFormatter.l(walletEntityTitle);
                // Worked example with a null balance: the error button gets 0 (View.VISIBLE),
                // while the balance, label and type views get 4 (View.INVISIBLE) and keep their
                // space. With a balance such as 5000 it reverses: the error button gets 8
                // (View.GONE) and the balance views get 0.
                walletEntityBalanceNull = (walletEntityBalance) == (null);
                formattedBalance = TextFormatter.r(walletEntityBalance);
                walletEntityBalanceNotNull = (walletEntityBalance) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= walletEntityIsDeActivable ? 0x8L : 0x4L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= walletEntityBalanceNull ? 0x20L : 0x10L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= walletEntityBalanceNotNull ? 0x80L : 0x40L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= walletEntityIsTallyCredit ? 0x200L : 0x100L;
                    dirtyFlags |= walletEntityIsTallyCredit ? 0x800L : 0x400L;
            }

                // read walletEntity.isDeActivable ? 0 : 8
                deActivableVisibility = (walletEntityIsDeActivable) ? (0) : (8);
                // read walletEntity.balance == null ? 0 : 8
                errorVisibility = (walletEntityBalanceNull) ? (0) : (8);
                // read walletEntity.balance != null ? 0 : 4
                balanceVisibility = (walletEntityBalanceNotNull) ? (0) : (4);
                // Both strings are resolved from the views' own resources. isTallyCredit true
                // selects err_in_credit_balance and usable_credit; false selects err_in_balance
                // and balance_title.
                errorText = this.errorButton.getResources().getString(
                    (walletEntityIsTallyCredit) ? (R.string.err_in_credit_balance) : (R.string.err_in_balance)
                );
                labelText = this.walletLabel.getResources().getString(
                    (walletEntityIsTallyCredit) ? (R.string.usable_credit) : (R.string.balance_title)
                );
        }
        // All views are written together whenever either bit 0 or bit 1 is dirty. actionButton is
        // shown only when isDeActivable is true, and gets 8 otherwise.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setVisibility(deActivableVisibility);
            TextViewBindingAdapter.setText(this.errorButton, errorText);
            this.errorButton.setVisibility(errorVisibility);
            // The icon string goes to BindingAdapters.g with the four remaining arguments null.
            com.microsoft.clarity.vv.BindingAdapters.g(this.iconView, walletEntityIcon, null, null, null, null);
            TextViewBindingAdapter.setText(this.walletBalance, formattedBalance);
            this.walletBalance.setVisibility(balanceVisibility);
            TextViewBindingAdapter.setText(this.walletLabel, labelText);
            this.walletLabel.setVisibility(balanceVisibility);
            TextViewBindingAdapter.setText(this.walletTitle, formattedTitle);
            // walletType shares balanceVisibility with the balance and label views and gets no
            // text here.
            this.walletType.setVisibility(balanceVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
