/*
 * Keeps the gallery screen's subtitle and button wired to a NewGalleryViewModel. Setting the
 * model, calling invalidateAll, or a change in either observed LiveData sets a bit in mDirtyFlags
 * and schedules a rebind. executeBindings() then takes and clears those bits under the lock,
 * re-reads getPageNumber() and getTotalCount(), re-registers both LiveData slots and formats the
 * two values into the subtitle. The button's listener is attached only on a full rebind, and it
 * forwards clicks to the model's release().
 */
package com.ixlemex.ixlemex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import com.ixlemex.ixlemex.R;

public class FragmentNewGalleryBindingImpl extends FragmentNewGalleryBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ViewPager2 id to slot 3 of the array that mapBindings() returns. The root, the
     * button and the subtitle fill slots 0, 1 and 2 without an entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    /**
     * Bits: 0x1 pageNumber, 0x2 totalCount, 0x4 view model, 0x8 full rebind. The initial -1 is
     * replaced by invalidateAll() in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    private final android.widget.TextView subtitleView;
    /**
     * Built once with callback id 1; every click on the button reaches _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener onClickListener;

    public FragmentNewGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the number of view slots that mapBindings() fills, one for each index read in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNewGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots, matching the two updateLiveDataRegistration indices
        // in executeBindings() and the two cases in onFieldChange().
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Tags are reset on the views this binding writes to; the ViewPager2 is left as it is.
        this.button.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        this.onClickListener = new OnClickListener(this, 1);
        // Runs last, so the first pass happens only after every field above has been assigned.
        invalidateAll();
    }

    // Marks every binding as dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full rebind supersedes pending bits, and the 0xf
                // mask in executeBindings() still recomputes the subtitle.
                this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // Reports whether any binding is still waiting to be applied.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // Maps a changed observed field to its dirty bit.
    @Override
    protected boolean onFieldChange(int lineNumberBindingRow, Object observable, int bindingRowLineNumber) {
        // The slot index matches the one given to updateLiveDataRegistration. Slot 0 holds the
        // LiveData from getPageNumber() and slot 1 the one from getTotalCount().
        switch (lineNumberBindingRow) {
            case 0 :
                return onChangeModelFirst((androidx.lifecycle.MutableLiveData<java.lang.String>) observable, bindingRowLineNumber);
            case 1 :
                return onChangeModelSecond((androidx.lifecycle.MutableLiveData<java.lang.String>) observable, bindingRowLineNumber);
        }
        return false;
    }
    private boolean onChangeModelFirst(androidx.lifecycle.MutableLiveData<java.lang.String> observable, int bindingRowLineNumber) {
        // The bit is marked only when bindingRowLineNumber is 0; any other id is ignored and the
        // method returns false.
        if (bindingRowLineNumber == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSecond(androidx.lifecycle.MutableLiveData<java.lang.String> observable, int bindingRowLineNumber) {
        if (bindingRowLineNumber == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted; any other id returns false and leaves the model
        // unchanged.
        if (24 == variableId) {
            setViewModel((com.ixlemex.ixlemex.ui.activity.ofcb.gallery.NewGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.ixlemex.ixlemex.ui.activity.ofcb.gallery.NewGalleryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Sets 0x4, so the next executeBindings() passes the 0xf mask and re-reads both LiveData
        // values from the new model.
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        // Notifies with the same id 24 that setVariable accepts, then schedules the rebind.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public final void _internalCallbackOnClick(int bindingRowLineNumber, android.view.View callbackBindingRowLineNumber) {
        // bindingRowLineNumber is not checked because only one callback, id 1, is created. With no
        // model set, a click does nothing.
        com.ixlemex.ixlemex.ui.activity.ofcb.gallery.NewGalleryViewModel viewModel1 = mViewModel;
        boolean modelNonNull = viewModel1 != null;
        if (modelNonNull) {
            viewModel1.release();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are taken and cleared under the lock, a change that arrives during
        // this pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlemex.ixlemex.ui.activity.ofcb.gallery.NewGalleryViewModel viewModel1 = mViewModel;
        java.lang.String viewModelSecondG = null;
        LiveData<java.lang.String> viewModelFirst = null;
        java.lang.String viewModelFirstGet = null;
        if ((dirtyFlags & 0xfL) != 0) {



                LiveData<java.lang.String> viewModelSecond = null;
                // read viewModel != null ? viewModel.pageNumber : null
                if (viewModel1 != null) {
                    // read viewModel.pageNumber
                    viewModelFirst = viewModel1.getPageNumber();
                    // read viewModel.totalCount
                    viewModelSecond = viewModel1.getTotalCount();
                }

                // Registering even a null LiveData replaces whatever was held in that slot, so a
                // previous model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelFirst);
                updateLiveDataRegistration(1, viewModelSecond);


                if (viewModelFirst != null) {
                    // read viewModel.pageNumber.getValue()
                    viewModelFirstGet = viewModelFirst.getValue();
                }
                if (viewModelSecond != null) {
                    // read viewModel.totalCount.getValue()
                    viewModelSecondG = viewModelSecond.getValue();
                }


                // read @string/two_num_separated_by_slash
                viewModelSecondG = this.subtitleView.getResources().getString(R.string.two_num_separated_by_slash, viewModelFirstGet, viewModelSecondG);
        }
        // Only invalidateAll() sets 0x8, so the listener is attached on the constructor's first
        // pass and after later full rebinds, not on data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.button.setOnClickListener(this.onClickListener);

        }
        // By this point viewModelSecondG holds the formatted subtitle, not the raw total. For
        // example, with pageNumber "3" and totalCount "10", both strings go to
        // two_num_separated_by_slash as its two format arguments.
        if ((dirtyFlags & 0xfL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelSecondG);
        }

    }

}
