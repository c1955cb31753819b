/*
 * Keeps the near-me fragment's views in step with the LiveData fields of an OldNearMeViewModel and
 * sends taps on six views back to that model. setViewModel or invalidateAll sets dirty bits and
 * asks for a rebind. executeBindings then observes each LiveData the model returns, works out
 * visibility, text, a drawable and RecyclerView adapters, and writes only the views whose bits are
 * set. A later LiveData change comes back through onFieldChange, which sets one bit and starts
 * another pass. The included marker-detail binding shares this binding's lifecycle owner, view
 * model, invalidation and pending state, and every read or write of mDirtyFlags happens under
 * synchronized(this).
 */
package com.ixlemex.ixlemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.oldnearme.CollectionRecyclerSelectableItem;
import com.ixlemex.domain.entity.oldnearme.NearVendorsAttributesEntity;
import com.ixlemex.ixlemex.BR;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.home.nearme.OldNearMeViewModel;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

import java.util.ArrayList;
import java.util.List;

import org.osmdroid.views.MapView;

/**
 * Binds the old near-me fragment layout to an OldNearMeViewModel and routes its six click
 * listeners back through _internalCallbackOnClick(int, View). Dirty bits 0x1 to 0x400 track the eleven observed fields
 * (local ids 0 to 10), 0x800 marks a new view model and 0x1000 marks a full invalidation. Every
 * update mask includes 0x1800, so a new model or invalidateAll re-runs every binding block.
 */
public class FragmentOldNearmeBindingImpl extends FragmentOldNearmeBinding implements OnClickListener.Listener {

    /**
     * Tells mapBindings that view slot 11 holds an included item_map_vendor_marker_detail layout,
     * whose binding goes into slot 20.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have ids but no binding expressions to their slots, so
     * mapBindings can place them in the array too.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each of the six listener fields wraps this binding with one fixed source id. They are made
     * once in the constructor and attached to views only in a pass that has the 0x1000 bit set.
     */
    @NonNull
    private final View.OnClickListener mboundView1;
    @Nullable
    private final View.OnClickListener mboundView19;
    @Nullable
    private final View.OnClickListener mboundView21;
    @Nullable
    private final View.OnClickListener mboundView26;
    @Nullable
    private final View.OnClickListener mboundView28;
    @Nullable
    private final View.OnClickListener mboundView31;
    /**
     * Root view of the layout, and also the view whose search text is passed to BindingAdapters.e.
     */
    private final ConstraintLayout constraintRoot;
    /**
     * This binding and the other two bound with plain bind() calls get no variables here and are
     * not rebound by this class.
     */
    private final IncludeLayoutLoadingFailEmptyBinding loadingFailEmptyViewNearme;
    private final SkeletonNearMeBinding skeletonNearmeLayout;
    /**
     * The only included binding registered with setContainedBinding, so invalidateAll,
     * hasPendingBindings and setLifecycleOwner reach it.
     */
    private final ItemMapVendorMarkerDetailBinding mapMarkerDetail;
    private final ConstraintLayout listContainer;
    private final IncludeFilterEmptyResultBinding filterEmptyResultViewCartView;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1000
     * before the first pass.
     */
    private long mDirtyFlags = -1L;

    // last value handed to the root's binding adapter
    private String search_text;

    static {
        // The layout has 32 view slots, which matches the count given to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(11, new String[]{"item_map_vendor_marker_detail"}, new int[]{20}, new int[]{R.layout.item_map_vendor_marker_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.appBarLayout, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.btnCart, 23);
        sViewsWithIds.put(R.id.tvSearch, 24);
        sViewsWithIds.put(R.id.mapLoading, 25);
        sViewsWithIds.put(R.id.mapView, 26);
        sViewsWithIds.put(R.id.layoutVendorsListBottomSheetContainer, 27);
        sViewsWithIds.put(R.id.tvUserLocation, 28);
        sViewsWithIds.put(R.id.switchBtnOfflineCashbackCategories, 29);
        sViewsWithIds.put(R.id.layoutSwitchMapToListContainer, 30);
        sViewsWithIds.put(R.id.btnMapToList, 31);
    }

