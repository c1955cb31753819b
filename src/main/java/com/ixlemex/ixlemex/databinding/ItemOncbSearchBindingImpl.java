/*
 * Concrete binding that fills a search result row from an OncbSearchEntity and reports taps on the
 * whole row to an ItemClickListener. The setters mark dirty bits (1 for the entity, 2 for the
 * listener) and request a rebind. executeBindings then loads the logo, sets the formatted name and
 * cashback text, and hides the cashback-related texts when the entity has no cashback. Bit 4 marks
 * a full refresh, which is the only time the row's click callback is attached.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.search.oncb.OncbSearchEntity;
import com.ixlemex.ixlemex.R;

public class ItemOncbSearchBindingImpl extends ItemOncbSearchBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final View.OnClickListener clickCallback;
    private long dirtyFlags;
    private final AppCompatImageView logoImage;
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.cardView, 6);
        sparseIntArray.put(R.id.imgLogo, 7);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (2 == i) {
            setEntity((OncbSearchEntity) obj);
        } else if (10 != i) {
            return false;
        } else {
            setListener((com.microsoft.clarity.xv.ItemClickListener) obj);
        }
        return true;
    }

    public ItemOncbSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root layout; 1 to 4 are the name, tertiary, cashback and secondary
        // texts; 5 is the logo image; 6 and 7 are the two views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private ItemOncbSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView) bindings[6], (MaterialCardView) bindings[7], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[5];
        this.logoImage = appCompatImageView;
        appCompatImageView.setTag(null);
        this.cashbackText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        this.clickCallback = new OnClickListener(this, 1);
        // Starts with flags 4, so the first pass runs with a null entity. The texts are set from
        // TextFormatter.l(null), the logo call receives null, and the three cashback texts are
        // hidden.
        invalidateAll();
    }

    public void setEntity(OncbSearchEntity entity) {
        this.entity = entity;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setListener(com.microsoft.clarity.xv.ItemClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        String str;
        long j2;
        String str2;
        String str3;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OncbSearchEntity oncbSearchEntity = this.entity;
        String str5 = null;
        int i = 0;
        boolean z = false;
        // Mask 5 means an entity change or a full refresh. A listener-only change leaves every
        // view alone.
        long j3 = j2 & 5;
        if (j3 != 0) {
            // A null entity leaves z false, so it is treated as having no cashback.
            if (oncbSearchEntity != null) {
                z = oncbSearchEntity.getHasCashback();
                str5 = oncbSearchEntity.getLocalName();
                String cashbackPercentageToDisplay = oncbSearchEntity.getCashbackPercentageToDisplay();
                str2 = oncbSearchEntity.getLogo();
                str3 = cashbackPercentageToDisplay;
            } else {
                str3 = null;
                str2 = null;
            }
            if (j3 != 0) {
                if (z) {
                    j2 |= 16;
                } else {
                    j2 |= 8;
                }
            }
            if (!z) {
                // 4 is View.INVISIBLE, so the three texts keep their space. For example,
                // getHasCashback true leaves i at 0 (VISIBLE), while false gives 4.
                i = 4;
            }
            // The name and cashback percentage both pass through TextFormatter.l before display. The logo
            // string goes to the loader as read.
            String formatText = TextFormatter.l(str5);
            str = TextFormatter.l(str3);
            str5 = formatText;
        } else {
            str5 = null;
            str = null;
            str2 = null;
        }
        if ((j2 & 4) != 0) {
            // The callback goes on the root layout, so a tap anywhere on the row fires it. It is
            // attached only on a full refresh.
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        if ((j2 & 5) != 0) {
            // The logo string and the logo image view are passed along with four null arguments,
            // and this call runs on every entity change.
            com.microsoft.clarity.vv.BindingAdapters.g(this.logoImage, str2, null, null, null, null);
            TextViewBindingAdapter.setText(this.cashbackText, str);
            // One visibility value drives the cashback, secondary and tertiary texts, so they show
            // or hide together.
            this.cashbackText.setVisibility(i);
            this.secondaryText.setVisibility(i);
            this.tertiaryText.setVisibility(i);
            TextViewBindingAdapter.setText(this.nameText, str5);
        }
    }

    @Override // OnClickListener.Listener
    public final void _internalCallbackOnClick(int i, View view) {
        // The entity and listener are read when tapped. A null entity is still passed on, and with
        // no listener the tap does nothing.
        OncbSearchEntity oncbSearchEntity = this.entity;
        com.microsoft.clarity.xv.ItemClickListener itemClickListener = this.listener;
        if (itemClickListener != null) {
            itemClickListener.a(oncbSearchEntity);
        }
    }
}
