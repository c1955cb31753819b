/*
 * Keeps a fragment layout in step with a MyIxlemexViewModel. Each of six LiveData values the view
 * model exposes owns one dirty bit (0x1 to 0x20), which onFieldChange sets when that value
 * changes; setViewModel sets 0x40 and invalidateAll sets 0x80, and every group of views treats
 * either of those as dirty. executeBindings takes and clears the bits under the lock, re-reads and
 * re-observes only the LiveData whose bits are set, then writes only the views whose masks match.
 * The root coordinator and frame views also get the previous values held in title, cachedFlagOne
 * and cachedFlagTwo, which are updated only after those writes.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.ixlemex.domain.entity.enums.IxlemexCouponStatusEnum;
import com.ixlemex.domain.entity.mytakhfifan.MyIxlemexProductEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.mytakhfifan.mytakhfifanlist.MyIxlemexViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnClickListener.Listener so the callback built with source id 1 reports menu clicks
 * back to _internalCallbackOnClick.
 */
public class FragmentMyIxlemexBindingImpl extends FragmentMyIxlemexBinding implements OnClickListener.Listener {

    private static final IncludedLayouts includes = null;
    /**
     * Maps appbar and toolbarTitle to slots 6 and 7 of the bindings array, so mapBindings finds
     * them by id rather than by binding tag.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appbar, 6);
        viewsWithIds.put(R.id.toolbarTitle, 7);
    }
    // views
    private final CoordinatorLayout coordinatorRoot;
    /**
     * Receives two binding-adapter calls per pass, one for the first flag and one for the third.
     */
    private final FrameLayout frameRoot;
    // values last passed to the frame and coordinator adapters
    private boolean cachedFlagOne;
    /**
     * Value of the t() LiveData last handed to the frame adapter.
     */
    private boolean cachedFlagTwo;
    /**
     * Value of the p() LiveData last handed to the coordinator adapter.
     */
    private String title;
    // listeners
    private final View.OnClickListener clickCallback;
    // dirty flags
    private long dirtyFlags = -1;