    public FragmentOldNearmeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 32-slot array indexed by the slot
        // numbers used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private FragmentOldNearmeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 11 passed here is the number of observed fields, local ids 0 to 10, which matches
        // the cases in onFieldChange.
        super(bindingComponent, root, 11, (AppBarLayout) bindings[21], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[23], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[2], (LinearLayout) bindings[31], (MaterialButton) bindings[4], (AppCompatTextView) bindings[1], (bindings[16] != null ? LayoutDividerBinding.bind((View) bindings[16]) : null), (FloatingActionButton) bindings[12], (AppCompatImageView) bindings[13], (MaterialCardView) bindings[11], (FrameLayout) bindings[10], (MaterialCardView) bindings[30], (CoordinatorLayout) bindings[27], (BouncingLoadingView) bindings[15], (BouncingLoadingView) bindings[25], (MapView) bindings[26], (RecyclerView) bindings[7], (RecyclerView) bindings[3], (RecyclerView) bindings[9], (SwitchCompat) bindings[29], (Toolbar) bindings[22], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[28]);
        // Clears the tags that mapBindings used to find each bound view.
        this.imageViewFirst.setTag(null);
        this.imageViewThird.setTag(null);
        this.imageViewFourth.setTag(null);
        this.materialButton.setTag(null);
        this.textViewFirst.setTag(null);
        this.floatingActionButton.setTag(null);
        this.imageViewFifth.setTag(null);
        this.cardViewFirst.setTag(null);
        this.frameLayout.setTag(null);
        this.loadingViewFirst.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        // Slot 19 can be null when the inflated layout has no such view, so the include binding is
        // then null as well.
        this.loadingFailEmptyViewNearme = (bindings[19] != null ? IncludeLayoutLoadingFailEmptyBinding.bind((View) bindings[19]) : null);
        this.skeletonNearmeLayout = (bindings[18] != null ? SkeletonNearMeBinding.bind((View) bindings[18]) : null);
        this.mapMarkerDetail = (ItemMapVendorMarkerDetailBinding) bindings[20];
        // Registers the included binding as a child, so its pending work and invalidation follow
        // this one.
        this.setContainedBinding(mapMarkerDetail);
        this.listContainer = (ConstraintLayout) bindings[5];
        this.listContainer.setTag(null);
        this.filterEmptyResultViewCartView = (bindings[17] != null ? IncludeFilterEmptyResultBinding.bind((View) bindings[17]) : null);
        this.recyclerViewFirst.setTag(null);
        this.recyclerViewSecond.setTag(null);
        this.recyclerViewThird.setTag(null);
        this.textViewSecond.setTag(null);
        this.setRootTag(root);
        // The field names do not match the source ids. Ids 1 and 4 both reach resetCollectionFilter,
        // and ids 3 and 6 both reach refreshData.
        this.mboundView1 = new OnClickListener(this, 2);
        this.mboundView19 = new OnClickListener(this, 1);
        this.mboundView21 = new OnClickListener(this, 3);
        this.mboundView26 = new OnClickListener(this, 6);
        this.mboundView28 = new OnClickListener(this, 4);
        this.mboundView31 = new OnClickListener(this, 5);
        // Sets 0x1000, so the first pass reads every field and attaches all six click listeners.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough, because every update mask in
            // executeBindings contains 0x1000.
            this.mDirtyFlags = 4096;
        }
        // The child is invalidated as well, because its own bits are separate from mDirtyFlags.
        this.mapMarkerDetail.invalidateAll();
        // Schedules executeBindings, which is where the flags are read and cleared.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts. This includes 0x800 and 0x1000, which cause a full re-read.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work in the included marker-detail binding even when this binding has
        // none.
        return this.mapMarkerDetail.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner so its own LiveData observers follow the fragment's
        // lifecycle.
        mapMarkerDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id except 24, so the caller knows the variable belongs to
        // another binding.
        boolean variableSet = true;
        // 24 is the view model's variable id
        if (24 == variableId) {
            setViewModel((OldNearMeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
            final int variableId,
            final Object variable,
            final int variableIdRead
    ) {
        // variableId is the local id passed to updateLiveDataRegistration in executeBindings. Each
        // case casts to the type registered at that id.
        switch (variableId) {
            case 0:
                return this.onSwitchStateChanged((MutableLiveData<Boolean>) variable, variableIdRead);
            case 1:
                return this.onVendorsChanged((MutableLiveData<ArrayList<NearVendorsAttributesEntity>>) variable, variableIdRead);
            case 2:
                return this.onListVisibleChanged((MutableLiveData<Boolean>) variable, variableIdRead);
            case 3:
                return this.onMapLoadingChanged((MutableLiveData<Boolean>) variable, variableIdRead);
            case 4:
                return this.onVendorCountChanged((MutableLiveData<Integer>) variable, variableIdRead);
            case 5:
                return this.onCollectionsChanged((MutableLiveData<List<CollectionRecyclerSelectableItem>>) variable, variableIdRead);
            case 6:
                return this.onEmptyStateChanged((MutableLiveData<Boolean>) variable, variableIdRead);
            case 7:
                return this.onLoadingChanged((MutableLiveData<Boolean>) variable, variableIdRead);
            case 8:
                return this.onSearchTextChanged((SingleLiveEvent<String>) variable, variableIdRead);
            case 9:
                return this.onMapVisibleChanged((MutableLiveData<Boolean>) variable, variableIdRead);
            case 10:
                return this.onOfflineCashbackChanged((MutableLiveData<Boolean>) variable, variableIdRead);
        }
        return false;
    }

    /**
     * Registered on getRefreshingState at local id 0. Like every handler below, it sets bit 1
     * shifted by its local id and returns true only when the change arrives as BR._all, which is
     * how LiveData changes are reported. For example, id 4 gives 0x10.
     */
    private boolean onSwitchStateChanged(MutableLiveData<Boolean> LiveDataSwitchStateOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered on getNearVendorsLiveData at local id 1. Bit 0x2 drives the vendor RecyclerView
     * block.
     */
    private boolean onVendorsChanged(MutableLiveData<ArrayList<NearVendorsAttributesEntity>> LiveDataArrayListNearVendorsAttributesEntityVendorsOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered on isCollectionCategoryLiveData at local id 2.
     */
    private boolean onListVisibleChanged(MutableLiveData<Boolean> LiveDataBooleanListVisibleOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered at local id 3 on the result of getVendorsLoadingLiveData. Bit 0x8 drives the
     * map/list toggle views.
     */
    private boolean onMapLoadingChanged(MutableLiveData<Boolean> LiveDataBooleanMapLoadingOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered on getCartItemCountLiveData at local id 4.
     */
    private boolean onVendorCountChanged(MutableLiveData<Integer> vendorCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered on getCollectionsLiveData at local id 5. Bit 0x20 rebinds both collection
     * RecyclerViews.
     */
    private boolean onCollectionsChanged(MutableLiveData<List<CollectionRecyclerSelectableItem>> LiveDataListCollectionRecyclerSelectableItemCollectionsOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered on getEmptyState at local id 6. Bit 0x40 is part of both the 0x1840 and 0x1a40
     * masks.
     */
    private boolean onEmptyStateChanged(MutableLiveData<Boolean> flowValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered on getPageLoading at local id 7.
     */
    private boolean onLoadingChanged(MutableLiveData<Boolean> flowValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered on the SingleLiveEvent from the model's p() at local id 8.
     */
    private boolean onSearchTextChanged(SingleLiveEvent<String> flowValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered at local id 9 on getVendorsLoadingLiveData, the same getter as local id 3. Bit
     * 0x200 feeds only the list container's visibility.
     */
    private boolean onMapVisibleChanged(MutableLiveData<Boolean> flowValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered on isMapReadyForFirstTakeLiveData at local id 10.
     */
    private boolean onOfflineCashbackChanged(MutableLiveData<Boolean> LiveDataBooleanOfflineCashbackOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int switchActionVisibility = 0;
        ArrayList<NearVendorsAttributesEntity> vendorsValue = null;
        ItemBinding nearVendorsAdapter = null;
        boolean listVisibleValue = false;
        int listActionVisibility = 0;
        MutableLiveData<Boolean> mapLoading = null;
        Boolean mapLoadingValue = null;
        boolean mapLoadingOn = false;
        String mapToListText = null;
        Drawable mapToListDrawable = null;
        int mapModeVisibility = 0;
        String vendorCountText = null;
        int vendorCountVisibility = 0;
        List<CollectionRecyclerSelectableItem> collectionsValue = null;
        ItemBinding collectionsAdapter = null;
        MutableLiveData<Boolean> emptyState = null;
        Boolean emptyStateValue = null;
        boolean emptyStateOn = false;
        int loadingVisibility = 0;
        String searchTextValue = null;
        boolean mapVisibleOn = false;
        int markerDetailVisibility = 0;
        int listContainerVisibility = 0;
        int mapListActionVisibility = 0;

        // Takes a copy of the flags and clears them under the lock. A change that arrives during
        // this pass sets new bits and is bound in a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Read once, so every block in this pass uses the same model, even if setViewModel runs
        // meanwhile.
        OldNearMeViewModel viewModelValue = this.mViewModel;

        // 0x1fff covers the eleven field bits plus 0x800 and 0x1000. Bits above it are only set in
        // the local copy below.
        if ((dirtyFlags & 0x1fffL) != 0) {

            if ((dirtyFlags & 0x1801L) != 0) {

                // A null model yields a null LiveData. Registering null at id 0 stops observing
                // whatever LiveData was there before.
                MutableLiveData<Boolean> switchState = viewModelValue != null ? viewModelValue.getRefreshingState() : null;
                updateLiveDataRegistration(0, switchState);
                // safeUnbox turns a null value into false, so a missing model or an unset LiveData
                // reads as off.
                boolean switchOn = safeUnbox(switchState != null ? switchState.getValue() : null);

                if ((dirtyFlags & 0x1801L) != 0) {
                    if (switchOn) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }

                // imageViewThird is hidden while the refreshing state is true and shown otherwise.
                switchActionVisibility = switchOn ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x1802L) != 0) {

                MutableLiveData<ArrayList<NearVendorsAttributesEntity>> vendors;
                if (viewModelValue != null) {
                    vendors = viewModelValue.getNearVendorsLiveData();
                    // The adapter binding is read only when a model is present. Otherwise it stays
                    // null and is passed to setAdapter as null.
                    nearVendorsAdapter = viewModelValue.getVendorAdapter();
                } else {
                    vendors = null;
                }
                updateLiveDataRegistration(1, vendors);
                vendorsValue = vendors != null ? vendors.getValue() : null;
            }

            // Entered for list-visible (0x4) or map-loading (0x8) changes, because the combined
            // action visibility further down needs both values.
            if ((dirtyFlags & 0x180cL) != 0) {

                MutableLiveData<Boolean> listVisible = viewModelValue != null ? viewModelValue.isCollectionCategoryLiveData() : null;
                updateLiveDataRegistration(2, listVisible);
                listVisibleValue = safeUnbox(listVisible != null ? listVisible.getValue() : null);

                if ((dirtyFlags & 0x1804L) != 0) {
                    if (listVisibleValue) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }

                // When the list-visible value is true, bit 0x400000000 makes the post-batch step
                // re-read the map-loading value. Without it, a pass that is dirty only for 0x4
                // would leave mapLoadingOn at false.
                if ((dirtyFlags & 0x180cL) != 0) {
                    if (listVisibleValue) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }

                if ((dirtyFlags & 0x1804L) != 0) {
                    listActionVisibility = listVisibleValue ? View.VISIBLE : View.GONE;
                }
            }

            // The LiveData, its boxed value and the unboxed flag are all kept, because the
            // post-batch step can reuse them.
            if ((dirtyFlags & 0x1808L) != 0) {

                mapLoading = viewModelValue != null ? viewModelValue.getVendorsLoadingLiveData() : null;
                updateLiveDataRegistration(3, mapLoading);
                mapLoadingValue = mapLoading != null ? mapLoading.getValue() : null;
                mapLoadingOn = safeUnbox(mapLoadingValue);

                if ((dirtyFlags & 0x1808L) != 0) {
                    if (mapLoadingOn) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000L;
                    }
                }

                // true gives the R.string.list text and the ic_list icon. false gives R.string.map
                // and ic_map.
                mapToListText = mapLoadingOn
                        ? textViewSecond.getResources().getString(R.string.list)
                        : textViewSecond.getResources().getString(R.string.map);
                mapToListDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                        imageViewFifth.getContext(),
                        mapLoadingOn ? R.drawable.ic_list : R.drawable.ic_map
                );
                // One value sets the visibility of materialButton, floatingActionButton and
                // recyclerViewSecond further down.
                mapModeVisibility = mapLoadingOn ? View.VISIBLE : View.GONE;
            }

            // The count is read from getCartItemCountLiveData even though the local names speak of
            // vendors.
            if ((dirtyFlags & 0x1810L) != 0) {

                MutableLiveData<Integer> vendorCount = viewModelValue != null ? viewModelValue.getCartItemCountLiveData() : null;
                updateLiveDataRegistration(4, vendorCount);
                // A null count unboxes to 0. A count of 0 hides tvVendorCount, while a count of 3
                // shows it with text from TextFormatter.l("3").
                int count = safeUnbox(vendorCount != null ? vendorCount.getValue() : null);
                String returnStringValueOfCartCountValue = String.valueOf(count);
                boolean hasVendors = count > 0;

                if ((dirtyFlags & 0x1810L) != 0) {
                    if (hasVendors) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }

                // The count's decimal string goes to TextFormatter.l, and the result is set on
                // textViewFirst below.
                vendorCountText = TextFormatter.l(returnStringValueOfCartCountValue);
                vendorCountVisibility = hasVendors ? View.VISIBLE : View.GONE;
            }

            // The same list and adapter binding feed both recyclerViewFirst and
            // recyclerViewSecond.
            if ((dirtyFlags & 0x1820L) != 0) {

                MutableLiveData<List<CollectionRecyclerSelectableItem>> collections;
                if (viewModelValue != null) {
                    collections = viewModelValue.getCollectionsLiveData();
                    collectionsAdapter = viewModelValue.getCollectionAdapter();
                } else {
                    collections = null;
                }
                updateLiveDataRegistration(5, collections);
                collectionsValue = collections != null ? collections.getValue() : null;
            }

            // emptyStateOn is also needed by the list container visibility. If this block is
            // skipped, the post-batch step keyed by bit 0x8000 reads it instead.
            if ((dirtyFlags & 0x1840L) != 0) {

                emptyState = viewModelValue != null ? viewModelValue.getEmptyState() : null;
                updateLiveDataRegistration(6, emptyState);
                emptyStateValue = emptyState != null ? emptyState.getValue() : null;
                emptyStateOn = safeUnbox(emptyStateValue);
            }

            // loadingViewFirst is shown while the page-loading value is true and hidden otherwise,
            // with null treated as false.
            if ((dirtyFlags & 0x1880L) != 0) {

                MutableLiveData<Boolean> loading = viewModelValue != null ? viewModelValue.getPageLoading() : null;
                updateLiveDataRegistration(7, loading);
                boolean loadingOn = safeUnbox(loading != null ? loading.getValue() : null);

                if ((dirtyFlags & 0x1880L) != 0) {
                    if (loadingOn) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }

                loadingVisibility = loadingOn ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1900L) != 0) {

                // Only the current value is kept here. The previous value is taken from the
                // search_text field when the adapter is called.
                SingleLiveEvent<String> viewModelSearchText = viewModelValue != null ? viewModelValue.p() : null;
                updateLiveDataRegistration(8, viewModelSearchText);
                searchTextValue = viewModelSearchText != null ? viewModelSearchText.getValue() : null;
            }

            if ((dirtyFlags & 0x1a40L) != 0) {

                // Reads the same getter as the 0x1808 block, but registers at local id 9, so list
                // container visibility has its own dirty bit.
                MutableLiveData<Boolean> mapVisible = viewModelValue != null ? viewModelValue.getVendorsLoadingLiveData() : null;
                updateLiveDataRegistration(9, mapVisible);
                mapVisibleOn = safeUnbox(mapVisible != null ? mapVisible.getValue() : null);

                if ((dirtyFlags & 0x1a40L) != 0) {
                    // A false value sets bit 0x8000, which makes the post-batch step load
                    // emptyStateOn. When the map is visible the empty state cannot change the
                    // result, so it is not read.
                    if (mapVisibleOn) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }

            if ((dirtyFlags & 0x1c00L) != 0) {

                MutableLiveData<Boolean> offlineCashback = viewModelValue != null ? viewModelValue.isMapReadyForFirstTakeLiveData() : null;
                updateLiveDataRegistration(10, offlineCashback);
                // The value is negated, so cardViewFirst is visible until the LiveData becomes
                // true. A null value counts as false and leaves the card visible.
                boolean notOfflineCashback = !safeUnbox(offlineCashback != null ? offlineCashback.getValue() : null);

                if ((dirtyFlags & 0x1c00L) != 0) {
                    if (notOfflineCashback) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                markerDetailVisibility = notOfflineCashback ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x400000000L) != 0) {
            // The model is re-read here because this pass may be dirty only for 0x4, which leaves
            // mapLoading null from its initializer.
            if (viewModelValue != null) {
                mapLoading = viewModelValue.getVendorsLoadingLiveData();
            }
            updateLiveDataRegistration(3, mapLoading);
            // If there is no LiveData, this falls back to any value read earlier in the pass,
            // which is null unless the 0x1808 block ran.
            mapLoadingOn = safeUnbox(mapLoading != null ? mapLoading.getValue() : mapLoadingValue);
        }
        // Runs only when mapVisibleOn is false. It loads the empty state even if its own bit 0x40
        // was not dirty.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModelValue != null) {
                emptyState = viewModelValue.getEmptyState();
            }
            updateLiveDataRegistration(6, emptyState);
            emptyStateOn = safeUnbox(emptyState != null ? emptyState.getValue() : emptyStateValue);
        }
        // For example, map visible false and empty state true makes the container INVISIBLE, while
        // false and false makes it VISIBLE.
        if ((dirtyFlags & 0x1a40L) != 0) {

            // hidden while the map is shown or the state is empty
            boolean listContainerHidden = mapVisibleOn ? true : emptyStateOn;

            if ((dirtyFlags & 0x1a40L) != 0) {
                if (listContainerHidden) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }

            // INVISIBLE rather than GONE, so the list container keeps its place in the layout
            // while hidden.
            listContainerVisibility = listContainerHidden ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x180cL) != 0) {

            // imageViewFourth is shown only when both the list-visible value and the map-loading
            // value are true. For example, true and false gives GONE.
            boolean showMapListAction = listVisibleValue ? mapLoadingOn : false;

            if ((dirtyFlags & 0x180cL) != 0) {
                if (showMapListAction) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }

            mapListActionVisibility = showMapListAction ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {

            // Listeners are attached only on a full invalidation, which the constructor triggers.
            // They read mViewModel at click time, so a later setViewModel needs no re-attach.
            this.imageViewFirst.setOnClickListener(mboundView28);
            this.imageViewThird.setOnClickListener(mboundView21);
            this.imageViewFourth.setOnClickListener(mboundView19);
            this.materialButton.setOnClickListener(mboundView1);
            this.floatingActionButton.setOnClickListener(mboundView26);
            this.cardViewFirst.setOnClickListener(mboundView31);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Shown when the list-visible value is true.
            this.imageViewFirst.setVisibility(listActionVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.imageViewThird.setVisibility(switchActionVisibility);
        }
        if ((dirtyFlags & 0x180cL) != 0) {

            // Uses the combined value, so it is rewritten when either the list-visible or the
            // map-loading bit is dirty.
            this.imageViewFourth.setVisibility(mapListActionVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // The same visibility is set on all three map-mode views at once.
            this.materialButton.setVisibility(mapModeVisibility);
            this.floatingActionButton.setVisibility(mapModeVisibility);
            // mapToListDrawable comes from AppCompatResources, so vector drawables resolve with
            // the image view's context.
            ImageViewBindingAdapter.setImageDrawable(this.imageViewFifth, mapToListDrawable);
            this.recyclerViewSecond.setVisibility(mapModeVisibility);
            TextViewBindingAdapter.setText(this.textViewSecond, mapToListText);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // The text and the visibility are updated together, so a zero count hides whatever
            // text was set.
            TextViewBindingAdapter.setText(this.textViewFirst, vendorCountText);
            this.textViewFirst.setVisibility(vendorCountVisibility);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // Visibility of the card that carries the publishVendorId click.
            this.cardViewFirst.setVisibility(markerDetailVisibility);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // emptyStateOn is handed to BindingAdapters.s with frameLayout. That flag can only be
            // true after the 0x1840 block or the 0x8000 step has run.
            com.microsoft.clarity.vv.BindingAdapters.s(this.frameLayout, emptyStateOn);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.loadingViewFirst.setVisibility(loadingVisibility);
        }
        // Kept in a local because the same test decides both the adapter call and the search_text
        // update that follows it.
        long searchTextDirty = dirtyFlags & 0x1900L;
        if (searchTextDirty != 0) {

            // The adapter receives the previous value and the new one. search_text is updated only
            // after the other views have been bound.
            com.microsoft.clarity.vv.BindingAdapters.e(this.constraintRoot, this.search_text, searchTextValue);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // Passed on a new model or a full invalidation. Field changes in this binding do not
            // re-push it.
            this.mapMarkerDetail.setViewModel(viewModelValue);
        }
        if ((dirtyFlags & 0x1a40L) != 0) {

            this.listContainer.setVisibility(listContainerVisibility);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // Both lists share collectionsAdapter and collectionsValue. Nulls are passed for the
            // remaining adapter options.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerViewFirst, collectionsAdapter, collectionsValue, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerViewSecond, collectionsAdapter, collectionsValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // With no model, both the item binding and the list are null here.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerViewThird, nearVendorsAdapter, vendorsValue, null, null, null, null);
        }
        if (searchTextDirty != 0) {
            // Stores what was just passed, so the next call gets it as the old value.
            this.search_text = searchTextValue;
        }
        // Runs the included binding's pending work last, after its view model may have been set
        // above.
        executeBindingsOn(mapMarkerDetail);
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Every case re-reads this.mViewModel and does nothing when it is null, so clicks before a
        // model is set, or after it is cleared, are dropped.
        switch (sourceId) {
            // Reached from imageViewFourth, whose listener is mboundView19.
            case 1: {
                OldNearMeViewModel viewModelValue = this.mViewModel;
                if (viewModelValue != null) {
                    viewModelValue.resetCollectionFilter();
                }
                break;
            }
            // Reached from materialButton, whose listener is mboundView1.
            case 2: {
                OldNearMeViewModel viewModelValue = this.mViewModel;
                if (viewModelValue != null) {
                    viewModelValue.trackMapLocation();
                }
                break;
            }
            // Reached from imageViewThird, whose listener is mboundView21.
            case 3: {
                OldNearMeViewModel viewModelValue = this.mViewModel;
                if (viewModelValue != null) {
                    viewModelValue.refreshData();
                }
                break;
            }
            // Reached from imageViewFirst, whose listener is mboundView28.
            case 4: {
                OldNearMeViewModel viewModelValue = this.mViewModel;
                if (viewModelValue != null) {
                    viewModelValue.resetCollectionFilter();
                }
                break;
            }
            // Reached from cardViewFirst, whose listener is mboundView31.
            case 5: {
                OldNearMeViewModel viewModelValue = this.mViewModel;
                if (viewModelValue != null) {
                    viewModelValue.publishVendorId();
                }
                break;
            }
            // Reached from floatingActionButton, whose listener is mboundView26.
            case 6: {
                OldNearMeViewModel viewModelValue = this.mViewModel;
                if (viewModelValue != null) {
                    viewModelValue.refreshData();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void setViewModel(@Nullable OldNearMeViewModel viewModel) {
        // Stored before the flag is set, so the rebind this triggers reads the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x800 is in every update mask, so the next pass re-registers all eleven LiveData
            // fields against the new model.
            this.mDirtyFlags |= 0x800;
        }
        // 24 is the view model's variable id
        notifyPropertyChanged(24);
        // Asks for a pass through the superclass. The bindings are not run here.
        super.requestRebind();
    }
}
