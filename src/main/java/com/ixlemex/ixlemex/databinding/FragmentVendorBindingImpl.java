/*
 * Keeps the vendor page's views in step with its VendorViewModel through one dirty-bit word.
 * Setting the model, or a change in any of the seven observed LiveData, sets a bit and asks for a
 * rebind. executeBindings then takes and clears that word under the lock and refreshes only the
 * sections whose mask meets a set bit, re-registering each section's LiveData as it goes. Clicks
 * on the page's buttons arrive through numbered callbacks and go to whatever model is held at
 * click time. The view array built from the layout holds the root at index 0 and each id'd view at
 * the index the id table gives it.
 */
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
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPager2Adapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.ixlemex.domain.entity.review.ReviewsEntity;
import com.ixlemex.domain.entity.vendor.VendorEntity;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import java.util.List;

/**
 * Binds layout/fragment_vendor to the vendor page's VendorViewModel: the vendor's name, rating,
 * district, address, hours, cashback, logo and description, its galleries, features, facilities,
 * supported banks and top reviews, the basket bar, and the page's buttons to the model's actions.
 */
public class FragmentVendorBindingImpl extends FragmentVendorBinding implements OnClickListener.Listener {

    /**
     * No included layouts are bound, so the view array holds only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its index in the bindings array handed to the
     * constructor. Indices 1 to 68 must match the casts there, and index 0, the root, has no
     * entry.
     */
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

