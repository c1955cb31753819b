/*
 * Binds a review row to a ReviewItemEntity and an ItemClickListener. setEntity sets bit 0x1,
 * setListener sets 0x2 and invalidateAll sets 0x4. executeBindings recomputes texts, badge
 * visibility and like colour only when 0x1 or 0x4 is set, and attaches the shared click callback
 * only on 0x4. A listener change therefore needs no view update, because the click handler reads
 * the current entity and listener at click time and calls listener.a with the entity.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.review.ReviewItemEntity;

public class ItemReviewBindingImpl extends ItemReviewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions occupy slots 5 to 10, after the five bound views at
        // slots 0 to 4.
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.imgCustomer, 5);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.tvRateThisReview, 6);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.imgVendorLogo, 7);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.tvVendorName, 8);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.tvVendorResponseDate, 9);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.tvVendorResponse, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public ItemReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            );
        this.btnAction.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBuyerBadge.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass, which sees bit 0x4, has a callback to
        // attach.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Besides recomputing all values, it also reattaches
                // the button's click listener.
                mDirtyFlags = 0x4L;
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
        // variable ids: 2 is the entity, 11 the listener
        if (2 == variableId) {
            setEntity((ReviewItemEntity) variable);
        }
        else if (11 == variableId) {
            // The cast fails for any non-null object that is not an ItemClickListener. Ids other
            // than 2 and 11 return false.
            setListener((com.microsoft.clarity.xv.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable ReviewItemEntity Entity) {
        this.entity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setListener(@Nullable com.microsoft.clarity.xv.ItemClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x2 alone passes neither the 0x5 test nor the 0x4 test in executeBindings, so no
            // view is touched. Clicks pick up the new listener by reading the field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass queues another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String entityCustomerName = null;
        int btnActionTextColor = 0;
        boolean entityIsBuyer = false;
        java.lang.String entityMessage = null;
        java.lang.Integer entityLike = null;
        boolean entityIsLiked = false;
        java.lang.String TextFormatterLEntityMessage = null;
        int entityIsBuyer8View = 0;
        java.lang.String TextFormatterLEntityCustomerName = null;
        java.lang.String TextFormatterLEntityLike = null;

        ReviewItemEntity entity = this.entity;

        // 0x5 means an entity change or a full refresh. A listener-only change skips this block.
        if ((dirtyFlags & 0x5L) != 0) {



                if (entity != null) {
                    // read entity.customerName
                    entityCustomerName = entity.getCustomerName();
                    // read entity.like
                    entityLike = entity.getLike();
                    // read entity.isLiked
                    entityIsLiked = entity.isLiked();
                    // read entity.isBuyer
                    entityIsBuyer = entity.isBuyer();
                    // read entity.message
                    entityMessage = entity.getMessage();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(entityIsBuyer) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                TextFormatterLEntityCustomerName = TextFormatter.l(entityCustomerName);
                // safeUnbox turns a null like count into 0, so the button then shows the
                // formatting of "0".
                int entityLikeUnboxed = safeUnbox(entityLike);
                // read entity.isBuyer ? View.VISIBLE : View.GONE
                entityIsBuyer8View = ((entityIsBuyer) ? (View.VISIBLE) : (View.GONE));
                TextFormatterLEntityMessage = TextFormatter.l(entityMessage);
            if((dirtyFlags & 0x5L) != 0) {
                if(entityIsLiked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // For example, a like count of 12 becomes "12" here and is then passed through
            // TextFormatter.l.
            java.lang.String entityLikeText = String.valueOf(entityLikeUnboxed);
            // read entity.isLiked ? color_secondary : color_9a
            btnActionTextColor = getColorFromResource(btnAction, entityIsLiked ? com.ixlemex.ixlemex.R.color.color_secondary : com.ixlemex.ixlemex.R.color.color_9a);
                TextFormatterLEntityLike = TextFormatter.l(entityLikeText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh, because the callback object never changes.
            this.btnAction.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.btnAction, TextFormatterLEntityLike);
            this.btnAction.setTextColor(btnActionTextColor);
            // The like colour is color_secondary when isLiked and color_9a otherwise. It goes to
            // BindingAdapters.k as well as to setTextColor.
            com.microsoft.clarity.vv.BindingAdapters.k(this.btnAction, btnActionTextColor);
            // When isBuyer is false, the badge is set to GONE and takes no space.
            this.tvBuyerBadge.setVisibility(entityIsBuyer8View);
            TextViewBindingAdapter.setText(this.tvCustomerName, TextFormatterLEntityCustomerName);
            TextViewBindingAdapter.setText(this.tvMessage, TextFormatterLEntityMessage);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        ReviewItemEntity entity = this.entity;
        // Copying to locals keeps a concurrent setter from changing the listener between the null
        // check and the call. sourceId is not checked, because 1 is the only callback id created
        // here.
        com.microsoft.clarity.xv.ItemClickListener listener = this.listener;
        boolean listenerNotNull = false;



        listenerNotNull = (listener != null);
        if (listenerNotNull) {

            // entity is passed as it is, and may be null if none was set.
            listener.a(entity);
        }
    }
}
