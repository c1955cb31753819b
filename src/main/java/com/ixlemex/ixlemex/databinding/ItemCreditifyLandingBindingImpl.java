/*
 * Binds a CreditifyLandingDetailEntity to a row made of an image view and several text views
 * inside a ConstraintLayout. setEntity stores the entity, sets a change bit and asks for a rebind;
 * executeBindings later reads the entity once and writes its image, formatted strings and isNew
 * flag onto the views. A long bit set, guarded by the object's lock, records what changed: 0x1 for
 * a new entity and 0x2 for a full refresh, which the constructor requests. No observable fields
 * are tracked, so the views change only through setEntity or invalidateAll.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.creditify.landing.CreditifyLandingDetailEntity;
import com.ixlemex.ixlemex.R;

public class ItemCreditifyLandingBindingImpl extends ItemCreditifyLandingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression; each value is the slot that view gets
     * in the array mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tvShopIcon goes to slot 5, which the private constructor casts to a TextView for the
        // superclass.
        sViewsWithIds.put(R.id.tvShopIcon, 5);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemCreditifyLandingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 6 views, with slot 0 being the root ConstraintLayout; the private
        // constructor then hands each slot out by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemCreditifyLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.actionText.setTag(null);
        super.setRootTag(root);
        // Without this call no rebind is scheduled, so the row would stay unbound until setEntity
        // ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed, because 0x2 alone matches the 0x3 mask in
            // executeBindings and so rewrites every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Check if there are pending observation updates
            return (mDirtyFlags != 0L);
        }
    }

    @Override
    protected boolean onFieldChange(int id, Object changedVariable, int fieldId) {
        // The superclass was given a local field count of 0, so there are no observed fields that
        // could trigger a rebind.
        return false;
    }

    /**
     * Sets the binding variable with the given BR id.
     *
     * @param variableId The BR id
     * @param entity     the value of the variable
     */
    @Override
    public boolean setVariable(int variableId, Object entity) {
        boolean variableSet = true;
        // Only BR id 2 is accepted; any other id returns false. A value of the wrong type makes
        // the cast throw ClassCastException.
        if (2 == variableId) {
            setEntity((CreditifyLandingDetailEntity) entity);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(CreditifyLandingDetailEntity entity) {
        this.landingDetail = entity;
        synchronized (this) {
            // This lock pairs with executeBindings, which reads and clears the bits under the same
            // monitor, so a set that lands mid-bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is the same id setVariable routes here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one step means any setter that runs afterwards adds
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreditifyLandingDetailEntity entity = landingDetail;
        java.lang.String entityTitle = null;
        java.lang.String entityImageUrl = null;
        java.lang.String entityTitleText = null;
        java.lang.String entityDescription = null;
        boolean entityIsNewAccount = false;
        java.lang.String entityDescriptionExistingUser = null;
        // The 0x3 mask covers a new entity (0x1) and a full refresh (0x2); for example, after
        // invalidateAll 0x2 & 0x3 = 0x2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null entity the strings stay null and isNew stays false, but the views below
            // are still written, so the row is blanked and the description view is hidden.
            if (entity != null) {
                entityTitle = entity.getTitle();
                entityImageUrl = entity.getImage();
                entityIsNewAccount = entity.isNew();
                entityDescription = entity.getDescription();
            }
            // TextFormatter.l is applied to the strings even when they are null, and only its
            // results reach the text views.
            entityTitleText = TextFormatter.l(entityTitle);
            entityDescriptionExistingUser = TextFormatter.l(entityDescription);
            if ((dirtyFlags & 0x3L) != 0) {
                if (entityIsNewAccount) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }


        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable is resolved from the icon's own context on every pass and
            // passed to BindingAdapters.g together with the URL and three null arguments.
            com.microsoft.clarity.vv.BindingAdapters.g(this.icon, entityImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.bg_payment_landing), null, null, null
                    );
            TextViewBindingAdapter.setText(this.titleText, entityDescriptionExistingUser);
            // INVISIBLE, unlike GONE, keeps the view's space, so the row's layout stays the same
            // whether or not the entity is new.
            this.descriptionText.setVisibility(entityIsNewAccount?android.view.View.VISIBLE:android.view.View.INVISIBLE);
            TextViewBindingAdapter.setText(this.actionText, entityTitleText);
        }
    }
}
