/*
 * Keeps the near-me screen's views in step with a NearMeViewModel. It maps the inflated view tree
 * into typed fields, watches ten LiveData sources from the model, and turns their values into
 * visibilities, list adapters and click handlers. Changes arrive through onFieldChange or
 * setViewModel, which set bits in one shared mDirtyFlags word under a lock and ask for a rebind.
 * executeBindings later takes and clears that word and updates only the views whose mask meets it.
 * Clicks come back through _internalCallbackOnClick, keyed by the source id each OnClickListener
 * was built with, and reach the model only once one is set.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.ixlemex.domain.entity.nearme.collections.NearMeCollectionEntity;
import com.ixlemex.domain.entity.nearme.onboarding.NearMeOnboardingEntity;
import com.ixlemex.ixlemex.ui.activity.nearme.NearMeViewModel;

import java.util.List;

/**
 * Implements OnClickListener.Listener so that the six listener objects built in the constructor
 * can route their clicks back here, each carrying its own small source id.
 */
public class FragmentNearMeBindingImpl extends FragmentNearMeBinding implements OnClickListener.Listener {

    /**
     * Nothing is bound through the include mechanism. The two skeleton bindings are instead bound
     * by hand from slots 20 and 21 in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to fixed slots 22 to 28 of the 29-entry array
     * that mapBindings fills. This lets those views still be passed to the superclass constructor
     * as typed fields.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.imgLocation, 22);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.toolbarTitle, 23);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.tvSearchIcon, 24);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.tvSearchTitle, 25);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.tvSearchTitleIxlemex, 26);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.separator, 27);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.barrier6, 28);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll() call sets the flags to 0x800.
     */
    private long mDirtyFlags = -1L;
    /**
     * Binding for the skeleton view found in slot 21. It is null when the layout has no such view,
     * so any code using it must check first.
     */
    private final SkeletonNearMeVendorsBinding vendorsSkeleton;
    /**
     * Binding for the skeleton view found in slot 20, null under the same rule as vendorsSkeleton.
     */
    private final SkeletonNearMeCollectionsBinding collectionsSkeleton;

    /**
     * Last search text handed to the motionLayout adapter. executeBindings passes it as the
     * previous value and only then replaces it, so the adapter sees each old and new pair.
     */
    private String mmotionLayoutCanonicalText;
    /**
     * The six click listeners keep the source ids that _internalCallbackOnClick switches on. The
     * numeric suffix in a field name is not its id (this one carries 4), so trace a listener by
     * its constructor argument.
     */
    private final View.OnClickListener nearMeOnboardingFragment001;
    private final View.OnClickListener nearMeOnboardingFragment003;
    private final View.OnClickListener nearMeOnboardingFragment004;
    private final View.OnClickListener nearMeOnboardingFragment002;
    private final View.OnClickListener nearMeOnboardingFragment006;
    private final View.OnClickListener nearMeOnboardingFragment005;

