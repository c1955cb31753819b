/*
 * Concrete binding for the gallery layout that shows the page indicator text and the item count
 * text from the view model's two LiveData in one TextView, and sends action button clicks to the
 * view model's reset(). Setters and LiveData change callbacks set bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings() then takes and clears those flags in one
 * step, registers observers on both LiveData again, and formats the text through a string resource
 * with two arguments. The click listener is attached only on a pass that follows invalidateAll().
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import com.ixlemex.ixlemex.ui.activity.offcb.vendor.gallery.GalleryViewModel;

/**
 * Dirty bits: 0x1 page indicator text, 0x2 item count text, 0x4 view model, 0x8 one-time setup set
 * by invalidateAll().
 */
public class FragmentGalleryBindingImpl extends FragmentGalleryBinding implements OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds only the view pager's id, at index 3; mapBindings finds the other bound views without
     * an id entry and places them at indices 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final TextView mboundView2;
    /**
     * A single click listener, built once with callback id 1, that forwards clicks to
     * _internalCallbackOnClick on this object.
     */
    private final View.OnClickListener mCallback1;
    // dirty flags; -1 marks every binding as pending
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.viewPager, 3);
    }

    public FragmentGalleryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 sizes the bindings array for indices 0 to 3: root layout, action button, text view
        // and view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentGalleryBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 2 is the number of observed LiveData slots, matching slots 0 and 1 in onFieldChange() and updateLiveDataRegistration().
        super(bindingComponent, root, 2
            , (Button) bindings[1]
            , (ViewPager2) bindings[3]
            );
        this.actionButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Queues the first pass with bit 0x8, which attaches the click listener and sets the text
        // even before a view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x8 alone still rebinds the text, because both masks in executeBindings()
            // include bit 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is pending, including changes still waiting for the next executeBindings().
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 is the viewModel variable id. Any other id is rejected with false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (7 == variableId) {
            setViewModel((GalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(GalleryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view model bit. The same id 7 is passed on to notifyPropertyChanged().
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        // Unlike invalidateAll(), this keeps the other pending bits and asks for a rebind at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the page indicator LiveData and slot 1 is the item count LiveData, as
        // registered in executeBindings(). Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstData((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecondData((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstData(LiveData<java.lang.String> FirstData, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the dirty bit; returning false for any
        // other id means no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondData(LiveData<java.lang.String> SecondData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so a change that lands while binding runs
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GalleryViewModel viewModel = this.mViewModel;
        java.lang.String dataSecondGet = null;
        java.lang.String dataFirstGet = null;
        LiveData<java.lang.String> dataSecond = null;
        LiveData<java.lang.String> dataFirst = null;
        java.lang.String dataFirstAndSecondGetFirstAnd = null;

        // Every dirty bit falls inside 0xf, so any change rereads both values. For example, a page
        // indicator change alone (0x1) still rebuilds the whole text from both LiveData.
        if ((dirtyFlags & 0xfL) != 0) {



                // With a null view model both LiveData stay null, and updateLiveDataRegistration() is still called for
                // slots 0 and 1.
                if (viewModel != null) {
                    // read viewModel.getPageIndicatorText()
                    dataFirst = viewModel.getPageIndicatorText();
                    // read viewModel.getItemCountText()
                    dataSecond = viewModel.getItemCountText();
                }
                // Registering again on each pass moves the observers to the current view model's
                // LiveData; passing null drops the observer for that slot.
                updateLiveDataRegistration(0, dataFirst);
                updateLiveDataRegistration(1, dataSecond);


                if (dataFirst != null) {
                    // read viewModel.getPageIndicatorText().f()
                    dataFirstGet = dataFirst.getValue();
                }
                if (dataSecond != null) {
                    // read viewModel.getItemCountText().f()
                    dataSecondGet = dataSecond.getValue();
                }

                // Either argument is null when there is no view model, no LiveData or no value
                // yet, and it is still handed to the format string.
                dataFirstAndSecondGetFirstAnd = mboundView2.getResources().getString(R.string.two_num_separated_by_slash, dataFirstGet, dataSecondGet);
        }
        // Set only on a pass that follows invalidateAll(). Later view model changes need no new
        // listener, because the click reads mViewModel at the moment it happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataFirstAndSecondGetFirstAnd);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        GalleryViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any view model is set does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.reset();
        }
    }
}
