/*
 * Binds a CRPCategoryUIEntity to a chip built on a MaterialCardView, which holds a name label, an
 * icon and a container image. The entity's view type chooses the icon and whether it shows; its
 * selected flag sets the card's background and stroke, the label colour and whether the container
 * image is visible. Two click callbacks send taps to the item listener (the card) or the action
 * listener (the container image), and both listeners are read at click time. Change bits 0x1
 * entity, 0x2 item listener, 0x4 action listener and 0x8 full refresh are kept under the object's
 * lock and consumed by executeBindings.
 */
package com.ixlemex.ixlemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.crp.view.CRPCategoryUIEntity;
import com.ixlemex.domain.entity.enums.CRPCategoryViewTypeEnum;
import com.ixlemex.ixlemex.R;

public class ItemCrpCategoryListingBindingImpl extends ItemCrpCategoryListingBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root card and the name label have no public field on the base class, so this class keeps
     * them for binding.
     */
    private final MaterialCardView mboundView0;
    private final TextView mboundView2;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Source ids 2 and 1 let _internalCallbackOnClick tell the container image apart from the
     * card.
     */
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public ItemCrpCategoryListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 4 slots: 0 the card, 1 the icon, 2 the label and 3 the container
        // image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCrpCategoryListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.container.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        super.setRootTag(root);
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches the 0x9 data mask and the 0x8 click mask, so the first pass writes
            // every view and attaches both callbacks.
            mDirtyFlags = 0x8L;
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
        // The local field count passed to the superclass is 0, so no observed field can cause a
        // rebind.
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
        if (2 == variableId) {
            // BR ids 2, 10 and 18 route to the entity, item listener and action listener; any
            // other id returns false. A value of the wrong type makes the cast throw.
            setEntity((CRPCategoryUIEntity) entity);
        } else if (10 == variableId) {
            setItemListener((com.microsoft.clarity.xv.ItemClickListener) entity);
        } else if (18 == variableId) {
            setActionListener((com.microsoft.clarity.xv.ItemClickListener) entity);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(CRPCategoryUIEntity entity) {
        this.mEntity = entity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CRPCategoryUIEntity entity = mEntity;
        int entityIsSelectedBooleanViewVISIBLEViewGONE = 0;
        boolean entityIsSelected = false;
        java.lang.String entityName = null;
        java.lang.String entityNameTextFormatterL = null;
        int entityIsSelectedBooleanViewVISIBLEViewGONEJavaLangObjectNullViewINVISIBLEViewVISIBLE = 0;
        boolean viewModelEntityViewTypeEnumSortCRPCategoryViewTypeEnumCategory = false;
        int androidViewViewVISIBLEViewGONE = 0;
        Drawable iconViewTypeJavaLangObjectNullIconAndroidResDrawableIcCrpSortIconAndroidResDrawableIcCrpFilter = null;
        CRPCategoryViewTypeEnum entityViewTypeEnum = null;
        boolean entityViewTypeEnumSortCRPCategoryViewTypeEnumCategory = false;
        int androidRColorColorPrimary = 0;
        int mboundView0AndroidColorWhiteMboundView0AndroidColorPrimaryLight = 0;
        // The 0x9 mask covers a new entity (0x1) or a full refresh (0x8); a change to a listener
        // alone skips all of this because listeners are read at click time.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null entity leaves the view type null, isSelected false and the name null, so the
            // chip is drawn as unselected with the filter icon shown.
            if (entity != null) {
                entityViewTypeEnum = entity.getViewTypeEnum();
                entityIsSelected = entity.isSelected();
                entityName = entity.getName();
            }
            // True only when the view type is Sort; it chooses ic_crp_sort over ic_crp_filter
            // below.
            viewModelEntityViewTypeEnumSortCRPCategoryViewTypeEnumCategory = (entityViewTypeEnum) == (CRPCategoryViewTypeEnum.Sort);
            // True for every view type except Category, including null; it makes the icon VISIBLE,
            // while Category hides it with GONE.
            entityViewTypeEnumSortCRPCategoryViewTypeEnumCategory = (entityViewTypeEnum) != (CRPCategoryViewTypeEnum.Category);
            entityNameTextFormatterL = TextFormatter.l(entityName);

            if ((dirtyFlags & 0x9L) != 0) {
                if (viewModelEntityViewTypeEnumSortCRPCategoryViewTypeEnumCategory) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (entityViewTypeEnumSortCRPCategoryViewTypeEnumCategory) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (entityIsSelected) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
            }

            // For example, Sort shows ic_crp_sort, Category loads ic_crp_filter but hides it, and
            // a null type shows ic_crp_filter.
            iconViewTypeJavaLangObjectNullIconAndroidResDrawableIcCrpSortIconAndroidResDrawableIcCrpFilter = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), ((viewModelEntityViewTypeEnumSortCRPCategoryViewTypeEnumCategory) ? (R.drawable.ic_crp_sort) : (R.drawable.ic_crp_filter)));
            androidViewViewVISIBLEViewGONE = ((entityViewTypeEnumSortCRPCategoryViewTypeEnumCategory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // When selected: label colour color_primary_darker, background primary_light, stroke
            // color_primary and container image VISIBLE; when unselected: color_6a, white,
            // color_e8 and GONE.
            entityIsSelectedBooleanViewVISIBLEViewGONEJavaLangObjectNullViewINVISIBLEViewVISIBLE = ViewDataBinding.getColorFromResource(this.mboundView2, ((entityIsSelected) ? (R.color.color_primary_darker) : (R.color.color_6a)));
            // GONE drops the container image's space, so an unselected chip does not reserve room
            // for it.
            entityIsSelectedBooleanViewVISIBLEViewGONE = ((entityIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            mboundView0AndroidColorWhiteMboundView0AndroidColorPrimaryLight = ViewDataBinding.getColorFromResource(this.mboundView0, ((entityIsSelected) ? (R.color.primary_light) : (R.color.white)));
            androidRColorColorPrimary = ViewDataBinding.getColorFromResource(this.mboundView0, ((entityIsSelected) ? (R.color.color_primary) : (R.color.color_e8)));
        }

        if ((dirtyFlags & 0x9L) != 0) {
            this.container.setVisibility(entityIsSelectedBooleanViewVISIBLEViewGONE);
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconViewTypeJavaLangObjectNullIconAndroidResDrawableIcCrpSortIconAndroidResDrawableIcCrpFilter);
            this.icon.setVisibility(androidViewViewVISIBLEViewGONE);
            // The background colour int is turned into a drawable before being set as the card's
            // background.
            ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0AndroidColorWhiteMboundView0AndroidColorPrimaryLight));
            this.mboundView0.setStrokeColor(androidRColorColorPrimary);
            TextViewBindingAdapter.setText(this.mboundView2, entityNameTextFormatterL);
            this.mboundView2.setTextColor(entityIsSelectedBooleanViewVISIBLEViewGONEJavaLangObjectNullViewINVISIBLEViewVISIBLE);
        }
        // The callbacks are attached only on the full refresh; changing a listener needs no
        // reattachment because the callbacks read the fields when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    /**
     * This only sets bit 0x2 and asks for a rebind; no view changes for it, and the new listener
     * is read on the next card tap.
     */
    public void setItemListener(com.microsoft.clarity.xv.ItemClickListener itemListener) {
        this.mItemListener = itemListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * This only sets bit 0x4; no view changes for it, and the new listener is read on the next tap
     * on the container image.
     */
    public void setActionListener(com.microsoft.clarity.xv.ItemClickListener actionListener) {
        this.mActionListener = actionListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A source id other than 1 or 2 matches no case, so no listener is called.
        switch(sourceId) {
            // Source 2 is the container image's callback and goes to the action listener.
            case 2: {
                // localize variables for thread safety
                CRPCategoryUIEntity entity = mEntity;
                com.microsoft.clarity.xv.ItemClickListener actionListener = mActionListener;

                if (actionListener != null) {
                    actionListener.a(entity);
                }
                break;
            }
            // Source 1 is the card's callback and goes to the item listener; both cases pass the
            // current entity, which is null if none has been set.
            case 1: {
                // localize variables for thread safety
                CRPCategoryUIEntity entity = mEntity;
                com.microsoft.clarity.xv.ItemClickListener itemListener = mItemListener;

                if (itemListener != null) {
                    itemListener.a(entity);
                }
                break;
            }
        }
    }
}