    public FragmentMyIxlemexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's 8 views into an array indexed 0 to 7, and the private
        // constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private FragmentMyIxlemexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots, matching localFieldId 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.balysv.materialmenu.MaterialMenuView) bindings[1]
            , (com.ixlemex.ixlemex.ui.widget.BouncingLoadingView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the binding tags once mapBindings has used them to find the views.
        this.menuView.setTag(null);
        this.loadingSpinner.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[4];
        this.frameRoot.setTag(null);
        this.listView.setTag(null);
        this.secondListView.setTag(null);
        setRootTag(root);
        // The only click callback; _internalCallbackOnClick ignores sourceId because 1 is the only
        // source.
        clickCallback = new OnClickListener(this, 1);
        // Replaces the initial -1 with 0x80 alone and schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 is in every mask, so one bit rewrites every view, and
            // it is the only bit that attaches the menu listener.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 getEmptyState, 1
        // getCouponsStatus, 2 getProducts, 3 getNextPageLoading, 4 p(), 5 t(). Only fieldId 0, a
        // change of the whole value, marks a bit and returns true; any other id returns false and
        // nothing is re-bound.
        switch (localFieldId) {
            case 0: {
                return onFirstFlagChanged((SingleLiveEvent<Boolean>) object, fieldId);
            }
            case 1: {
                return onCouponStatusesChanged((MutableLiveData<List<IxlemexCouponStatusEnum>>) object, fieldId);
            }
            case 2: {
                return onProductsChanged((MutableLiveData<ArrayList<MyIxlemexProductEntity>>) object, fieldId);
            }
            case 3: {
                return onSecondFlagChanged((SingleLiveEvent<Boolean>) object, fieldId);
            }
            case 4: {
                return onTitleChanged((SingleLiveEvent<String>) object, fieldId);
            }
            case 5: {
                return onThirdFlagChanged((SingleLiveEvent<Boolean>) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Each handler ORs its bit under the same lock executeBindings uses, so a bit set while a pass
     * takes its snapshot is kept for the next pass.
     */
    private boolean onFirstFlagChanged(SingleLiveEvent<Boolean> ViewModelrFirstFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCouponStatusesChanged(MutableLiveData<List<IxlemexCouponStatusEnum>> ViewModelrCouponStatuses, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onProductsChanged(MutableLiveData<ArrayList<MyIxlemexProductEntity>> ViewModelrProducts, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondFlagChanged(SingleLiveEvent<Boolean> ViewModelrSecondFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(SingleLiveEvent<String> ViewModelrTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdFlagChanged(SingleLiveEvent<Boolean> ViewModelrThirdFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 24 is the id of the viewModel variable
        if (24 == variableId) {
            setViewModel((com.ixlemex.ixlemex.ui.activity.mytakhfifan.mytakhfifanlist.MyIxlemexViewModel) variable);
        }
        else {
            // Returning false tells the caller that ids other than 24 are not variables of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Read once into a local; with no view model the click does nothing.
        MyIxlemexViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.q().q();
        }
    }

    @Override
    public void setViewModel(MyIxlemexViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in every mask, so a new view model re-reads all six LiveData and moves each
            // observer to the new instances.
            dirtyFlags |= 0x40L;
        }
        // Notifies listeners of the binding's own viewModel property, id 24, before the rebind is
        // scheduled.
        notifyPropertyChanged(24);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear, so a change arriving during this pass sets a fresh bit and triggers
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyIxlemexViewModel viewModel = this.viewModel;
        // Field Variables
        boolean firstOrThirdFlag = true;
        Boolean thirdFlagGet = null;
        SingleLiveEvent<Boolean> viewModelrThirdFlag = null;
        ItemBinding couponStatusesListPayloadGet;
        List couponStatusesObserveAsStateGet;
        boolean firstFlagGetBooleanGet;
        int spinnerGoneBooleanGetViewGONEViewVISIBLE;
        String titleGet;
        boolean thirdFlagGetBooleanGet;
        ItemBinding productsListPayloadGet;
        ArrayList productsObserveAsStateGet;

        // 0xff covers all eight bits; with none set every value keeps its default and no view is
        // written.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc4 is the products bit 0x4 plus 0x40 and 0x80; for example dirtyFlags 0x4 gives
            // 0x4 here, but 0x2 gives 0.
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData viewModelrProducts;
                if (viewModel != null) {
                    productsListPayloadGet = viewModel.getProductAdapterProperty();
                    viewModelrProducts = viewModel.getProducts();
                } else {
                    productsListPayloadGet = null;
                    viewModelrProducts = null;
                }
                // Moves observer slot 2 to the current products LiveData, or drops it when the
                // view model is null.
                updateLiveDataRegistration(2, viewModelrProducts);
                if (viewModelrProducts != null) {
                    productsObserveAsStateGet = (ArrayList) viewModelrProducts.getValue();
                } else {
                    productsObserveAsStateGet = null;
                }
            } else {
                productsListPayloadGet = null;
                productsObserveAsStateGet = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData viewModelrCouponStatuses;
                if (viewModel != null) {
                    couponStatusesListPayloadGet = viewModel.getStatusAdapter_();
                    viewModelrCouponStatuses = viewModel.getCouponsStatus();
                } else {
                    couponStatusesListPayloadGet = null;
                    viewModelrCouponStatuses = null;
                }
                updateLiveDataRegistration(1, viewModelrCouponStatuses);
                couponStatusesObserveAsStateGet = viewModelrCouponStatuses != null ? (List) viewModelrCouponStatuses.getValue() : null;
            } else {
                couponStatusesListPayloadGet = null;
                couponStatusesObserveAsStateGet = null;
            }
            // 0xe1 includes the third-flag bit 0x20 as well as 0x1, because list visibility
            // depends on both flags.
            long firstFlagDirty = dirtyFlags & 0xe1L;
            if (firstFlagDirty != 0) {
                LiveData viewModelrFirstFlag;
                if (viewModel != null) {
                    viewModelrFirstFlag = viewModel.getEmptyState();
                } else {
                    viewModelrFirstFlag = null;
                }
                updateLiveDataRegistration(0, viewModelrFirstFlag);
                firstFlagGetBooleanGet = ViewDataBinding.safeUnbox(viewModelrFirstFlag != null ? (Boolean) viewModelrFirstFlag.getValue() : null);
                if (firstFlagDirty != 0) {
                    // 0x400 marks the first flag as false, which makes the block after this
                    // section read the third flag.
                    if (firstFlagGetBooleanGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                firstFlagGetBooleanGet = false;
            }
            long secondFlagDirty = dirtyFlags & 0xc8L;
            if (secondFlagDirty != 0) {
                LiveData viewModelrSecondFlag;
                if (viewModel != null) {
                    viewModelrSecondFlag = viewModel.getNextPageLoading();
                } else {
                    viewModelrSecondFlag = null;
                }
                updateLiveDataRegistration(3, viewModelrSecondFlag);
                boolean secondFlagGetBooleanGet = ViewDataBinding.safeUnbox(viewModelrSecondFlag != null ? (Boolean) viewModelrSecondFlag.getValue() : null);
                if (secondFlagDirty != 0) {
                    dirtyFlags |= secondFlagGetBooleanGet ? 0x2000L : 0x1000L;
                }
                // the loading spinner is visible only while the flag is set
                if (!secondFlagGetBooleanGet) {
                    spinnerGoneBooleanGetViewGONEViewVISIBLE = 8;
                } else {
                    spinnerGoneBooleanGetViewGONEViewVISIBLE = 0;
                }
            } else {
                // This default is never shown, because the spinner is written only under the same
                // 0xc8 mask.
                spinnerGoneBooleanGetViewGONEViewVISIBLE = 0;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData viewModelrTitle;
                if (viewModel != null) {
                    viewModelrTitle = viewModel.p();
                } else {
                    viewModelrTitle = null;
                }
                updateLiveDataRegistration(4, viewModelrTitle);
                if (viewModelrTitle != null) {
                    titleGet = (String) viewModelrTitle.getValue();
                } else {
                    titleGet = null;
                }
            } else {
                titleGet = null;
            }
            // 0xe0 leaves out 0x1, so a change to the first flag alone skips this read of the
            // third flag.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    viewModelrThirdFlag = viewModel.t();
                } else {
                    viewModelrThirdFlag = null;
                }
                updateLiveDataRegistration(5, viewModelrThirdFlag);
                if (viewModelrThirdFlag != null) {
                    thirdFlagGet = viewModelrThirdFlag.getValue();
                }
                thirdFlagGetBooleanGet = ViewDataBinding.safeUnbox(thirdFlagGet);
            } else {
                thirdFlagGet = null;
                thirdFlagGetBooleanGet = false;
            }
        } else {
            thirdFlagGet = null;
            couponStatusesListPayloadGet = null;
            couponStatusesObserveAsStateGet = null;
            titleGet = null;
            productsListPayloadGet = null;
            productsObserveAsStateGet = null;
            firstFlagGetBooleanGet = false;
            spinnerGoneBooleanGetViewGONEViewVISIBLE = 0;
            thirdFlagGetBooleanGet = false;
        }
        // the third flag is read here only when the first flag is not set
        if ((dirtyFlags & 0x400L) != 0) {
            // Needed when only 0x1 is dirty: the 0xe0 block above was skipped and
            // thirdFlagGetBooleanGet would stay false. Example: first flag goes from true to false
            // while t() holds true, so the list must stay GONE, and only this read supplies that
            // true.
            LiveData thirdFlagSource = viewModel != null ? viewModel.t() : viewModelrThirdFlag;
            updateLiveDataRegistration(5, thirdFlagSource);
            thirdFlagGetBooleanGet = ViewDataBinding.safeUnbox(thirdFlagSource != null ? (Boolean) thirdFlagSource.getValue() : thirdFlagGet);
        }
        long listVisibilityDirty = dirtyFlags & 0xe1L;
        int listViewVisibility;
        if (listVisibilityDirty != 0) {
            // Trace: first true gives GONE (8); first false and third true gives GONE; both false
            // gives VISIBLE (0).
            if (!firstFlagGetBooleanGet) {
                firstOrThirdFlag = thirdFlagGetBooleanGet;
            }
            if (listVisibilityDirty != 0) {
                dirtyFlags |= firstOrThirdFlag ? 0x200L : 0x100L;
            }
            if (firstOrThirdFlag) {
                listViewVisibility = 8;
            } else {
                listViewVisibility = 0;
            }
        } else {
            listViewVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // The listener never changes, so it is attached only on a full invalidate.
            this.menuView.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.loadingSpinner.setVisibility(spinnerGoneBooleanGetViewGONEViewVISIBLE);
        }
        long titleDirty = dirtyFlags & 0xd0L;
        if (titleDirty != 0) {
            // Passes the title from the previous pass and the new one; null is passed when there
            // is no view model or no value.
            com.microsoft.clarity.vv.BindingAdapters.e(this.coordinatorRoot, this.title, titleGet);
        }
        long firstFlagChanged = dirtyFlags & 0xc1L;
        if (firstFlagChanged != 0) {
            // Passes the old and new first-flag values, and only when 0x1, 0x40 or 0x80 is dirty.
            com.microsoft.clarity.vv.BindingAdapters.p(this.frameRoot, cachedFlagOne, firstFlagGetBooleanGet);
        }
        long thirdFlagChanged = dirtyFlags & 0xe0L;
        if (thirdFlagChanged != 0) {
            // Passes the old and new third-flag values; 0xe0 misses 0x1, so a change to the first
            // flag alone does not call this.
            com.microsoft.clarity.vv.BindingAdapters.q(this.frameRoot, cachedFlagTwo, thirdFlagGetBooleanGet);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            this.listView.setVisibility(listViewVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Gives listView the item binding from getProductAdapterProperty and the current
            // product list; both are null when the view model is null.
            BindingRecyclerViewAdapters.setAdapter(this.listView, productsListPayloadGet, productsObserveAsStateGet, null, null, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Same for secondListView with the status item binding and the coupon status list.
            BindingRecyclerViewAdapters.setAdapter(this.secondListView, couponStatusesListPayloadGet, couponStatusesObserveAsStateGet, null, null, null, null);
        }
        // The caches are updated only after the adapters run, so each adapter call sees the
        // previous pass's value as the old one.
        if (titleDirty != 0) {
                title = titleGet;
        }
        if (firstFlagChanged != 0) {
                cachedFlagOne = firstFlagGetBooleanGet;
        }
        if (thirdFlagChanged != 0) {
                cachedFlagTwo = thirdFlagGetBooleanGet;
        }
    }
}