    /**
     * The root CoordinatorLayout, index 0 of the bindings; within this class it is used only to
     * clear its tag.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    // Click callbacks; the number is the case of _internalCallbackOnClick(int, View) that a click reaches.
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;
    // Bits 0x1 to 0x40 are the observed LiveData (slots 0 to 6), 0x80 the view model, 0x100 a full
    // rebind.
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the view array for 69 views, the root plus the 68 ids in the table, and passes it to
     * the private constructor. The count must cover index 68, the last one in the table.
     */
    public FragmentVendorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }

    private FragmentVendorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, 0 to 6, which executeBindings registers
        // LiveData in and onFieldChange accepts. Each argument's cast must match the view found at
        // that index, or a ClassCastException is thrown.
        super(bindingComponent, root, 7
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
        // The root is left without a tag, while setRootTag tags the root view with this binding.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The listeners are made once and kept for the binding's life. executeBindings only
        // attaches them, so the same objects serve any view model set later.
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback5 = new OnClickListener(this, 5);
        this.mCallback6 = new OnClickListener(this, 6);
        this.mCallback7 = new OnClickListener(this, 7);
        this.mCallback8 = new OnClickListener(this, 8);
        this.mCallback9 = new OnClickListener(this, 9);
        this.mCallback10 = new OnClickListener(this, 10);
        this.mCallback11 = new OnClickListener(this, 11);
        this.mCallback12 = new OnClickListener(this, 12);
        this.mCallback13 = new OnClickListener(this, 13);
        // Starts with a full rebind, so the first executeBindings registers every LiveData and
        // attaches every click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns the bits rather than or-ing them in. 0x100 alone is enough, since every
            // section mask in executeBindings includes it, so one pass refreshes all sections and
            // re-attaches the listeners. The all-ones starting value of the field is overwritten
            // here by the constructor's call.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again whenever a setter or a
            // LiveData change has set a bit that no pass has cleared yet.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false, so the
        // caller can tell it was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((VendorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swapping the model sets 0x80, which every section mask contains. The next pass then reads
     * all seven LiveData from the new model and moves each slot's registration to them. The click
     * listeners are not reattached, because clicks look up mViewModel when they happen.
     */
    public void setViewModel(@Nullable VendorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Accepts only slots 0 to 6 with a whole-object change (BR._all). Example: a new basket price
     * in slot 4 sets 1 << 4 = 0x10, so only the section with mask 0x190 rebinds.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData owns the dirty bit of its slot.
        if (localFieldId >= 0 && localFieldId < 7 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true reports that this change dirtied the binding and needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read once into a local so each click acts on one model; while no model is
        // set, every click is dropped.
        VendorViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1: viewModel.stopVendorLoading(); break;
            // Case 2 is shared by imageView2 and button10, so both run notifyRefreshBasket.
            case 2: viewModel.notifyRefreshBasket(); break;
            case 3: viewModel.openVendor(); break;
            case 4: viewModel.openVendorDetail(); break;
            case 5: viewModel.bookmarkVendor(); break;
            case 6: viewModel.callVendor(); break;
            case 7: viewModel.openLocation(); break;
            case 8: viewModel.selectVendor(); break;
            case 9: viewModel.showVideoGallery(); break;
            case 10: viewModel.proceedToCheckout(); break;
            case 11: viewModel.routeBasketAction(); break;
            case 12: viewModel.shareVendor(); break;
            case 13: viewModel.notifyRefresh(); break;
            // An unknown number does nothing.
            default: break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The word is taken and zeroed under the lock, so a bit set while this pass runs is kept
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every section copes with a null model. It registers null for its slot, which drops that
        // slot's observation, and it shows null texts and hidden sections.
        VendorViewModel viewModel = mViewModel;
        // The vendor (slot 0): texts, logo, galleries, lists and which sections show.
        if ((dirtyFlags & 0x181L) != 0) {
            // Mask 0x181 is slot 0 plus the model bit 0x80 and the full bit 0x100. Registering
            // here moves slot 0's observation to whatever LiveData the model now returns.
            LiveData<VendorEntity> vendorData = viewModel != null ? viewModel.getVendorLiveData() : null;
            updateLiveDataRegistration(0, vendorData);
            VendorEntity vendor = vendorData != null ? vendorData.getValue() : null;
            // The name is shown twice, in titleText and in titleText2.
            String name = vendor != null ? vendor.getName() : null;
            TextViewBindingAdapter.setText(this.titleText, name);
            TextViewBindingAdapter.setText(this.titleText2, name);
            TextViewBindingAdapter.setText(this.textView1, vendor != null ? vendor.getRateText() : null);
            // The rating text is always set, but its view shows only while getShowRating is true.
            this.textView1.setVisibility(vendor != null && vendor.getShowRating() ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.textView2, vendor != null ? vendor.getDistrict() : null);
            TextViewBindingAdapter.setText(this.titleText3, vendor != null ? vendor.getAddress() : null);
            // container2 follows getHasAddress, while the address text itself is set either way.
            this.container2.setVisibility(vendor != null && vendor.getHasAddress() ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.titleText4, vendor != null ? vendor.getBusinessTimeAndHour() : null);
            TextViewBindingAdapter.setText(this.textView3, vendor != null ? vendor.getCashbackTitle() : null);
            TextViewBindingAdapter.setText(this.textView4, vendor != null ? vendor.getMaxPercent() : null);
            TextViewBindingAdapter.setText(this.textView5, vendor != null ? vendor.getDescription() : null);
            // The description block shows only when the description is non-null and has at least
            // one character.
            this.container9.setVisibility(vendor != null && vendor.getDescription() != null && !vendor.getDescription().isEmpty() ? View.VISIBLE : View.GONE);
            // BindingAdapters.h receives the logo together with the ph_logo drawable, loaded
            // through the image view's own context.
            com.microsoft.clarity.vv.BindingAdapters.h(this.imageView, vendor != null ? vendor.getLogo() : null,
                    AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ph_logo), null, null, null);
            // The image gallery goes to the ViewPager2 pager with the model's image adapter.
            // container1's visibility follows getHasImages, not the list itself.
            BindingViewPager2Adapters.setAdapter(this.pager, viewModel != null ? viewModel.getImageAdapter() : null,
                    vendor != null ? (List) vendor.getImageGallery() : null, null, null, null, null);
            this.container1.setVisibility(vendor != null && vendor.getHasImages() ? View.VISIBLE : View.GONE);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel != null ? viewModel.getImageVideoGalleryAdapter() : null,
                    vendor != null ? (List) vendor.getUserGallery() : null, null, null, null, null);
            this.container7.setVisibility(vendor != null && !vendor.getUserGallery().isEmpty() ? View.VISIBLE : View.GONE);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView2, viewModel != null ? viewModel.getFeatureAdapter() : null,
                    vendor != null ? (List) vendor.getFeatures() : null, null, null, null, null);
            this.container4.setVisibility(vendor != null && vendor.getHasFeatures() ? View.VISIBLE : View.GONE);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView3, viewModel != null ? viewModel.getFacilityAdapter() : null,
                    vendor != null ? (List) vendor.getFacilities() : null, null, null, null, null);
            this.container5.setVisibility(vendor != null && vendor.getHasFacilities() ? View.VISIBLE : View.GONE);
            // Payment types come from the vendor's extra. A missing vendor or extra gives null,
            // which hides container6 just as an empty list does.
            List paymentTypes = vendor != null && vendor.getExtra() != null ? (List) vendor.getExtra().getPaymentTypes() : null;
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView4, viewModel != null ? viewModel.getPaymentTypeAdapter() : null,
                    paymentTypes, null, null, null, null);
            this.container6.setVisibility(paymentTypes != null && !paymentTypes.isEmpty() ? View.VISIBLE : View.GONE);
            this.button5.setVisibility(vendor != null && vendor.getHasLocation() ? View.VISIBLE : View.GONE);
            this.button7.setVisibility(vendor != null && vendor.getHasVideo() ? View.VISIBLE : View.GONE);
            // The relativeLayout stays hidden until a vendor value has arrived.
            this.relativeLayout.setVisibility(vendor != null ? View.VISIBLE : View.GONE);
        }
        // The top reviews (slot 1).
        if ((dirtyFlags & 0x182L) != 0) {
            // Mask 0x182 is slot 1 plus the model and full bits, so a new reviews value refreshes
            // only this list and container8.
            LiveData<ReviewsEntity> reviewsData = viewModel != null ? viewModel.getReviewsLiveData() : null;
            updateLiveDataRegistration(1, reviewsData);
            ReviewsEntity reviews = reviewsData != null ? reviewsData.getValue() : null;
            List reviewList = reviews != null ? (List) reviews.getReviewsList() : null;
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView5, viewModel != null ? viewModel.getReviewAdapter() : null,
                    reviewList, null, null, null, null);
            this.container8.setVisibility(reviewList != null && !reviewList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        // The basket bar (slots 2 to 4) and the cart badge (slots 5 and 6).
        bindShown(dirtyFlags & 0x184L, 2, viewModel != null ? viewModel.getHasBasketLiveData() : null, this.cardView3);
        // Like the bindShown call above it (0x184, slot 2 = 0x4), each mask joins one slot bit
        // with 0x80 and 0x100: 0x188 is slot 3, 0x190 slot 4, 0x1a0 slot 5 and 0x1c0 slot 6. The
        // masked value is passed on, and the helper does nothing when it is zero.
        bindText(dirtyFlags & 0x188L, 3, viewModel != null ? viewModel.getBasketCountLiveData() : null, this.textView8);
        bindText(dirtyFlags & 0x190L, 4, viewModel != null ? viewModel.getBasketPriceLiveData() : null, this.textView9);
        // textView7 takes its text from slot 5 and its visibility from slot 6, so a count change
        // and a has-items change each update it separately.
        bindText(dirtyFlags & 0x1a0L, 5, viewModel != null ? viewModel.getItemCountTextLiveData() : null, this.textView7);
        bindShown(dirtyFlags & 0x1c0L, 6, viewModel != null ? viewModel.getHasItemsLiveData() : null, this.textView7);
        // Listeners are attached only on a full rebind, which the constructor's invalidateAll
        // requests. A model or LiveData change does not reattach them.
        if ((dirtyFlags & 0x100L) != 0) {
            this.menuButton.setOnClickListener(mCallback1);
            this.imageView2.setOnClickListener(mCallback2);
            // imageView2 and button10 share mCallback2.
            this.button10.setOnClickListener(mCallback2);
            this.button1.setOnClickListener(mCallback3);
            this.button2.setOnClickListener(mCallback4);
            this.button3.setOnClickListener(mCallback5);
            this.button4.setOnClickListener(mCallback6);
            this.button5.setOnClickListener(mCallback7);
            this.button6.setOnClickListener(mCallback8);
            this.button7.setOnClickListener(mCallback9);
            this.button8.setOnClickListener(mCallback10);
            this.button9.setOnClickListener(mCallback11);
            this.cardView1.setOnClickListener(mCallback12);
            this.cardView2.setOnClickListener(mCallback13);
        }
    }

    /** When its bits are dirty, observes the text in its slot and shows it in the view. */
    private void bindText(long dirty, int slot, LiveData<String> text, TextView view) {
        // Skipping on zero also skips the registration, so the slot keeps observing its current
        // LiveData until a model change or full rebind reaches it.
        if (dirty == 0) return;
        updateLiveDataRegistration(slot, text);
        // A null LiveData, or a null value in it, sets the text to null.
        TextViewBindingAdapter.setText(view, text != null ? text.getValue() : null);
    }

    /** When its bits are dirty, observes the flag in its slot and shows the view while it is true. */
    private void bindShown(long dirty, int slot, LiveData<Boolean> shown, View view) {
        if (dirty == 0) return;
        updateLiveDataRegistration(slot, shown);
        // Boolean.TRUE.equals treats a null value like false, so the view stays hidden until the
        // flag is actually true.
        view.setVisibility(shown != null && Boolean.TRUE.equals(shown.getValue()) ? View.VISIBLE : View.GONE);
    }
}
