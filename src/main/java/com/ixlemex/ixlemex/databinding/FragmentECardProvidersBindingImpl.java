/*
 * Binds the e-card providers layout to an ECardProvidersViewModel. Five LiveData sources from the
 * view model drive the search field text, a title adapter on the motion layout, the progress
 * indicator, an empty-state text, and the visibility of the list versus the container. Each
 * LiveData slot, the view model itself and a full refresh each own one bit in mDirtyFlags. Change
 * callbacks set these bits; executeBindings then takes them, re-reads only the sources whose masks
 * match and updates the dependent views. Text typed into the search field flows back into the view
 * model's searchText, and three click listeners forward to view model methods through
 * _internalCallbackOnClick.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.InverseBindingListener;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.ecard.provider.ECardProvidersViewModel;

public class FragmentECardProvidersBindingImpl extends FragmentECardProvidersBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression; each value is the view's slot in the
     * array built by mapBindings, so slots 10 to 13 are only handed to the base class constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarTitle, 10);
        sViewsWithIds.put(R.id.searchView, 11);
        sViewsWithIds.put(R.id.separator, 12);
        sViewsWithIds.put(R.id.tvDescription, 13);
    }
    // views
    private final com.google.android.material.textfield.TextInputEditText searchInput;
    /**
     * Wraps the view in slot 9 through SkeletonMainECardBinding.bind, and stays null when that
     * slot is empty.
     */
    private final SkeletonMainECardBinding skeletonLayout;
    /**
     * Holds the title from the previous executeBindings pass, which is passed to BindingAdapters.e
     * together with the new one; it starts null, so the first pass sees null as the old title.
     */
    private java.lang.String lastTitle;
    /**
     * Forms the two-way half of the search binding: it is installed on searchInput only when the
     * 0x40 bit is set, and on each text change copies the field's text into
     * viewModel.getSearchText(). Writing that LiveData marks slot 0 dirty, so the value comes back
     * through executeBindings and is set on the field again. It does nothing while viewModel or
     * its searchText is null.
     */
    private InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText
            java.lang.String viewModelSearchTextGet = TextViewBindingAdapter.getTextString(searchInput);

            com.ixlemex.ixlemex.ui.activity.ecard.provider.ECardProvidersViewModel viewModelJava = viewModel;
            if (viewModelJava != null) {
                MutableLiveData<java.lang.String> viewModelSearchText = viewModelJava.getSearchText();
                if (viewModelSearchText != null) {
                    viewModelSearchText.setValue(viewModelSearchTextGet);
                }
            }
        }
    };

    public FragmentECardProvidersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 14 slots: 0 to 9 come from the tagged views of the layout and 10 to
        // 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentECardProvidersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, matching cases 0 to 4 in onFieldChange;
        // each cast must match the view type in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clearing the tags removes the binding tags the layout used to locate these views once
        // they have been mapped.
        this.emptyTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.searchInput = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.searchInput.setTag(null);
        Object containerViewStub = (Object) bindings[9];
        skeletonLayout = containerViewStub != null ? SkeletonMainECardBinding.bind((android.view.View) containerViewStub) : null;
        this.motionLayout.setTag(null);
        this.progressIndicator.setTag(null);
        this.recyclerView.setTag(null);
        this.containerLayout.setTag(null);
        this.hintTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        this.thirdClickListener = new OnClickListener(this, 3);
        // The numbers are source ids. _internalCallbackOnClick(int, View) routes 1 to onCloseClicked, 2 to onBackPressed
        // and 3 to onTitleClicked.
        this.firstClickListener = new OnClickListener(this, 1);
        // Source id 2 is routed to onBackPressed, and source id 3 (thirdClickListener) to
        // onBackClicked.
        this.secondClickListener = new OnClickListener(this, 2);
        // Runs after the listeners are created, so the first pass, which the 0x40 bit forces to
        // install them, never sees them null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit; every mask tested in executeBindings includes it,
                // so this one bit makes all five sources be re-read and all listeners be
                // installed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a full-refresh bit not yet consumed, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 24 is the variable id for viewModel; any other id is ignored and reported with false.
        if (24 == variableId) {
            setViewModel((com.ixlemex.ixlemex.ui.activity.ecard.provider.ECardProvidersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.ixlemex.ixlemex.ui.activity.ecard.provider.ECardProvidersViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in each source mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new view model
            // makes every LiveData be read from it and re-registered, moving the observers to the
            // new view model's LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is getSearchText, 1 is
        // t(), 2 is p(), 3 is getCartCount and 4 is getEmptyState. Each handler sets that slot's
        // bit (0x1, 0x2, 0x4, 0x8, 0x10) and returns true, so the base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onLoadingChanged((SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onQueryChanged((SingleLiveEvent<java.lang.String>) object, fieldId);
            case 3 :
                return onProviderCountChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onEmptyChanged((SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 means the observed LiveData's value itself changed; any other id is not
        // handled and leaves the flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onLoadingChanged(SingleLiveEvent<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onQueryChanged(SingleLiveEvent<java.lang.String> ViewModelQuery, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onProviderCountChanged(MutableLiveData<java.lang.Integer> ViewModelProviderCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onEmptyChanged(SingleLiveEvent<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the same lock the setters use, so a change arriving
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlemex.ixlemex.ui.activity.ecard.provider.ECardProvidersViewModel viewModelJava = viewModel;
        java.lang.String viewModelSearchTextGet = null;
        java.lang.String viewModelTitleGet = null;
        int viewModelLoadingVisibility = 0;
        int viewModelCartCountVisibility = 0;
        int viewModelEmptyVisibility = 0;
        boolean viewModelEmptyGetBoolean = false;

        // 0x7f covers the five source bits, the view model bit and the full-refresh bit; each
        // inner block tests its own bit together with 0x20 and 0x40. For example, when only the
        // cart count changes, dirtyFlags is 0x8, so only the 0x68 block and the emptyTextView
        // update run.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<?> viewModelSearchText = null;
                if (viewModelJava != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModelJava.getSearchText();
                }
                // Re-registering on each read keeps slot 0 observing the current view model's
                // LiveData; a null view model passes null, which leaves nothing observed in that
                // slot.
                updateLiveDataRegistration(0, viewModelSearchText);

                if (viewModelSearchText != null) {
                    viewModelSearchTextGet = (java.lang.String) viewModelSearchText.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<?> viewModelLoading = null;
                if (viewModelJava != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModelJava.t();
                }
                updateLiveDataRegistration(1, viewModelLoading);

                // safeUnbox turns a null value or a missing LiveData into false, so the progress
                // indicator stays GONE until t() holds true.
                boolean viewModelLoadingGetBoolean = ViewDataBinding.safeUnbox(viewModelLoading != null ? (java.lang.Boolean) viewModelLoading.getValue() : null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelLoadingGetBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read viewModel.loading ? View.VISIBLE : View.GONE
                viewModelLoadingVisibility = viewModelLoadingGetBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<?> viewModelTitle = null;
                if (viewModelJava != null) {
                    // read viewModel.title
                    viewModelTitle = viewModelJava.p();
                }
                // The value read from p() goes to BindingAdapters.e on motionLayout, not to a text
                // view.
                updateLiveDataRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = (java.lang.String) viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<?> viewModelCartCount = null;
                if (viewModelJava != null) {
                    // read viewModel.cartCount
                    viewModelCartCount = viewModelJava.getCartCount();
                }
                updateLiveDataRegistration(3, viewModelCartCount);

                // A null or missing count unboxes to 0 and so is not positive; emptyTextView below
                // is VISIBLE only for a count of 1 or more.
                boolean viewModelCartCountPositive = ViewDataBinding.safeUnbox(viewModelCartCount != null ? (java.lang.Integer) viewModelCartCount.getValue() : null) > 0;
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelCartCountPositive) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.cartCount > 0 ? View.VISIBLE : View.GONE
                viewModelCartCountVisibility = viewModelCartCountPositive ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<?> viewModelEmpty = null;
                if (viewModelJava != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModelJava.getEmptyState();
                }
                updateLiveDataRegistration(4, viewModelEmpty);

                // Kept outside the block because BindingAdapters.s needs the raw flag as well as
                // the derived visibility; null unboxes to false, which leaves the list visible.
                viewModelEmptyGetBoolean = ViewDataBinding.safeUnbox(viewModelEmpty != null ? (java.lang.Boolean) viewModelEmpty.getValue() : null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelEmptyGetBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.empty ? View.GONE : View.VISIBLE
                viewModelEmptyVisibility = viewModelEmptyGetBoolean ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.emptyTextView.setVisibility(viewModelCartCountVisibility);
        }
        // Listeners and the text watcher are set only on a full refresh, which the constructor
        // triggers. A later setViewModel does not need them set again, because the click callbacks
        // and the watcher read this.viewModel at the time they fire.
        if ((dirtyFlags & 0x40L) != 0) {
            this.subtitleTextView.setOnClickListener(this.firstClickListener);
            // Passing null for the before, on and after callbacks leaves only the inverse
            // listener, so text changes are reported only to searchTextWatcher.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextWatcher);
            this.hintTextView.setOnClickListener(this.secondClickListener);
            this.titleTextView.setOnClickListener(this.thirdClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Receives the previous title in lastTitle along with the new one; lastTitle is
            // updated only at the end of the pass, so this call must stay before that assignment.
            com.microsoft.clarity.vv.BindingAdapters.e(this.motionLayout, lastTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.progressIndicator.setVisibility(viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.recyclerView.setVisibility(viewModelEmptyVisibility);
            // When the empty flag is true, the list is GONE and BindingAdapters.s receives true
            // for the container layout.
            com.microsoft.clarity.vv.BindingAdapters.s(this.containerLayout, viewModelEmptyGetBoolean);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Stored only when the title block ran, so lastTitle always holds the value last
            // passed to BindingAdapters.e.
            this.lastTitle = viewModelTitleGet;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    // callbacks
    private final android.view.View.OnClickListener thirdClickListener;
    /**
     * Source id 1, set on subtitleTextView.
     */
    private final android.view.View.OnClickListener firstClickListener;
    /**
     * Source id 2, set on hintTextView.
     */
    private final android.view.View.OnClickListener secondClickListener;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View v) {
        // Routes by the source id each OnClickListener was created with: 1 calls onCloseClicked, 2
        // calls onBackPressed and 3 calls onBackClicked. The view model is read at click time, and
        // a click while it is null is dropped.
        switch(sourceId) {
            case 1: {
                com.ixlemex.ixlemex.ui.activity.ecard.provider.ECardProvidersViewModel viewModel = this.viewModel;
                boolean dataBindingTrigger = false;
                dataBindingTrigger = viewModel != null;
                if (dataBindingTrigger) {
                    viewModel.onCloseClicked();
                }
                break;
            }
            case 2: {
                com.ixlemex.ixlemex.ui.activity.ecard.provider.ECardProvidersViewModel viewModel = this.viewModel;
                boolean dataBindingTrigger = false;
                dataBindingTrigger = viewModel != null;
                if (dataBindingTrigger) {
                    viewModel.onBackPressed();
                }
                break;
            }
            case 3: {
                com.ixlemex.ixlemex.ui.activity.ecard.provider.ECardProvidersViewModel viewModel = this.viewModel;
                boolean dataBindingTrigger = false;
                dataBindingTrigger = viewModel != null;
                if (dataBindingTrigger) {
                    viewModel.onBackClicked();
                }
                break;
            }
        }
    }
}
