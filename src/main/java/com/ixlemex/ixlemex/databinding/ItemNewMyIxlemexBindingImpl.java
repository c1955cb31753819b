/*
 * Fills the item_new_my_ixlemex card from a MyIxlemexProductEntity: name, image, coupon end date
 * and remaining days, plus views that are shown or hidden by coupon status and by whether the
 * coupon expires soon. Setters record which input changed as a bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock and recomputes every derived
 * value when the item or invalidate-all bit is set. It attaches the click listeners only on
 * invalidate-all. Card and button clicks reach _internalCallbackOnClick, which picks a callback by
 * source id and reads the current item.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.enums.IxlemexCouponStatusEnum;
import com.ixlemex.domain.entity.mytakhfifan.MyIxlemexProductEntity;
import com.ixlemex.ixlemex.R;

public class ItemNewMyIxlemexBindingImpl extends ItemNewMyIxlemexBinding implements OnClickListener.Listener {


    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // imgArrowLeft is the one view found by id rather than by binding tag, and it lands in
        // slot 11 of the bindings array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgArrowLeft, 11);
    }

    private final MaterialCardView cardView;
    private final MaterialButton actionButton;
    private final AppCompatTextView lblCouponValidView;
    private final AppCompatTextView lblStatusView;
    private final View.OnClickListener primaryClickListener2;
    private final View.OnClickListener cardClickListener;

    // bit 0: item, bit 1: primary callback, bit 2: secondary callback, bit 3: invalidate all
    private long mDirtyFlags = -1L;

    public ItemNewMyIxlemexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are twelve slots: 0 is the root card, 1 to 10 are tagged views, and 11 is the
        // arrow found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private ItemNewMyIxlemexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must follow the base constructor's parameter order. For example,
        // slot 3 becomes lblCouponValid, while slot 6, a different view, is kept privately as
        // lblCouponValidView.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[7]
            );
        // imgArrowLeft is the only view whose tag is not cleared; it was mapped by id, not by tag.
        this.imgDeal.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.actionButton = (MaterialButton) bindings[10];
        this.actionButton.setTag(null);
        this.lblCouponValidView = (AppCompatTextView) bindings[6];
        this.lblCouponValidView.setTag(null);
        this.lblStatusView = (AppCompatTextView) bindings[8];
        this.lblStatusView.setTag(null);
        this.lblCouponValid.setTag(null);
        this.lblExpireDate.setTag(null);
        this.imgExpireIcon.setTag(null);
        this.lblName.setTag(null);
        this.lblStatusUsed.setTag(null);
        this.lblStatusExpired.setTag(null);
        setRootTag(root);
        // Source id 2 is the action button and source id 1 is the card, matching the listeners
        // attached in executeBindings and the cases in _internalCallbackOnClick.
        primaryClickListener2 = new OnClickListener(this, 2);
        cardClickListener = new OnClickListener(this, 1);
        // Sets only bit 8, and every mask in executeBindings includes that bit, so the first pass
        // fills all views and attaches both listeners.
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
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2: item, 10: primary callback, 19: secondary callback
        if (2 == variableId) {
            setItem((MyIxlemexProductEntity) variable);
        } else if (10 == variableId) {
            setPrimaryCallback((com.microsoft.clarity.xv.ItemClickListener) variable);
        } else if (19 == variableId) {
            setSecondaryCallback((com.microsoft.clarity.xv.ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(MyIxlemexProductEntity Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Both cases pass the item read at click time, and a null callback makes the click do nothing.
     * Any sourceId other than 1 or 2 matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean mPrimaryClickListenerJavaLangObjectNull = false;
        MyIxlemexProductEntity mItem1 = null;
        com.microsoft.clarity.xv.ItemClickListener mPrimaryClickListener1 = null;
        switch(sourceId) {
            case 1: {
                // callback on card click
                mItem1 = mItem;
                mPrimaryClickListener1 = mPrimaryClickListener;
                mPrimaryClickListenerJavaLangObjectNull = (mPrimaryClickListener1) != (null);
                if (mPrimaryClickListenerJavaLangObjectNull) {
                    mPrimaryClickListener1.a((mItem1));
                }
                break;
            }
            case 2: {
                // callback on button click
                mItem1 = mItem;
                // The button click (source 2) goes to the callback stored by setSecondaryCallback.
                mPrimaryClickListener1 = mSecondaryClickListener;
                mPrimaryClickListenerJavaLangObjectNull = (mPrimaryClickListener1) != (null);
                if (mPrimaryClickListenerJavaLangObjectNull) {
                    mPrimaryClickListener1.a((mItem1));
                }
                break;
            }
        }
    }

    public void setPrimaryCallback(com.microsoft.clarity.xv.ItemClickListener primaryCallback) {
        this.mPrimaryClickListener = primaryCallback;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Bit 2 matches no mask in executeBindings, so a new callback causes no view update; it is
        // used on the next click.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setSecondaryCallback(com.microsoft.clarity.xv.ItemClickListener secondaryCallback) {
        this.mSecondaryClickListener = secondaryCallback;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so every derived value in this pass comes from the same object.
        MyIxlemexProductEntity mItem = this.mItem;
        java.lang.String mItemFormattedCouponEndDate = null;
        java.lang.String mItemCouponRemainingDays = null;
        java.lang.String mItemImage = null;
        java.lang.String mItemName = null;
        IxlemexCouponStatusEnum mItemStatus = null;
        boolean mItemIsGoingToExpireSoon = false;
        java.lang.String lblExpireDateText = null;
        int colorValue = 0;
        int expireSoonVisibility = 0;
        int notExpireSoonVisibility = 0;
        int statusUsedVisibility = 0;
        int statusExpiredVisibility = 0;
        int statusValidVisibility = 0;

        // Mask 0x9 means item (1) or invalidate-all (8). With a null item every value keeps its
        // default: null text, not expiring soon, and no status. As a result only
        // lblCouponValidView and imgExpireIcon become visible.
        if ((dirtyFlags & 0x9L) != 0) {
                if (mItem != null) {
                    mItemFormattedCouponEndDate = mItem.getFormattedCouponEndDate();
                    mItemCouponRemainingDays = mItem.getCouponRemainingDays();
                    mItemIsGoingToExpireSoon = mItem.isGoingToExpireSoon();
                    mItemImage = mItem.getImage();
                    mItemName = mItem.getName();
                    mItemStatus = mItem.getStatus();
                }
                // This string is formatted even for a null item, in which case the remaining-days
                // argument is null. lblExpireDate shows it only when the item expires soon.
                lblExpireDateText = lblExpireDate.getResources().getString(R.string.my_ixlemex_expire_date, mItemCouponRemainingDays);
                // Statuses are compared by identity, so a null status makes all three flags false.
                boolean statusValid = (mItemStatus) == (IxlemexCouponStatusEnum.Valid);
                boolean statusUsed = (mItemStatus) == (IxlemexCouponStatusEnum.Used);
                boolean statusExpired = (mItemStatus) == (IxlemexCouponStatusEnum.Expired);
            if((dirtyFlags & 0x9L) != 0) {
                if(mItemIsGoingToExpireSoon) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(statusValid) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(statusUsed) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(statusExpired) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // When the coupon expires soon, lblCouponValidView gets color_primary but is hidden,
            // and lblExpireDate is shown. Otherwise the text is color_a0 and visible, and
            // lblExpireDate is gone.
            colorValue = getColorFromResource(lblCouponValidView, mItemIsGoingToExpireSoon ? R.color.color_primary : R.color.color_a0);
            expireSoonVisibility = mItemIsGoingToExpireSoon ? View.VISIBLE : View.GONE;
            // Each status gives VISIBLE on a match and GONE otherwise. For status Used,
            // statusUsedVisibility is VISIBLE and the other two are GONE.
            statusUsedVisibility = statusUsed ? View.VISIBLE : View.GONE;
            statusExpiredVisibility = statusExpired ? View.VISIBLE : View.GONE;
            statusValidVisibility = statusValid ? View.VISIBLE : View.GONE;
            notExpireSoonVisibility = mItemIsGoingToExpireSoon ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            AppCompatImageView imageView = this.imgDeal;
            // BindingAdapters.g receives the item's image string and the imageRadius dimension in
            // pixels; the other three arguments are null.
            com.microsoft.clarity.vv.BindingAdapters.g(imageView, mItemImage, null, null,
                    imageView.getResources().getDimension(R.dimen.imageRadius), null);
            // actionButton and lblStatusUsed share statusUsedVisibility, so both appear only for
            // Used coupons.
            this.actionButton.setVisibility(statusUsedVisibility);
            TextViewBindingAdapter.setText(this.lblCouponValidView, mItemFormattedCouponEndDate);
            this.lblCouponValidView.setTextColor(colorValue);
            this.lblCouponValidView.setVisibility(notExpireSoonVisibility);
            this.lblStatusView.setVisibility(statusExpiredVisibility);
            this.lblCouponValid.setVisibility(statusValidVisibility);
            TextViewBindingAdapter.setText(this.lblExpireDate, lblExpireDateText);
            this.lblExpireDate.setVisibility(expireSoonVisibility);
            this.imgExpireIcon.setVisibility(notExpireSoonVisibility);
            TextViewBindingAdapter.setText(this.lblName, mItemName);
            this.lblStatusUsed.setVisibility(statusUsedVisibility);
            this.lblStatusExpired.setVisibility(statusValidVisibility);
        }
        // Only bit 8 reaches this block, because the listeners and the lblStatusExpired text do
        // not depend on the item. A later setItem gives flags 1, which matches 0x9 but not 0x8, so
        // this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardView.setOnClickListener(this.cardClickListener);
            this.actionButton.setOnClickListener(this.primaryClickListener2);
            TextViewBindingAdapter.setText(this.lblStatusExpired, TextFormatter.l(String.valueOf(1)));
        }
    }
}
