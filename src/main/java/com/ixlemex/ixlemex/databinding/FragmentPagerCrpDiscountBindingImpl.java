/*
 * Turns seven observed LiveData sources from the two view models into view visibilities and
 * RecyclerView adapters for fragment_pager_crp_discount. Each source and each view-model variable
 * owns a bit in mDirtyFlags. onFieldChange and the setters set bits, and executeBindings snapshots
 * and clears them, then recomputes only the expressions whose mask meets the snapshot. During that
 * pass it writes higher, local-only bits recording which way each boolean went. Later steps
 * re-read the root page only when an earlier result needs it, and each view write at the end is
 * guarded by the mask of its inputs.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import androidx.databinding.DataBindingComponent;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.smarteist.autoimageslider.SliderView;
import com.ixlemex.domain.entity.crp.CategoryRootPageEntity;
import com.ixlemex.domain.entity.crp.banner.CRPBannerEntity;
import com.ixlemex.domain.entity.crp.vendor.FeaturedVendorsEntity;
import com.ixlemex.domain.entity.crp.view.CRPCategoryUIEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.crp.root.CategoryRootPageViewModel;
import com.ixlemex.ixlemex.ui.activity.crp.tabs.core.CRPCorePagerViewModel;
import com.ixlemex.ixlemex.ui.widget.StickyScrollView;

import java.util.List;

public class FragmentPagerCrpDiscountBindingImpl extends FragmentPagerCrpDiscountBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Holds views that carry ids but no binding expression, keyed to their slots 13–16 in the array
   * built by mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.tvPopularCollectionIcon, 13);
      sViewsWithIds.put(R.id.tvPopularCollectionTitle, 14);
      sViewsWithIds.put(R.id.tvHotOffersIcon, 15);
      sViewsWithIds.put(R.id.tvHotOffersTitle, 16);
  }
  @NonNull
  private final CircularProgressIndicator progressIndicator;

  // Bits 0x1-0x40: observed LiveData fields, 0x80/0x100: variables, 0x200: invalidate all
  private long mDirtyFlags = -1L;

    public FragmentPagerCrpDiscountBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 17-slot array. The private constructor then casts
        // each slot into a typed field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPagerCrpDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots this binding observes, matching local field ids 0–6 in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (StickyScrollView) bindings[0]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[8]
            , (SliderView) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        this.loadingContainer.setTag(null);
        this.contentLayout.setTag(null);
        this.progressIndicator = (CircularProgressIndicator) bindings[10];
        this.progressIndicator.setTag(null);
        this.skeletonFrame = (FrameLayout) bindings[4];
        this.skeletonFrame.setTag(null);
        View container0 = (View) bindings[11];
        // Each included skeleton layout gets its own binding. If the include's view is absent, the
        // field stays null, which is why it is @Nullable.
        this.skeletonPager = container0 != null ? SkeletonPagerCrpDiscountBinding.bind(container0) : null;
        this.vendorsSkeletonFrame = (FrameLayout) bindings[9];
        this.vendorsSkeletonFrame.setTag(null);
        View container1 = (View) bindings[12];
        this.vendorsSkeleton = container1 != null ? SkeletonCrpVendorsInCategoryBinding.bind(container1) : null;
        this.stickyScrollView.setTag(null);
        // stickyRecycler is the only mapped view given a non-null tag; every other mapped view has
        // its tag reset to null.
        this.stickyRecycler.setTag("sticky");
        this.vendorsRecycler.setTag(null);
        this.collectionsRecycler.setTag(null);
        this.hotOffersRecycler.setTag(null);
        this.bannerSlider.setTag(null);
        // After the root is tagged with this binding, invalidateAll marks everything dirty so the
        // first pass sets every view.
        setRootTag(root);
        invalidateAll();
    }

    // Skeleton overlays
    private final FrameLayout skeletonFrame;
    @Nullable
    private final SkeletonPagerCrpDiscountBinding skeletonPager;
    private final FrameLayout vendorsSkeletonFrame;
    @Nullable
    private final SkeletonCrpVendorsInCategoryBinding vendorsSkeleton;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any source or variable has changed since the last executeBindings cleared
            // the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing. 0x200 alone is enough because every mask tested against
            // the snapshot of mDirtyFlags includes it.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true return reports that
        // a dirty bit was set, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onRootPageEntityChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onFeaturedVendorsChanged((MutableLiveData) object, fieldId);
            case 2 :
                return onVendorsLoadingChanged((SingleLiveEvent) object, fieldId);
            case 3 :
                return onBannerLoadingChanged((SingleLiveEvent) object, fieldId);
            case 4 :
                return onCategoriesChanged((MutableLiveData) object, fieldId);
            case 5 :
                return onHotOffersLoadingChanged((SingleLiveEvent) object, fieldId);
            case 6 :
                return onCollectionsLoadingChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bit, and any other id is reported as no change. The six handlers
     * below follow the same rule with their own bit.
     */
    private boolean onRootPageEntityChanged(MutableLiveData<CategoryRootPageEntity> category, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFeaturedVendorsChanged(MutableLiveData<List<FeaturedVendorsEntity>> category, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is for the LiveData from getCoreFirstPageLoading, which drives the vendor skeleton
     * and list visibilities.
     */
    private boolean onVendorsLoadingChanged(SingleLiveEvent<Boolean> category, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is for the LiveData from getCoreNextPageLoading. Its value decides whether
     * collections count as present.
     */
    private boolean onBannerLoadingChanged(SingleLiveEvent<Boolean> category, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCategoriesChanged(MutableLiveData<List<CRPCategoryUIEntity>> category, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onHotOffersLoadingChanged(SingleLiveEvent<Boolean> category, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is for the LiveData from categoryRootPageViewModel.t(), which drives the content,
     * slider and skeleton visibilities.
     */
    private boolean onCollectionsLoadingChanged(MutableLiveData<Boolean> category, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (22 == variableId) {
            setCategoryRootPageViewModel((CategoryRootPageViewModel) value);
        }
        else if (24 == variableId) {
            setCorePagerViewModel((CRPCorePagerViewModel) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCorePagerViewModel(@Nullable CRPCorePagerViewModel ViewModel) {
        // Bit 0x100 makes the next pass re-fetch every LiveData and adapter taken from this model,
        // and requestRebind schedules that pass. Listeners are notified with id 24, the same id
        // setVariable accepts.
        this.corePagerViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setCategoryRootPageViewModel(@Nullable CategoryRootPageViewModel ViewModel) {
        // Bit 0x80 makes the next pass re-fetch the root page and the t() LiveData from this
        // model. Listeners are notified with id 22.
        this.categoryRootPageViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock. Changes that arrive while views
            // are being updated then set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CategoryRootPageViewModel categoryRootPageViewModel = this.categoryRootPageViewModel;
        CRPCorePagerViewModel corePagerViewModel = this.corePagerViewModel;
        List<CRPBannerEntity> bannerSlides = null;
        LiveData rootPageEntityData;
        List collections;
        boolean isLoading;
        boolean isNotLoading;
        int skeletonFrameVisibility;
        CategoryRootPageEntity rootPageEntity;
        if ((dirtyFlags & 0x3c1L) != 0L) {
            // The collections adapter comes from corePagerViewModel, so 0x100 is part of this mask
            // along with the root-page bits.
            if ((dirtyFlags & 0x381L) != 0L) {
                if (categoryRootPageViewModel != null) {
                    rootPageEntityData = categoryRootPageViewModel.getRootPage();
                } else {
                    rootPageEntityData = null;
                }
                // Moves observation of slot 0 to the LiveData returned by the current model, or to
                // null when there is no model.
                updateLiveDataRegistration(0, rootPageEntityData);
                if (rootPageEntityData != null) {
                    rootPageEntity = (CategoryRootPageEntity) rootPageEntityData.getValue();
                } else {
                    rootPageEntity = null;
                }
                if (rootPageEntity != null) {
                    collections = rootPageEntity.getCollections();
                } else {
                    collections = null;
                }
            } else {
                rootPageEntityData = null;
                rootPageEntity = null;
                collections = null;
            }
            long loadingFlags = dirtyFlags & 0x2c1L;
            if (loadingFlags != 0L) {
                LiveData loadingData;
                if (categoryRootPageViewModel != null) {
                    loadingData = categoryRootPageViewModel.t();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(6, loadingData);
                // safeUnbox turns null into false, so a missing model or an unset value counts as
                // not loading.
                boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                isLoading = loading;
                isNotLoading = !loading;
                if (loadingFlags != 0L) {
                    // These high bits exist only in the local copy. 0x20000/0x10000 record loading
                    // true/false, and 0x2000/0x1000 record not-loading true/false. Later steps
                    // test them to decide what to read.
                    dirtyFlags |= isLoading ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x2c0L) != 0L) {
                    dirtyFlags |= isLoading ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x2c1L) != 0L) {
                    dirtyFlags |= isNotLoading ? 0x2000L : 0x1000L;
                }
                // The skeleton hides only when loading is false: t() holding false gives GONE, and
                // true gives VISIBLE. The frame is written only under 0x2c0, so the VISIBLE left
                // for other masks is never applied.
                if ((dirtyFlags & 0x2c0L) != 0L && !isLoading) {
                    skeletonFrameVisibility = View.GONE;
                } else {
                    skeletonFrameVisibility = View.VISIBLE;
                }
            } else {
                isNotLoading = false;
                isLoading = false;
                // 0 equals View.VISIBLE. These defaults are used only on paths where the guarded
                // view writes below are skipped.
                skeletonFrameVisibility = 0;
            }
        } else {
            rootPageEntityData = null;
            rootPageEntity = null;
            collections = null;
            isNotLoading = false;
            isLoading = false;
            skeletonFrameVisibility = 0;
        }
        ItemBinding collectionsAdapter;
        int progressVisibility;
        int listsVisibility;
        boolean bannerNotLoading;
        ItemBinding categoriesAdapter;
        ItemBinding vendorsAdapter;
        List featuredVendors;
        int vendorsSkeletonVisibility;
        List categories;
        // Covers every core-pager source plus the root page. Each nested block fetches from
        // corePagerViewModel only for its own bits.
        if ((dirtyFlags & 0x3bfL) != 0L) {
            if ((dirtyFlags & 0x302L) != 0L) {
                LiveData featuredVendorsData;
                if (corePagerViewModel != null) {
                    // The vendors list and its ItemBinding are taken together under 0x302, so
                    // setAdapter never pairs a new list with a stale ItemBinding.
                    featuredVendorsData = corePagerViewModel.getHotVendors();
                    vendorsAdapter = corePagerViewModel.getHotVendorsAdapter();
                } else {
                    featuredVendorsData = null;
                    vendorsAdapter = null;
                }
                updateLiveDataRegistration(1, featuredVendorsData);
                featuredVendors = featuredVendorsData != null ? (List) featuredVendorsData.getValue() : null;
            } else {
                featuredVendors = null;
                vendorsAdapter = null;
            }
            // The collections ItemBinding is refreshed under the same mask as the collections
            // list, keeping the two in step.
            collectionsAdapter = (dirtyFlags & 0x381L) != 0L && corePagerViewModel != null
                    ? corePagerViewModel.getPopularCollectionAdapter() : null;
            long vendorsLoadingFlags = dirtyFlags & 0x304L;
            if (vendorsLoadingFlags != 0L) {
                LiveData vendorsLoadingData;
                if (corePagerViewModel != null) {
                    vendorsLoadingData = corePagerViewModel.getCoreFirstPageLoading();
                } else {
                    vendorsLoadingData = null;
                }
                updateLiveDataRegistration(2, vendorsLoadingData);
                boolean vendorsLoading = ViewDataBinding.safeUnbox(
                        vendorsLoadingData != null ? (Boolean) vendorsLoadingData.getValue() : null);
                if (vendorsLoadingFlags != 0L) {
                    dirtyFlags |= !vendorsLoading ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x304L) != 0L) {
                    dirtyFlags |= vendorsLoading ? 0x800L : 0x400L;
                }
                // Skeleton and lists swap. Loading true gives the vendor skeleton VISIBLE with the
                // sticky and hot-offers lists GONE, and false gives the reverse.
                vendorsSkeletonVisibility = !vendorsLoading ? View.GONE : View.VISIBLE;
                listsVisibility = vendorsLoading ? View.GONE : View.VISIBLE;
            } else {
                listsVisibility = 0;
                vendorsSkeletonVisibility = 0;
            }
            long bannerLoadingFlags = dirtyFlags & 0x389L;
            if (bannerLoadingFlags != 0L) {
                LiveData bannerLoadingData;
                if (corePagerViewModel != null) {
                    bannerLoadingData = corePagerViewModel.getCoreNextPageLoading();
                } else {
                    bannerLoadingData = null;
                }
                updateLiveDataRegistration(3, bannerLoadingData);
                // bannerNotLoading is true when the getCoreNextPageLoading value is false or null.
                bannerNotLoading = !ViewDataBinding.safeUnbox(
                        bannerLoadingData != null ? (Boolean) bannerLoadingData.getValue() : null);
                if (bannerLoadingFlags != 0L) {
                    // 0x800000 marks bannerNotLoading true, which makes the next step re-read the
                    // root page to test collections.
                    dirtyFlags |= bannerNotLoading ? 0x800000L : 0x400000L;
                }
            } else {
                bannerNotLoading = false;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                LiveData categoriesData;
                if (corePagerViewModel != null) {
                    categoriesAdapter = corePagerViewModel.getCategoryAdapter();
                    categoriesData = corePagerViewModel.getCategoryListing();
                } else {
                    categoriesData = null;
                    categoriesAdapter = null;
                }
                updateLiveDataRegistration(4, categoriesData);
                if (categoriesData != null) {
                    categories = (List) categoriesData.getValue();
                } else {
                    categories = null;
                }
            } else {
                categories = null;
                categoriesAdapter = null;
            }
            long hotOffersLoadingFlags = dirtyFlags & 0x320L;
            if (hotOffersLoadingFlags != 0L) {
                LiveData hotOffersLoadingData;
                if (corePagerViewModel != null) {
                    hotOffersLoadingData = corePagerViewModel.getHotOffersLoading();
                } else {
                    hotOffersLoadingData = null;
                }
                updateLiveDataRegistration(5, hotOffersLoadingData);
                boolean hotOffersLoading = ViewDataBinding.safeUnbox(
                        hotOffersLoadingData != null ? (Boolean) hotOffersLoadingData.getValue() : null);
                if (hotOffersLoadingFlags != 0L) {
                    dirtyFlags |= hotOffersLoading ? 0x80000L : 0x40000L;
                }
                // The progress indicator shows only while the hot-offers loading value is true.
                // Null counts as false.
                progressVisibility = hotOffersLoading ? View.VISIBLE : View.GONE;
            } else {
                progressVisibility = 0;
            }
        } else {
            featuredVendors = null;
            vendorsAdapter = null;
            collectionsAdapter = null;
            categoriesAdapter = null;
            categories = null;
            bannerNotLoading = false;
            listsVisibility = 0;
            progressVisibility = 0;
            vendorsSkeletonVisibility = 0;
        }
        boolean sliderHidden;
        boolean hasCollections;
        // Entered when not loading (0x2000 or 0x10000) or when the next-page value is not loading
        // (0x800000). Only then are collections and banner slides needed, so the root page is
        // re-read and re-registered in slot 0.
        if ((dirtyFlags & 0x812000L) != 0L) {
            if (categoryRootPageViewModel != null) {
                rootPageEntityData = categoryRootPageViewModel.getRootPage();
            }
            updateLiveDataRegistration(0, rootPageEntityData);
            if (rootPageEntityData != null) {
                rootPageEntity = (CategoryRootPageEntity) rootPageEntityData.getValue();
            }
            if ((dirtyFlags & 0x802000L) != 0L) {
                if (rootPageEntity != null) {
                    collections = rootPageEntity.getCollections();
                }
                // Present means non-null here. An empty list still counts, and emptiness is
                // checked in a later step.
                hasCollections = collections != null;
            } else {
                hasCollections = false;
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                if (rootPageEntity != null) {
                    bannerSlides = rootPageEntity.getBannerSlider();
                }
                // A null banner list hides the slider. An empty one is handled later through
                // bannerEmpty.
                sliderHidden = bannerSlides == null;
            } else {
                sliderHidden = false;
            }
        } else {
            hasCollections = false;
            sliderHidden = false;
        }
        long contentFlags = dirtyFlags & 0x2c1L;
        boolean contentReady;
        if (contentFlags != 0L) {
            // contentReady needs both a false t() value and a non-null collections list. While
            // loading, the slider is forced hidden.
            if (isNotLoading) {
                contentReady = hasCollections;
            } else {
                contentReady = false;
            }
            if (isLoading) {
                sliderHidden = true;
            }
            if (contentFlags != 0L) {
                dirtyFlags |= contentReady ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x2c1L) != 0L) {
                dirtyFlags |= sliderHidden ? 0x800000000L : 0x400000000L;
            }
        } else {
            contentReady = false;
            sliderHidden = false;
        }
        long collectionsFlags = dirtyFlags & 0x389L;
        if (collectionsFlags != 0L) {
            // While the next-page loading value is true, collections are treated as absent
            // whatever the root page holds.
            if (!bannerNotLoading) {
                hasCollections = false;
            }
            if (collectionsFlags != 0L) {
                dirtyFlags |= hasCollections ? 0x20000000L : 0x10000000L;
            }
        } else {
            hasCollections = false;
        }
        int collectionsContainerVisibility;
        boolean hideSlider;
        boolean bannerEmpty;
        boolean collectionsNotEmpty;
        // 0x428000000 means the slider is not hidden, collections are present, or content is
        // ready. Only these cases need the emptiness checks.
        if ((dirtyFlags & 0x428000000L) != 0L) {
            if (categoryRootPageViewModel != null) {
                rootPageEntityData = categoryRootPageViewModel.getRootPage();
            }
            // Starts as VISIBLE (0) and is switched to GONE further down when collections are not
            // usable.
            collectionsContainerVisibility = 0;
            updateLiveDataRegistration(0, rootPageEntityData);
            if (rootPageEntityData != null) {
                rootPageEntity = (CategoryRootPageEntity) rootPageEntityData.getValue();
            }
            if ((dirtyFlags & 0x28000000L) != 0L) {
                if (rootPageEntity != null) {
                    collections = rootPageEntity.getCollections();
                }
                // A null list gives collectionsEmpty false and so collectionsNotEmpty true. Only a
                // non-null empty list counts as empty.
                boolean collectionsEmpty = collections != null ? collections.isEmpty() : false;
                hideSlider = true;
                collectionsNotEmpty = !collectionsEmpty;
            } else {
                hideSlider = true;
                collectionsNotEmpty = false;
            }
            if ((dirtyFlags & 0x400000000L) != 0L) {
                if (rootPageEntity != null) {
                    bannerSlides = rootPageEntity.getBannerSlider();
                }
                // Reached only when sliderHidden is false, where a null list has already been
                // ruled out earlier in the same pass.
                if (bannerSlides != null) {
                    bannerEmpty = bannerSlides.isEmpty();
                } else {
                    bannerEmpty = false;
                }
            } else {
                bannerEmpty = false;
            }
        } else {
            collectionsContainerVisibility = 0;
            hideSlider = true;
            collectionsNotEmpty = false;
            bannerEmpty = false;
        }
        long visibilityFlags = dirtyFlags & 0x2c1L;
        int contentVisibility;
        int sliderVisibility;
        // Worked case: t() false, collections [a, b], banner [x] and next-page loading false.
        // contentReady and collectionsNotEmpty are true, so content is VISIBLE, and sliderHidden
        // and bannerEmpty are false, so the slider is VISIBLE. With t() true, both become GONE.
        if (visibilityFlags != 0L) {
            boolean showContent;
            if (contentReady) {
                showContent = collectionsNotEmpty;
            } else {
                showContent = false;
            }
            if (!sliderHidden) {
                hideSlider = bannerEmpty;
            }
            if (visibilityFlags != 0L) {
                dirtyFlags |= showContent ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x2c1L) != 0L) {
                dirtyFlags |= hideSlider ? 0x8000L : 0x4000L;
            }
            contentVisibility = showContent ? View.VISIBLE : View.GONE;
            sliderVisibility = hideSlider ? View.GONE : View.VISIBLE;
        } else {
            sliderVisibility = 0;
            contentVisibility = 0;
        }
        // Must run after the content step. It overrides collectionsNotEmpty with hasCollections,
        // which would otherwise also change showContent.
        long collectionsVisibilityFlags = dirtyFlags & 0x389L;
        if (collectionsVisibilityFlags != 0L) {
            if (!hasCollections) {
                collectionsNotEmpty = false;
            }
            if (collectionsVisibilityFlags != 0L) {
                dirtyFlags |= collectionsNotEmpty ? 0x200000000L : 0x100000000L;
            }
            if (!collectionsNotEmpty) {
                // loadingContainer ends VISIBLE only when the next-page loading value is false and
                // collections is non-null and non-empty. For example, next-page loading true gives
                // GONE.
                collectionsContainerVisibility = View.GONE;
            }
        }
        // Each write uses the same mask that guarded the computation of its value, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0x389L) != 0L) {
            this.loadingContainer.setVisibility(collectionsContainerVisibility);
        }
        if ((dirtyFlags & 0x2c1L) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
            this.bannerSlider.setVisibility(sliderVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            this.progressIndicator.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x2c0L) != 0L) {
            this.skeletonFrame.setVisibility(skeletonFrameVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            this.vendorsSkeletonFrame.setVisibility(vendorsSkeletonVisibility);
            this.stickyRecycler.setVisibility(listsVisibility);
            this.hotOffersRecycler.setVisibility(listsVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            // The categories ItemBinding and list were fetched in the same block, so the pair
            // passed here always comes from one model.
            BindingRecyclerViewAdapters.setAdapter(this.stickyRecycler, categoriesAdapter, categories, null, null, null, null);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.vendorsRecycler, vendorsAdapter, featuredVendors, null, null, null, null);
        }
        if ((dirtyFlags & 0x381L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.collectionsRecycler, collectionsAdapter, collections, null, null, null, null);
        }
    }
}
