/*
 * Binds a vendor products pager layout to a VendorProductsPagerViewModel. Four LiveData sources
 * drive the visibility of a linear layout, the recycler view and the progress bar, the recycler's
 * adapter and items, and a title applied to the root frame layout. Each observed LiveData change,
 * a new view model or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose inputs
 * changed. The ids 0 to 3 passed to updateLiveDataRegistration match the cases in onFieldChange,
 * so each change lands on its own dirty bit.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import androidx.databinding.DataBindingComponent;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.ixlemex.domain.entity.vendor.product.VendorProductEntity;
import com.ixlemex.ixlemex.ui.activity.ofcb.vendor.product.viewpager.VendorProductsPagerViewModel;

import java.util.ArrayList;

/**
 * Views with no id of their own, the root frame and the linear layout, are held here; the recycler
 * view and progress bar are handed to the superclass and used through its recyclerView and
 * progressBar fields.
 */
public class FragmentPagerVendorProductsBindingImpl extends FragmentPagerVendorProductsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final LinearLayout linearLayout;
    // title bound on the previous pass
    private String oldText;

    /**
     * mapBindings collects the layout's 4 bound views into an array in the order the private
     * constructor reads them: 0 frame, 1 recycler, 2 linear layout, 3 progress bar.
     */
    public FragmentPagerVendorProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPagerVendorProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is the count of local observable fields, one for each LiveData id 0 to 3 handled
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Binding tags left on the views by the layout are cleared once the views are mapped, and
        // setRootTag then links the root view back to this binding.
        this.frameLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view gets its initial state from the view model,
        // even before any LiveData emits.
        invalidateAll();
    }

    @Override
    public void  invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 0x20 alone is enough: every guard mask in
                // executeBindings includes it, so the whole layout is rebound. It also replaces
                // the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean  hasPendingBindings() {
        // Any set bit, including the one from invalidateAll, means executeBindings still has work
        // to do; the lock matches every writer of mDirtyFlags.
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
        // Only variable id 24 is accepted and routed to setViewModel; any other id returns false,
        // so the caller knows the value was not taken.
        if (24 == variableId) {
            setViewModel((com.ixlemex.ixlemex.ui.activity.ofcb.vendor.product.viewpager.VendorProductsPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlemex.ixlemex.ui.activity.ofcb.vendor.product.viewpager.VendorProductsPagerViewModel viewModel) {
        // A new view model, even null, sets bit 0x10, so on the next pass every LiveData is looked
        // up again and its registration replaced. With null, every read yields null and each
        // boolean unboxes to false.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding under the same id 24 that setVariable accepts.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings; an
        // unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((SingleLiveEvent<Boolean>) object, fieldId);
            case 1 :
                return onChangeProducts((MutableLiveData<ArrayList<VendorProductEntity>>) object, fieldId);
            case 2 :
                return onChangeTitle((SingleLiveEvent<String>) object, fieldId);
            case 3 :
                return onChangeIsEmpty((SingleLiveEvent<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(SingleLiveEvent<Boolean> IsLoading, int fieldId) {
        // LiveData changes arrive with fieldId 0, meaning the whole value changed; returning true
        // tells the base class to schedule a rebind once the bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProducts(MutableLiveData<ArrayList<VendorProductEntity>> Products, int fieldId) {
        // Bit 0x2 appears only in guard 0x32, so a product change reruns just the list read and
        // the adapter call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(SingleLiveEvent<String> Title, int fieldId) {
        // Bit 0x4 reruns only the title read and the frame layout call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEmpty(SingleLiveEvent<Boolean> IsEmpty, int fieldId) {
        // Bit 0x8 reruns the isEmpty read and the progress bar, and through guard 0x39 also the
        // linear layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VendorProductsPagerViewModel viewModel = this.viewModel;
        Boolean isEmptyGetValue = null;
        SingleLiveEvent<Boolean> viewModelIsEmpty = null;
        boolean isLoadingGetValue = false;
        int recyclerViewVisibility = 0;
        int progressBarVisibility = 0;
        ArrayList<VendorProductEntity> productsGetValue = null;
        ItemBinding productItemBinding = null;
        String titleGetValue = null;
        // the linear layout is shown only while isLoading is set and isEmpty is not
        boolean showLinearLayout = true;
        int linearLayoutVisibility = 0;

        // Each guard mask joins a source bit with 0x10 (view model) and 0x20 (invalidate all):
        // 0x31 isLoading, 0x32 products, 0x34 title, 0x38 isEmpty, 0x39 isLoading or isEmpty. 0x3f
        // matches any of them.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x39L) != 0) {
                    // read viewModel.isLoading
                    LiveData<Boolean> viewModelIsLoading = (viewModel != null) ? viewModel.getPageLoading() : null;
                    // Id 0 ties this LiveData to onChangeIsLoading; a null view model or a null
                    // value becomes false through safeUnbox.
                    updateLiveDataRegistration(0, viewModelIsLoading);
                    // read viewModel.isLoading.getValue()
                    isLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsLoading != null) ? viewModelIsLoading.getValue() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(isLoadingGetValue) {
                            // Bits from 0x40 up live only in the local copy and record which
                            // branch a value took. Of these only 0x2000 (isLoading true) is read
                            // later, to decide whether isEmpty must be checked for the linear
                            // layout.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x39L) != 0) {
                    if(isLoadingGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read viewModel.isLoading.getValue() ? View.GONE : View.VISIBLE
                recyclerViewVisibility = (((dirtyFlags & 0x31L) != 0) && isLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    LiveData<ArrayList<VendorProductEntity>> products;
                    if (viewModel != null) {
                        // read viewModel.getProducts()
                        products = viewModel.getProducts();
                        // The item binding comes from the same view model as the list, so both are
                        // refreshed together under mask 0x32.
                        productItemBinding = viewModel.getProductListPayload();
                    }
                    else {
                        products = null;
                        productItemBinding = null;
                    }

                    updateLiveDataRegistration(1, products);

                    // read viewModel.products.getValue()
                    productsGetValue = ((products != null) ? products.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.title
                    LiveData<String> viewModelTitle = ((viewModel != null) ? viewModel.getMessageText() : null);

                    updateLiveDataRegistration(2, viewModelTitle);

                    // read viewModel.title.getValue()
                    titleGetValue = ((viewModelTitle != null) ? viewModelTitle.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.isEmpty
                    viewModelIsEmpty = ((viewModel != null) ? viewModel.getEmptyState() : null);

                    updateLiveDataRegistration(3, viewModelIsEmpty);
                    // With no view model or no value yet, isEmptyGetValue stays null and safeUnbox
                    // treats it as false.
                    if (viewModelIsEmpty != null) {
                        isEmptyGetValue = viewModelIsEmpty.getValue();
                    }
                    boolean isEmpty = androidx.databinding.ViewDataBinding.safeUnbox(isEmptyGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(isEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read viewModel.isEmpty.getValue() ? View.VISIBLE : View.GONE
                progressBarVisibility = ((isEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // This second isEmpty read matters when only isLoading changed: the 0x38 block was
        // skipped, so the value would still be null. Example: dirty bit 0x1, isLoading true and
        // isEmpty true set 0x2000, the read here finds true, and showLinearLayout becomes false.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                // read viewModel.isEmpty
                viewModelIsEmpty = viewModel.getEmptyState();
            }
            updateLiveDataRegistration(3, viewModelIsEmpty);
            if (viewModelIsEmpty != null) {
                isEmptyGetValue = viewModelIsEmpty.getValue();
            }
            if (androidx.databinding.ViewDataBinding.safeUnbox(isEmptyGetValue)) {
                showLinearLayout = false;
            }
        }
        else {
            // Without 0x2000, isLoading was false or not read in this pass, so the layout is left
            // hidden.
            showLinearLayout = false;
        }
        // Worked case: isLoading true and isEmpty false keep showLinearLayout true, so the linear
        // layout is VISIBLE while the recycler view is GONE.
        if ((dirtyFlags & 0x39L) != 0) {
            if (!isLoadingGetValue) {
                showLinearLayout = false;
            }
            if((dirtyFlags & 0x39L) != 0) {
                if(showLinearLayout) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            linearLayoutVisibility = ((showLinearLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x34L) != 0) {
            // Both the previous and the new title are passed. oldText is updated only at the end
            // of the pass, so this call gets the value bound on the last pass.
            com.microsoft.clarity.vv.BindingAdapters.e(this.frameLayout, oldText, titleGetValue);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            this.linearLayout.setVisibility(linearLayoutVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Passes the view model's item binding and current list and leaves the four trailing
            // arguments null; a null view model passes null for both.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, productItemBinding, productsGetValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // Recorded last, so the next title change hands this value to the frame layout
                // call as the old one.
                oldText = titleGetValue;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.products
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.isEmpty
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
