package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.ixlemex.ixlemex.BR;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.ofcb.vendor.VendorViewModel;
import me.relex.circleindicator.CircleIndicator3;

/**
 * Binds layout/fragment_vendor to the vendor page's VendorViewModel, which the page reads from setViewModel; its views carry no expressions, so a pass only clears the flags.
 */
public class FragmentVendorBindingImpl extends FragmentVendorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.menuButton, 2);
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.button1, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.button2, 8);
        sViewsWithIds.put(R.id.button3, 9);
        sViewsWithIds.put(R.id.button4, 10);
        sViewsWithIds.put(R.id.button5, 11);
        sViewsWithIds.put(R.id.button6, 12);
        sViewsWithIds.put(R.id.button7, 13);
        sViewsWithIds.put(R.id.button8, 14);
        sViewsWithIds.put(R.id.button9, 15);
        sViewsWithIds.put(R.id.button10, 16);
        sViewsWithIds.put(R.id.relativeLayout, 17);
        sViewsWithIds.put(R.id.cardView1, 18);
        sViewsWithIds.put(R.id.cardView2, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds.put(R.id.container1, 21);
        sViewsWithIds.put(R.id.container2, 22);
        sViewsWithIds.put(R.id.container3, 23);
        sViewsWithIds.put(R.id.container4, 24);
        sViewsWithIds.put(R.id.container5, 25);
        sViewsWithIds.put(R.id.container6, 26);
        sViewsWithIds.put(R.id.container7, 27);
        sViewsWithIds.put(R.id.collapsingToolbar, 28);
        sViewsWithIds.put(R.id.view1, 29);
        sViewsWithIds.put(R.id.view2, 30);
        sViewsWithIds.put(R.id.view3, 31);
        sViewsWithIds.put(R.id.view4, 32);
        sViewsWithIds.put(R.id.imageView2, 33);
        sViewsWithIds.put(R.id.imageView3, 34);
        sViewsWithIds.put(R.id.imageView4, 35);
        sViewsWithIds.put(R.id.imageView5, 36);
        sViewsWithIds.put(R.id.imageView6, 37);
        sViewsWithIds.put(R.id.imageView7, 38);
        sViewsWithIds.put(R.id.indicator, 39);
        sViewsWithIds.put(R.id.container8, 40);
        sViewsWithIds.put(R.id.container9, 41);
        sViewsWithIds.put(R.id.linearLayout, 42);
        sViewsWithIds.put(R.id.cardView3, 43);
        sViewsWithIds.put(R.id.recyclerView2, 44);
        sViewsWithIds.put(R.id.recyclerView3, 45);
        sViewsWithIds.put(R.id.recyclerView4, 46);
        sViewsWithIds.put(R.id.recyclerView5, 47);
        sViewsWithIds.put(R.id.view5, 48);
        sViewsWithIds.put(R.id.tabLayout, 49);
        sViewsWithIds.put(R.id.pager2, 50);
        sViewsWithIds.put(R.id.textView1, 51);
        sViewsWithIds.put(R.id.toolbar, 52);
        sViewsWithIds.put(R.id.titleText2, 53);
        sViewsWithIds.put(R.id.titleText3, 54);
        sViewsWithIds.put(R.id.titleText4, 55);
        sViewsWithIds.put(R.id.textView2, 56);
        sViewsWithIds.put(R.id.titleText5, 57);
        sViewsWithIds.put(R.id.textView3, 58);
        sViewsWithIds.put(R.id.textView4, 59);
        sViewsWithIds.put(R.id.textView5, 60);
        sViewsWithIds.put(R.id.textView6, 61);
        sViewsWithIds.put(R.id.textView7, 62);
        sViewsWithIds.put(R.id.textView8, 63);
        sViewsWithIds.put(R.id.textView9, 64);
        sViewsWithIds.put(R.id.textView10, 65);
        sViewsWithIds.put(R.id.textView11, 66);
        sViewsWithIds.put(R.id.linearLayout2, 67);
        sViewsWithIds.put(R.id.view6, 68);
    }

    @NonNull
    private final CoordinatorLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVendorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }

    private FragmentVendorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (MaterialMenuView) bindings[2]
            , (ViewPager2) bindings[3]
            , (Barrier) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (Button) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (Button) bindings[10]
            , (Button) bindings[11]
            , (Button) bindings[12]
            , (Button) bindings[13]
            , (Button) bindings[14]
            , (Button) bindings[15]
            , (Button) bindings[16]
            , (RelativeLayout) bindings[17]
            , (MaterialCardView) bindings[18]
            , (MaterialCardView) bindings[19]
            , (RecyclerView) bindings[20]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[26]
            , (ConstraintLayout) bindings[27]
            , (CollapsingToolbarLayout) bindings[28]
            , (View) bindings[29]
            , (View) bindings[30]
            , (View) bindings[31]
            , (View) bindings[32]
            , (AppCompatImageView) bindings[33]
            , (AppCompatImageView) bindings[34]
            , (AppCompatImageView) bindings[35]
            , (AppCompatImageView) bindings[36]
            , (AppCompatImageView) bindings[37]
            , (AppCompatImageView) bindings[38]
            , (CircleIndicator3) bindings[39]
            , (ConstraintLayout) bindings[40]
            , (ConstraintLayout) bindings[41]
            , (LinearLayout) bindings[42]
            , (MaterialCardView) bindings[43]
            , (RecyclerView) bindings[44]
            , (RecyclerView) bindings[45]
            , (RecyclerView) bindings[46]
            , (RecyclerView) bindings[47]
            , (View) bindings[48]
            , (TabLayout) bindings[49]
            , (ViewPager2) bindings[50]
            , (TextView) bindings[51]
            , (Toolbar) bindings[52]
            , (AppCompatTextView) bindings[53]
            , (AppCompatTextView) bindings[54]
            , (AppCompatTextView) bindings[55]
            , (TextView) bindings[56]
            , (AppCompatTextView) bindings[57]
            , (TextView) bindings[58]
            , (TextView) bindings[59]
            , (TextView) bindings[60]
            , (TextView) bindings[61]
            , (TextView) bindings[62]
            , (TextView) bindings[63]
            , (TextView) bindings[64]
            , (TextView) bindings[65]
            , (TextView) bindings[66]
            , (LinearLayout) bindings[67]
            , (View) bindings[68]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VendorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VendorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