    /**
     * mapBindings walks root and fills a 29-slot array, using the layout's view tags and
     * sViewsWithIds. The private constructor then unpacks that array.
     */
    public FragmentNearMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentNearMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of local observable slots, matching ids 0 to 9 used by
        // updateLiveDataRegistration and onFieldChange. The slot indexes cast below must stay in
        // step with the layout's view order.
        super(bindingComponent, root, 10
            , (Barrier) bindings[28]
            , (MaterialButton) bindings[17]
            , (MaterialButton) bindings[11]
            , (MaterialButton) bindings[12]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[22]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[15]
            , (CircularProgressIndicator) bindings[19]
            , (MotionLayout) bindings[0]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[7]
            , (AppCompatImageView) bindings[4]
            , (View) bindings[27]
            , (FrameLayout) bindings[13]
            , (FrameLayout) bindings[6]
            , (AppCompatTextView) bindings[23]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            );
        // Clears the binding tags that mapBindings read to locate each view, now that mapping is
        // done.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.badgeText.setTag(null);
        this.contentLayout.setTag(null);
        this.secondaryLayout.setTag(null);
        this.iconImage.setTag(null);
        this.secondIconImage.setTag(null);
        this.progressIndicator.setTag(null);
        // Slots 20 and 21 hold skeleton roots. Each is bound only when present, so a layout
        // variant without one leaves the field null rather than failing on a cast.
        Object tempViewStub21 = bindings[21];
        this.vendorsSkeleton = tempViewStub21 != null ? SkeletonNearMeVendorsBinding.bind((View) tempViewStub21) : null;
        Object tempViewStub20 = bindings[20];
        this.collectionsSkeleton = tempViewStub20 != null ? SkeletonNearMeCollectionsBinding.bind((View) tempViewStub20) : null;
        this.motionLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.secondRecyclerView.setTag(null);
        this.thirdRecyclerView.setTag(null);
        this.closeImage.setTag(null);
        this.primaryFrame.setTag(null);
        this.secondaryFrame.setTag(null);
        this.headerText.setTag(null);
        this.descriptionText.setTag(null);
        this.footerText.setTag(null);
        this.subtitleText.setTag(null);
        // Tags the root view with this binding so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        this.nearMeOnboardingFragment001 = new OnClickListener(this, 4);
        // Source ids 1 to 6 select the case in _internalCallbackOnClick: 1 is refresh, 2 and 3 are
        // retry, and 4 to 6 are location denied. The views receive these listeners only on the
        // 0x800 pass of executeBindings.
        this.nearMeOnboardingFragment003 = new OnClickListener(this, 2);
        this.nearMeOnboardingFragment004 = new OnClickListener(this, 5);
        this.nearMeOnboardingFragment002 = new OnClickListener(this, 3);
        this.nearMeOnboardingFragment006 = new OnClickListener(this, 6);
        this.nearMeOnboardingFragment005 = new OnClickListener(this, 1);
        // invalidateAll() sets the flags to 0x800, so the first update applies every binding and attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Any remaining bit counts, including the view-model bit 0x400 and the full-rebind bit 0x800,
     * until executeBindings swaps the word to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Assigns rather than ORs 0x800. Every apply mask in executeBindings contains that bit, so the
     * next pass re-evaluates every expression and reattaches listeners, and older source bits add
     * nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2048L;
        }
        // requestRebind schedules executeBindings rather than running it here. Several
        // invalidations before the rebind runs are handled in one pass over the accumulated flags.
        requestRebind();
    }

    /**
     * Called by the LiveData observers registered in executeBindings. Returning true tells the
     * caller a rebind is needed; returning false leaves the views alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registrations in executeBindings(): 0 isLocationMissing, 1 isLoading, 2
        // isLocationLoading, 3 getCollections, 4 isAllVendorsSelected, 5 getCartItemCount, 6
        // isCollectionsEmpty, 7 getClearSelectionEvent2, 8 p, 9 getOnboardingLogos. Each
        // handler sets bit 1 << id, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onLocationChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onFirstLoadChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onRefreshingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onCollectionsChanged((MutableLiveData<List<NearMeCollectionEntity>>) object, fieldId);
            case 4 :
                return onErrorStateChanged((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onItemCountChanged((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onProgressChanged((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onSearchVisibleChanged((SingleLiveEvent<Boolean>) object, fieldId);
            case 8 :
                return onSearchTextChanged((SingleLiveEvent<String>) object, fieldId);
            case 9 :
                return onOnboardingChanged((MutableLiveData<List<NearMeOnboardingEntity>>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 reaches the 0xc01 block, so a change in isLocationMissing refreshes the five views
     * that show only while location is missing. It also feeds the 0xc03 and 0xc55 combinations.
     * fieldId values other than 0 are not whole-value changes and mark nothing.
     */
    private boolean onLocationChanged(MutableLiveData<Boolean> p, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives masks 0xc02 and 0xc03. These cover secondRecyclerView visibility, the adapter
     * call on secondaryFrame, and secondaryFrame's own visibility.
     */
    private boolean onFirstLoadChanged(MutableLiveData<Boolean> p, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls inside 0xc55, so an isLocationLoading change recomputes the contentLayout and
     * thirdRecyclerView chain. It also re-sends the loading flag to primaryFrame under 0xc04.
     */
    private boolean onRefreshingChanged(MutableLiveData<Boolean> p, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 only re-applies the collections adapter and list on secondRecyclerView, under mask
     * 0xc08.
     */
    private boolean onCollectionsChanged(MutableLiveData<List<NearMeCollectionEntity>> p, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds thirdButton through 0xc10. Through 0xc50 and 0xc55 it also feeds the icon,
     * content and third-list visibilities.
     */
    private boolean onErrorStateChanged(MutableLiveData<Boolean> p, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 only updates badgeText, under mask 0xc20.
     */
    private boolean onItemCountChanged(MutableLiveData<Integer> p, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds secondButton through 0xc40, as well as the combined 0xc50 and 0xc55
     * visibilities.
     */
    private boolean onProgressChanged(MutableLiveData<Boolean> p, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 only updates progressIndicator, under mask 0xc80.
     */
    private boolean onSearchVisibleChanged(SingleLiveEvent<Boolean> p, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reaches mask 0xd00, which pushes the new text to motionLayout.
     */
    private boolean onSearchTextChanged(SingleLiveEvent<String> p, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reaches mask 0xe00, which rebinds the onboarding list on recyclerView.
     */
    private boolean onOnboardingChanged(MutableLiveData<List<NearMeOnboardingEntity>> p, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 24, the view model, is accepted. Any other id changes nothing and returns
     * false, so the caller knows it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((NearMeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(NearMeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // 0x400 makes every view-model-dependent block in executeBindings() read its source again from the new
        // model.
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifying property 24 lets anything observing this binding see the new model. The
        // superclass rebind request then schedules executeBindings.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Takes and clears the dirty word under the lock, then works on a local copy. A change
     * arriving mid-pass sets bits in mDirtyFlags again and causes another pass instead of being
     * lost. Besides source bits, the copy collects branch bits (0x1000 and up) that record which
     * side of each condition was taken. Later blocks test those bits to decide whether a value
     * must be read again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so the whole pass works against a single model reference even if setViewModel
        // runs meanwhile.
        NearMeViewModel viewModel = mViewModel;
        String viewModelSearchText = null;
        MutableLiveData<Boolean> viewModelIsLocationMissing = null;
        Boolean viewModelIsLocationMissingValue;
        boolean viewModelIsLoadingValue;
        int loadingHiddenVisibility;
        boolean viewModelIsLocationLoadingValue;
        int notLocationLoading;
        ItemBinding viewModelCollectionAdapter;
        LiveData viewModelIsAllVendorsSelected;
        int allVendorsSelectedVisibility;
        Boolean viewModelIsAllVendorsSelectedValue;
        LiveData viewModelIsCollectionsEmpty;
        int searchVisibleVisibility;
        ItemBinding viewModelOnboardingAdapter;
        int locationMissingVisibility;
        List viewModelOnboardingLogos;
        int cartItemCountVisibility;
        List viewModelCollectionsList;
        Boolean viewModelIsCollectionsEmptyValue;
        int collectionsEmptyVisibility;
        int locationMissing;
        int collectionsEmpty;
        int allVendorsSelected;

        // 0xfff covers the ten source bits plus 0x400 and 0x800. When none is set, every value
        // below keeps a neutral default of null, false or 0 (VISIBLE).
        if ((dirtyFlags & 0xfffL) != 0L) {

            // Re-registers slot 0 against the LiveData the current model returns, so swapping the
            // model moves the observer. It then maps true to VISIBLE (0) and false or null to GONE
            // (8).
            long locationMissingDirty = dirtyFlags & 0xc01L;
            if (locationMissingDirty != 0L) {
                if (viewModel != null) {
                    viewModelIsLocationMissing = viewModel.isLocationMissing();
                } else {
                    viewModelIsLocationMissing = null;
                }
                updateLiveDataRegistration(0, viewModelIsLocationMissing);
                if (viewModelIsLocationMissing != null) {
                    viewModelIsLocationMissingValue = viewModelIsLocationMissing.getValue();
                } else {
                    viewModelIsLocationMissingValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a LiveData that has no value yet
                // counts as false.
                if (ViewDataBinding.safeUnbox(viewModelIsLocationMissingValue)) {
                    locationMissing = 1;
                } else {
                    locationMissing = 0;
                }
                // Records the branch taken as bit 0x8000 or 0x4000, on the local flags only.
                if (locationMissingDirty != 0L) {
                    if (locationMissing != 0) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if (locationMissing == 0) {
                    locationMissingVisibility = 8;
                } else {
                    locationMissingVisibility = 0;
                }
            } else {
                viewModelIsLocationMissing = null;
                viewModelIsLocationMissingValue = null;
                locationMissing = 0;
                locationMissingVisibility = 0;
            }

            // The 0xc03 mask also includes slot 0, because secondaryFrame's visibility later
            // combines loading with location missing. Bit 0x1000000 marks the not-loading branch,
            // which makes the later block read isLocationMissing again.
            long loadingDirty = dirtyFlags & 0xc03L;
            if (loadingDirty != 0L) {
                LiveData viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(1, viewModelIsLoading);
                if (ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null)) {
                    viewModelIsLoadingValue = true;
                } else {
                    viewModelIsLoadingValue = false;
                }
                if (loadingDirty != 0L) {
                    dirtyFlags |= viewModelIsLoadingValue ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0xc02L) != 0L) {
                    dirtyFlags |= viewModelIsLoadingValue ? 2147483648L : 1073741824L;
                }
                // secondRecyclerView goes GONE while loading. For example, isLoading true gives 8,
                // and false or null gives 0.
                if ((dirtyFlags & 0xc02L) != 0L && viewModelIsLoadingValue) {
                    loadingHiddenVisibility = 8;
                } else {
                    loadingHiddenVisibility = 0;
                }
            } else {
                viewModelIsLoadingValue = false;
                loadingHiddenVisibility = 0;
            }

            // Every view in the 0xc55 group needs isLocationLoading, so it is read when any of
            // slots 0, 2, 4 or 6 changes. Bit 0x10000 marks not loading, and the later block then
            // re-reads isLocationMissing. Bit 0x2000000000 marks notLocationLoading, so that block
            // also computes notLocationMissing.
            long locationLoadingDirty = dirtyFlags & 0xc55L;
            if (locationLoadingDirty != 0L) {
                LiveData viewModelIsLocationLoading;
                if (viewModel != null) {
                    viewModelIsLocationLoading = viewModel.isLocationLoading();
                } else {
                    viewModelIsLocationLoading = null;
                }
                updateLiveDataRegistration(2, viewModelIsLocationLoading);
                boolean locationLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLocationLoading != null ? (Boolean) viewModelIsLocationLoading.getValue() : null);
                if (locationLoadingValue) {
                    viewModelIsLocationLoadingValue = true;
                } else {
                    viewModelIsLocationLoadingValue = false;
                }
                if (!locationLoadingValue) {
                    notLocationLoading = 1;
                } else {
                    notLocationLoading = 0;
                }
                if (locationLoadingDirty != 0L) {
                    if (viewModelIsLocationLoadingValue) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xc55L) != 0L) {
                    dirtyFlags |= notLocationLoading != 0 ? 137438953472L : 68719476736L;
                }
            } else {
                notLocationLoading = 0;
                viewModelIsLocationLoadingValue = false;
            }

            // Adapter and list are read together because setAdapter takes both. The list is null
            // while the LiveData has no value or the model is null.
            if ((dirtyFlags & 0xc08L) != 0L) {
                LiveData viewModelCollections;
                if (viewModel != null) {
                    viewModelCollections = viewModel.getCollections();
                    viewModelCollectionAdapter = viewModel.getCollectionAdapter();
                } else {
                    viewModelCollections = null;
                    viewModelCollectionAdapter = null;
                }
                updateLiveDataRegistration(3, viewModelCollections);
                viewModelCollectionsList = viewModelCollections != null ? (List) viewModelCollections.getValue() : null;
            } else {
                viewModelCollectionsList = null;
                viewModelCollectionAdapter = null;
            }

            // thirdButton is VISIBLE only when isAllVendorsSelected is true; false or null hides
            // it.
            long allVendorsSelectedDirty = dirtyFlags & 0xc10L;
            if (allVendorsSelectedDirty != 0L) {
                if (viewModel != null) {
                    viewModelIsAllVendorsSelected = viewModel.isAllVendorsSelected();
                } else {
                    viewModelIsAllVendorsSelected = null;
                }
                updateLiveDataRegistration(4, viewModelIsAllVendorsSelected);
                if (viewModelIsAllVendorsSelected != null) {
                    viewModelIsAllVendorsSelectedValue = (Boolean) viewModelIsAllVendorsSelected.getValue();
                } else {
                    viewModelIsAllVendorsSelectedValue = null;
                }
                if (ViewDataBinding.safeUnbox(viewModelIsAllVendorsSelectedValue)) {
                    allVendorsSelected = 1;
                } else {
                    allVendorsSelected = 0;
                }
                if (allVendorsSelectedDirty != 0L) {
                    dirtyFlags |= allVendorsSelected != 0 ? 35184372088832L : 17592186044416L;
                }
                if (allVendorsSelected == 0) {
                    allVendorsSelectedVisibility = 8;
                } else {
                    allVendorsSelectedVisibility = 0;
                }
            } else {
                viewModelIsAllVendorsSelectedValue = null;
                viewModelIsAllVendorsSelected = null;
                allVendorsSelected = 0;
                allVendorsSelectedVisibility = 0;
            }

            // The onboarding adapter and logos feed recyclerView. Mask 0xe00 means only slot 9, a
            // model change or a full rebind triggers this block.
            if ((dirtyFlags & 0xe00L) != 0L) {
                LiveData viewModelOnboardingLogosData;
                if (viewModel != null) {
                    viewModelOnboardingAdapter = viewModel.getOnboardingAdapter();
                    viewModelOnboardingLogosData = viewModel.getOnboardingLogos();
                } else {
                    viewModelOnboardingLogosData = null;
                    viewModelOnboardingAdapter = null;
                }
                updateLiveDataRegistration(9, viewModelOnboardingLogosData);
                if (viewModelOnboardingLogosData != null) {
                    viewModelOnboardingLogos = (List) viewModelOnboardingLogosData.getValue();
                } else {
                    viewModelOnboardingLogos = null;
                }
            } else {
                viewModelOnboardingLogos = null;
                viewModelOnboardingAdapter = null;
            }

            // The count is unboxed with null treated as 0, so badgeText shows only for a positive
            // count. For example, 3 gives VISIBLE, while 0 or null gives GONE.
            long cartItemCountDirty = dirtyFlags & 0xc20L;
            if (cartItemCountDirty != 0L) {
                LiveData viewModelCartItemCount;
                if (viewModel != null) {
                    viewModelCartItemCount = viewModel.getCartItemCount();
                } else {
                    viewModelCartItemCount = null;
                }
                updateLiveDataRegistration(5, viewModelCartItemCount);
                int hasCartItems;
                if (ViewDataBinding.safeUnbox(viewModelCartItemCount != null ? (Integer) viewModelCartItemCount.getValue() : null) > 0) {
                    hasCartItems = 1;
                } else {
                    hasCartItems = 0;
                }
                if (cartItemCountDirty != 0L) {
                    dirtyFlags |= hasCartItems != 0 ? 549755813888L : 274877906944L;
                }
                if (hasCartItems == 0) {
                    cartItemCountVisibility = 8;
                } else {
                    cartItemCountVisibility = 0;
                }
            } else {
                cartItemCountVisibility = 0;
            }

            // Read under 0xc50, which covers slots 4 and 6, because the icon visibility combines
            // this value with isAllVendorsSelected. Bit 0x100000000 marks not empty, which later
            // forces a fresh read of isAllVendorsSelected. secondButton is VISIBLE only when
            // collections are empty.
            if ((dirtyFlags & 0xc50L) != 0L) {
                if (viewModel != null) {
                    viewModelIsCollectionsEmpty = viewModel.isCollectionsEmpty();
                } else {
                    viewModelIsCollectionsEmpty = null;
                }
                updateLiveDataRegistration(6, viewModelIsCollectionsEmpty);
                if (viewModelIsCollectionsEmpty != null) {
                    viewModelIsCollectionsEmptyValue = (Boolean) viewModelIsCollectionsEmpty.getValue();
                } else {
                    viewModelIsCollectionsEmptyValue = null;
                }
                if (ViewDataBinding.safeUnbox(viewModelIsCollectionsEmptyValue)) {
                    collectionsEmpty = 1;
                } else {
                    collectionsEmpty = 0;
                }
                if ((dirtyFlags & 0xc40L) != 0L) {
                    dirtyFlags |= collectionsEmpty != 0 ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0x200c50L) != 0L) {
                    dirtyFlags |= collectionsEmpty != 0 ? 8589934592L : 4294967296L;
                }
                if ((dirtyFlags & 0xc40L) != 0L && collectionsEmpty == 0) {
                    collectionsEmptyVisibility = 8;
                } else {
                    collectionsEmptyVisibility = 0;
                }
            } else {
                viewModelIsCollectionsEmptyValue = null;
                viewModelIsCollectionsEmpty = null;
                collectionsEmpty = 0;
                collectionsEmptyVisibility = 0;
            }

            // Slot 7 observes getClearSelectionEvent2, read through getValue during the pass. Only
            // progressIndicator depends on it.
            long searchVisibleDirty = dirtyFlags & 0xc80L;
            if (searchVisibleDirty != 0L) {
                LiveData viewModelIsSearchVisible;
                if (viewModel != null) {
                    viewModelIsSearchVisible = viewModel.getClearSelectionEvent2();
                } else {
                    viewModelIsSearchVisible = null;
                }
                updateLiveDataRegistration(7, viewModelIsSearchVisible);
                int searchVisible;
                if (ViewDataBinding.safeUnbox(viewModelIsSearchVisible != null ? (Boolean) viewModelIsSearchVisible.getValue() : null)) {
                    searchVisible = 1;
                } else {
                    searchVisible = 0;
                }
                if (searchVisibleDirty != 0L) {
                    dirtyFlags |= searchVisible != 0 ? 134217728L : 67108864L;
                }
                // progressIndicator shows only while getClearSelectionEvent2 is true.
                if (searchVisible == 0) {
                    searchVisibleVisibility = 8;
                } else {
                    searchVisibleVisibility = 0;
                }
            } else {
                searchVisibleVisibility = 0;
            }

            // Slot 8 observes the model's p(). viewModelSearchText stays null when the model or
            // LiveData is missing, and that null is still passed to motionLayout.
            if ((dirtyFlags & 0xd00L) != 0L) {
                LiveData viewModelSearchTextData;
                if (viewModel != null) {
                    viewModelSearchTextData = viewModel.p();
                } else {
                    viewModelSearchTextData = null;
                }
                updateLiveDataRegistration(8, viewModelSearchTextData);
                if (viewModelSearchTextData != null) {
                    viewModelSearchText = (String) viewModelSearchTextData.getValue();
                }
            }
        } else {
            viewModelIsLocationMissingValue = null;
            viewModelIsCollectionsEmptyValue = null;
            viewModelSearchText = null;
            viewModelCollectionAdapter = null;
            viewModelCollectionsList = null;
            viewModelIsAllVendorsSelected = null;
            viewModelIsAllVendorsSelectedValue = null;
            viewModelIsCollectionsEmpty = null;
            viewModelOnboardingAdapter = null;
            viewModelOnboardingLogos = null;
            locationMissingVisibility = 0;
            cartItemCountVisibility = 0;
            collectionsEmpty = 0;
            searchVisibleVisibility = 0;
            collectionsEmptyVisibility = 0;
            locationMissing = 0;
            notLocationLoading = 0;
            viewModelIsLocationLoadingValue = false;
            viewModelIsLoadingValue = false;
            loadingHiddenVisibility = 0;
            allVendorsSelectedVisibility = 0;
            allVendorsSelected = 0;
        }

        // values only needed by the combined expressions below are read here
        int notLocationMissing;
        // Entered when location is not loading (0x10000), loading is false (0x1000000) or
        // notLocationLoading is set (0x2000000000). With a null model it falls back to the
        // LiveData and value read above. notLocationMissing is 1 only when isLocationMissing is
        // false; for example, location missing true gives 0.
        if ((dirtyFlags & 0x2001010000L) != 0L) {
            LiveData viewModelIsLocationMissingData = viewModel != null ? viewModel.isLocationMissing() : viewModelIsLocationMissing;
            updateLiveDataRegistration(0, viewModelIsLocationMissingData);
            boolean locationMissingValue = ViewDataBinding.safeUnbox(viewModelIsLocationMissingData != null ? (Boolean) viewModelIsLocationMissingData.getValue() : viewModelIsLocationMissingValue);
            if ((dirtyFlags & 0x2001000000L) != 0L) {
                notLocationMissing = !locationMissingValue ? 1 : 0;
            } else {
                notLocationMissing = 0;
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                if (locationMissingValue) {
                    locationMissing = 1;
                } else {
                    locationMissing = 0;
                }
                if ((dirtyFlags & 0xc01L) != 0L) {
                    dirtyFlags |= locationMissing != 0 ? 32768L : 16384L;
                }
            }
        } else {
            notLocationMissing = 0;
        }

        // Makes locationMissing mean isLocationLoading OR isLocationMissing, and locationReady
        // true only when neither holds. For example, location loading true gives locationMissing 1
        // and locationReady 0, while both false gives 0 and 1. Bits 0x400000 (not blocked) and
        // 0x200000 (ready) later call for isCollectionsEmpty.
        long locationStateDirty = dirtyFlags & 0xc55L;
        int locationReady;
        if (locationStateDirty != 0L) {
            if (viewModelIsLocationLoadingValue) {
                locationMissing = 1;
            }
            if (notLocationLoading != 0) {
                locationReady = notLocationMissing;
            } else {
                locationReady = 0;
            }
            if (locationStateDirty != 0L) {
                dirtyFlags |= locationMissing != 0 ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0xc55L) != 0L) {
                dirtyFlags |= locationReady != 0 ? 2097152L : 1048576L;
            }
        } else {
            locationMissing = 0;
            locationReady = 0;
        }

        // secondaryFrame is VISIBLE while loading or when location is not missing, so loading
        // false with location missing gives GONE. This overwrites notLocationMissing, so it must
        // run after locationReady has used the unmodified value.
        long loadingStateDirty = dirtyFlags & 0xc03L;
        int loadingFrameVisibility;
        if (loadingStateDirty != 0L) {
            if (viewModelIsLoadingValue) {
                notLocationMissing = 1;
            }
            if (loadingStateDirty != 0L) {
                dirtyFlags |= notLocationMissing != 0 ? 536870912L : 268435456L;
            }
            if (notLocationMissing == 0) {
                loadingFrameVisibility = 8;
            } else {
                loadingFrameVisibility = 0;
            }
        } else {
            loadingFrameVisibility = 0;
        }

        // Reads isCollectionsEmpty again when bit 0x400000 or 0x200000 says a combined expression
        // needs it. With a null model it falls back to the earlier LiveData and value.
        if ((dirtyFlags & 0x600000L) != 0L) {
            LiveData viewModelIsCollectionsEmptyData = viewModel != null ? viewModel.isCollectionsEmpty() : viewModelIsCollectionsEmpty;
            updateLiveDataRegistration(6, viewModelIsCollectionsEmptyData);
            if (ViewDataBinding.safeUnbox(viewModelIsCollectionsEmptyData != null ? (Boolean) viewModelIsCollectionsEmptyData.getValue() : viewModelIsCollectionsEmptyValue)) {
                collectionsEmpty = 1;
            } else {
                collectionsEmpty = 0;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                dirtyFlags |= collectionsEmpty != 0 ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x200c50L) != 0L) {
                dirtyFlags |= collectionsEmpty != 0 ? 8589934592L : 4294967296L;
            }
        }

        // blockedOrEmpty is 1 when location is loading or missing, or collections are empty. Bit
        // 0x1000 marks the false case, which makes the next block read isAllVendorsSelected.
        long blockedOrEmptyDirty = dirtyFlags & 0xc55L;
        int blockedOrEmpty;
        if (blockedOrEmptyDirty != 0L) {
            if (locationMissing != 0) {
                blockedOrEmpty = 1;
            } else {
                blockedOrEmpty = collectionsEmpty;
            }
            if (blockedOrEmptyDirty != 0L) {
                dirtyFlags |= blockedOrEmpty != 0 ? 8192L : 4096L;
            }
        } else {
            blockedOrEmpty = 0;
        }

        // Entered when collections are not empty (0x100000000) or blockedOrEmpty is false
        // (0x1000). It refreshes allVendorsSelected for the combined expressions below.
        if ((dirtyFlags & 0x100001000L) != 0L) {
            LiveData viewModelIsAllVendorsSelectedData = viewModel != null ? viewModel.isAllVendorsSelected() : viewModelIsAllVendorsSelected;
            updateLiveDataRegistration(4, viewModelIsAllVendorsSelectedData);
            if (ViewDataBinding.safeUnbox(viewModelIsAllVendorsSelectedData != null ? (Boolean) viewModelIsAllVendorsSelectedData.getValue() : viewModelIsAllVendorsSelectedValue)) {
                allVendorsSelected = 1;
            } else {
                allVendorsSelected = 0;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                dirtyFlags |= allVendorsSelected != 0 ? 35184372088832L : 17592186044416L;
            }
        }

        // thirdRecyclerView hides when location is loading or missing, collections are empty, or
        // all vendors are selected. It shows only when none of these holds.
        long thirdRecyclerViewDirty = dirtyFlags & 0xc55L;
        int thirdRecyclerViewVisibility;
        if (thirdRecyclerViewDirty != 0L) {
            int blockedOrEmptyOrSelected;
            if (blockedOrEmpty != 0) {
                blockedOrEmptyOrSelected = 1;
            } else {
                blockedOrEmptyOrSelected = allVendorsSelected;
            }
            if (thirdRecyclerViewDirty != 0L) {
                dirtyFlags |= blockedOrEmptyOrSelected != 0 ? 8796093022208L : 4398046511104L;
            }
            if (blockedOrEmptyOrSelected != 0) {
                thirdRecyclerViewVisibility = 8;
            } else {
                thirdRecyclerViewVisibility = 0;
            }
        } else {
            thirdRecyclerViewVisibility = 0;
        }

        // iconImage and descriptionText show when collections are empty or all vendors are
        // selected. allVendorsSelected is overwritten here to hold that OR, and the content block
        // below depends on it.
        int iconVisibility;
        if ((dirtyFlags & 0x200c50L) != 0L) {
            if (collectionsEmpty != 0) {
                allVendorsSelected = 1;
            }
            if ((dirtyFlags & 0xc50L) != 0L) {
                dirtyFlags |= allVendorsSelected != 0 ? 2199023255552L : 1099511627776L;
            }
            if ((dirtyFlags & 0xc50L) != 0L && allVendorsSelected == 0) {
                iconVisibility = 8;
            } else {
                iconVisibility = 0;
            }
        } else {
            iconVisibility = 0;
            allVendorsSelected = 0;
        }

        // contentLayout shows only when location is ready and the icon condition holds. Example:
        // location neither loading nor missing, collections not empty, all vendors selected gives
        // locationReady 1 and the OR 1, so content is VISIBLE. thirdRecyclerView is GONE in that
        // case, because all vendors are selected.
        long contentDirty = dirtyFlags & 0xc55L;
        int contentVisibility;
        if (contentDirty != 0L) {
            if (locationReady == 0) {
                allVendorsSelected = 0;
            }
            if (contentDirty != 0L) {
                dirtyFlags |= allVendorsSelected != 0 ? 34359738368L : 17179869184L;
            }
            if (allVendorsSelected == 0) {
                contentVisibility = 8;
            } else {
                contentVisibility = 0;
            }
        } else {
            contentVisibility = 0;
        }

        // Listeners are attached only on the full-rebind pass that invalidateAll requests, because
        // they never change afterwards.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.firstButton.setOnClickListener(this.nearMeOnboardingFragment006);
            this.secondButton.setOnClickListener(this.nearMeOnboardingFragment001);
            this.thirdButton.setOnClickListener(this.nearMeOnboardingFragment004);
            this.closeImage.setOnClickListener(this.nearMeOnboardingFragment002);
            this.headerText.setOnClickListener(this.nearMeOnboardingFragment005);
            this.subtitleText.setOnClickListener(this.nearMeOnboardingFragment003);
        }
        // Each apply step tests the same mask its value was computed under. A view is touched only
        // when one of its inputs, the model or a full rebind is pending.
        if ((dirtyFlags & 0xc01L) != 0L) {
            this.firstButton.setVisibility(locationMissingVisibility);
            this.secondaryLayout.setVisibility(locationMissingVisibility);
            this.secondIconImage.setVisibility(locationMissingVisibility);
            this.recyclerView.setVisibility(locationMissingVisibility);
            this.footerText.setVisibility(locationMissingVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            this.secondButton.setVisibility(collectionsEmptyVisibility);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            this.thirdButton.setVisibility(allVendorsSelectedVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            this.badgeText.setVisibility(cartItemCountVisibility);
        }
        if ((dirtyFlags & 0xc55L) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
            this.thirdRecyclerView.setVisibility(thirdRecyclerViewVisibility);
        }
        if ((dirtyFlags & 0xc50L) != 0L) {
            this.iconImage.setVisibility(iconVisibility);
            this.descriptionText.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            this.progressIndicator.setVisibility(searchVisibleVisibility);
        }
        long searchTextDirty = dirtyFlags & 0xd00L;
        if (searchTextDirty != 0L) {
            // The adapter receives the last text applied and the new one. The stored copy is
            // replaced only at the end of the pass.
            com.microsoft.clarity.vv.BindingAdapters.e(this.motionLayout, mmotionLayoutCanonicalText, viewModelSearchText);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelOnboardingAdapter, viewModelOnboardingLogos, null, null, null, null);
        }
        // secondaryFrame is also handed isLoading here through the adapter, and its visibility is
        // set later under 0xc03.
        if ((dirtyFlags & 0xc02L) != 0L) {
            this.secondRecyclerView.setVisibility(loadingHiddenVisibility);
            com.microsoft.clarity.vv.BindingAdapters.s(this.secondaryFrame, viewModelIsLoadingValue);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.secondRecyclerView, viewModelCollectionAdapter, viewModelCollectionsList, null, null, null, null);
        }
        // primaryFrame is handed the isLocationLoading flag whenever slot 2, the model or a full
        // rebind is dirty.
        if ((dirtyFlags & 0xc04L) != 0L) {
            com.microsoft.clarity.vv.BindingAdapters.s(this.primaryFrame, viewModelIsLocationLoadingValue);
        }
        if ((dirtyFlags & 0xc03L) != 0L) {
            this.secondaryFrame.setVisibility(loadingFrameVisibility);
        }
        // Stored after the adapter call so the next pass hands this value over as the old one.
        if (searchTextDirty != 0L) {
            mmotionLayoutCanonicalText = viewModelSearchText;
        }
    }

    // click callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        NearMeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Every case checks the model first, so clicks that arrive before setViewModel, or after
        // it is set to null, do nothing. Ids 2 and 3 both retry, and ids 4, 5 and 6 all call
        // onLocationDenied.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Id 1 is attached to headerText.
                    viewModel.onRefreshClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Id 2 is attached to subtitleText.
                    viewModel.onRetryClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Id 3 is attached to closeImage.
                    viewModel.onRetryClicked();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Id 4 is attached to secondButton, which shows only when collections are
                    // empty.
                    viewModel.onLocationDenied();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Id 5 is attached to thirdButton, which shows only when all vendors are
                    // selected.
                    viewModel.onLocationDenied();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Id 6 is attached to firstButton, which shows only while location is missing.
                    viewModel.onLocationDenied();
                }
                break;
            }
        }
    }
}
