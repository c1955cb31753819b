/*
 * Renders an ECardTransactionEntity into the transaction row. The arrow text and colors follow
 * isWithDraw. setTransaction and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes the bits under a lock and, when the transaction bit or the full-rebind bit
 * is set, reads the entity once, derives texts, colors and the arrow string, and then writes them
 * to the views.
 */
package com.ixlemex.ixlemex.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.ecard.transactions.ECardTransactionEntity;
import com.ixlemex.ixlemex.R;

public class ItemEcardTransactionBindingImpl extends ItemEcardTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toman label (slot 5) and the separator (slot 6) have no bound expressions and are
        // found by their ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvToman, 5);
        sViewsWithIds.put(R.id.separator, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEcardTransactionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 7 covers slots 0 to 6, including the two slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ItemEcardTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as: separator 6, amount 4, arrow 1, date 3, toman label 5, identifier 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Views found by their ids, the separator and the toman label, keep their tags. The rest
        // have them cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountView.setTag(null);
        this.arrowIcon.setTag(null);
        this.dateView.setTag(null);
        this.identifierView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x2, and 0x2 & 0x3 is nonzero, so the first pass refreshes
            // all bound views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 2 is the transaction
        if (2 == variableId) {
            setTransaction((com.ixlemex.domain.entity.ecard.transactions.ECardTransactionEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTransaction(@Nullable com.ixlemex.domain.entity.ecard.transactions.ECardTransactionEntity Transaction) {
        this.transaction = Transaction;
        synchronized(this) {
            // Bit 0x1 matches the 0x3 mask, so a new transaction refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter called during binding
            // triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // arrowIconTextColorInt
        int arrowIconTextColorInt = 0;
        // transaction.unsignedAmount
        java.lang.Integer withDrawAmount = null;
        // formatted transaction.unsignedAmount
        java.lang.String withDrawAmountText = null;
        // transaction.identifier
        java.lang.String transactionIdentifier = null;
        // identifierViewTextColorInt
        int identifierViewTextColorInt = 0;
        // transaction != null
        boolean transactionJavaLangObjectNull = false;
        // isWithDraw
        boolean isWithDraw = false;
        // transaction.formattedCreatedAt
        java.lang.String transactionFormattedCreatedAt = null;
        // transaction
        ECardTransactionEntity transaction = this.transaction;
        // isWithDraw ? @string/ic_arrow_withouttale_down_stroke : @string/ic_arrow_withouttale_up_stroke
        java.lang.String arrowIconAndroidStringIcArrowWithouttaleUpStrokeAndroidStringIcArrowWithouttaleDownStroke = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null transaction leaves isWithDraw false and every text input null.
            transactionJavaLangObjectNull = (transaction) != (null);
            if (transactionJavaLangObjectNull) {
                isWithDraw = transaction.isWithDraw();
                transactionFormattedCreatedAt = transaction.getFormattedCreatedAt();
                // The amount is a boxed Integer and stays null when the transaction is null. It is
                // passed to TextFormatter.q as is.
                withDrawAmount = transaction.getUnsignedAmount();
                transactionIdentifier = transaction.getIdentifier();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isWithDraw) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // For a withdrawal, the arrow and identifier both take color_primary_dark and the
                // arrow text is ic_arrow_withouttale_down_stroke. Otherwise they take
                // status_success_text and ic_arrow_withouttale_up_stroke.
                arrowIconTextColorInt = ViewDataBinding.getColorFromResource(arrowIcon, isWithDraw ? R.color.color_primary_dark : R.color.status_success_text);
                identifierViewTextColorInt = ViewDataBinding.getColorFromResource(identifierView, isWithDraw ? R.color.color_primary_dark : R.color.status_success_text);
                arrowIconAndroidStringIcArrowWithouttaleUpStrokeAndroidStringIcArrowWithouttaleDownStroke = arrowIcon.getResources().getString(isWithDraw ? R.string.ic_arrow_withouttale_down_stroke : R.string.ic_arrow_withouttale_up_stroke);
                transactionFormattedCreatedAt = TextFormatter.l(transactionFormattedCreatedAt);
                // TextFormatter.q builds the amount text. Unlike the date and identifier, it does
                // not go through TextFormatter.l.
                withDrawAmountText = TextFormatter.q(withDrawAmount);
                transactionIdentifier = TextFormatter.l(transactionIdentifier);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The amount, date and identifier texts are written together with the arrow text and
            // colors, so a row never keeps a stale color from a previous transaction.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, withDrawAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrowIcon, arrowIconAndroidStringIcArrowWithouttaleUpStrokeAndroidStringIcArrowWithouttaleDownStroke);
            this.arrowIcon.setTextColor(arrowIconTextColorInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, transactionFormattedCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.identifierView, transactionIdentifier);
            this.identifierView.setTextColor(identifierViewTextColorInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): transaction
        flag 1 (0x2L): null
    flag mapping end*/
}
