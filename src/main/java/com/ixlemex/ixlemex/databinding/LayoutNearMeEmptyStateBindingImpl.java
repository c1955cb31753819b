/*
 * Binds the near-me empty-state layout to a NearMeViewModel by observing two Boolean LiveData
 * values: isCollectionsEmpty in slot 0 and isAllVendorsSelected in slot 1. The first controls the
 * plain button, the second the try-again button, and the root is visible when either is true.
 * Dirty bits record what changed: 0x1 and 0x2 for the two values, 0x4 for a new model and 0x8 for
 * a full rebind. executeBindings uses the masks 0xd, 0xe and 0xf to recompute only the views those
 * inputs affect.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.lifecycle.MutableLiveData;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.nearme.NearMeViewModel;

public class LayoutNearMeEmptyStateBindingImpl extends LayoutNearMeEmptyStateBinding implements OnClickListener.Listener {


    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the ids imgNoLocation and tvNoLocationDescription to slots 3 and 4. The constructor
     * passes those slots on as imgEmpty and tvNoResultsDescription.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgNoLocation, 3);
        viewsWithIds.put(R.id.tvNoLocationDescription, 4);
    }
    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    public LayoutNearMeEmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private LayoutNearMeEmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two local observable fields: slot 0 for isCollectionsEmpty and slot 1 for
        // isAllVendorsSelected.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.button.setTag(null);
        this.btnTryAgain.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit. It falls in all three masks and is the only bit that
            // attaches the click listeners.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 24 sets the model; any other id returns false.
        if (24 == variableId) {
            setModel((NearMeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(NearMeViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x4 is in every mask, so a new model makes executeBindings re-read and
            // re-register both LiveData values.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2. An unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsShowEmptyView((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIsShowNoLocation((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsShowEmptyView(MutableLiveData<Boolean> ModelIsShowEmptyView, int fieldId) {
        // Only fieldId 0 marks a change; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsShowNoLocation(MutableLiveData<Boolean> ModelIsShowNoLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock keeps changes that arrive during this pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData modelIsShowEmptyView = null;
        Boolean modelIsShowNoLocationJavaLangBoolean = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelIsShowEmptyViewGetValueViewVISIBLEViewGONE = 0;
        MutableLiveData<Boolean> modelIsShowNoLocation = null;
        NearMeViewModel model = mModel;
        int androidxDatabindingViewDataBindingSafeUnboxModelIsShowNoLocationGetValueViewVISIBLEViewGONE = 0;
        int modelIsShowEmptyViewModelIsShowNoLocationViewVISIBLEViewGONE = 0;
        Boolean modelIsShowEmptyViewJavaLangBoolean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsShowEmptyViewGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsShowNoLocationGetValue = false;
        // Starts true, so an empty collection makes the root visible without consulting the vendor
        // flag.
        boolean modelIsShowEmptyViewModelIsShowNoLocation = true;

        // Any change bit recomputes the empty flag, because the root visibility in the 0xf block
        // depends on it.
        if ((dirtyFlags & 0xfL) != 0) {



                // A null model leaves the LiveData null. Registering null in slot 0 then stops
                // observing any previous LiveData.
                if (model != null) {
                    // read model.isCollectionsEmpty()
                    modelIsShowEmptyView = model.isCollectionsEmpty();
                }
                updateLiveDataRegistration(0, modelIsShowEmptyView);


                if (modelIsShowEmptyView != null) {
                    // read model.isCollectionsEmpty().getValue()
                    modelIsShowEmptyViewJavaLangBoolean = (Boolean) modelIsShowEmptyView.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing value counts as not
                // empty.
                androidxDatabindingViewDataBindingSafeUnboxModelIsShowEmptyViewGetValue = ViewDataBinding.safeUnbox(modelIsShowEmptyViewJavaLangBoolean);
            // Below, the plain button becomes VISIBLE when the list is empty and GONE when it is
            // not. With only bit 0x2 set, the value is computed but not applied, because the final
            // 0xd check fails.
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelIsShowEmptyViewGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelIsShowEmptyViewGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        // Bit 0x40 marks a non-empty list. The 0x40 block below uses it to read
                        // the vendor flag when this pass skipped the 0xe block.
                        dirtyFlags |= 0x40L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isCollectionsEmpty().getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxModelIsShowEmptyViewGetValueViewVISIBLEViewGONE = ((dirtyFlags & 0xdL) != 0 && !androidxDatabindingViewDataBindingSafeUnboxModelIsShowEmptyViewGetValue) ? (View.GONE) : (View.VISIBLE);

            // The vendor flag is read here only when its LiveData, the model or a full rebind is
            // involved; otherwise the 0x40 block below may read it.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (model != null) {
                        // read model.isAllVendorsSelected()
                        modelIsShowNoLocation = model.isAllVendorsSelected();
                    }
                    // Registering slot 1 keeps the observer on the current model's LiveData.
                    updateLiveDataRegistration(1, modelIsShowNoLocation);


                    if (modelIsShowNoLocation != null) {
                        // read model.isAllVendorsSelected().getValue()
                        modelIsShowNoLocationJavaLangBoolean = modelIsShowNoLocation.getValue();
                    }
                    // A null value unboxes to false, which hides btnTryAgain.
                    androidxDatabindingViewDataBindingSafeUnboxModelIsShowNoLocationGetValue = ViewDataBinding.safeUnbox(modelIsShowNoLocationJavaLangBoolean);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsShowNoLocationGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isAllVendorsSelected().getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxModelIsShowNoLocationGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsShowNoLocationGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // the no-location value is only needed for the root visibility when the list is not empty
        if ((dirtyFlags & 0x40L) != 0) {

                // read model.isAllVendorsSelected()
                modelIsShowNoLocation = ((model != null) ? (model.isAllVendorsSelected()) : (modelIsShowNoLocation));
                // When only isCollectionsEmpty changed and is now false, the 0xe block was
                // skipped, so the vendor flag is fetched and re-registered here for the root
                // visibility. With a null model, the value read earlier in this pass, or null, is
                // kept.
                updateLiveDataRegistration(1, modelIsShowNoLocation);


                if (modelIsShowNoLocation != null) {
                    // read model.isAllVendorsSelected().getValue()
                    modelIsShowNoLocationJavaLangBoolean = modelIsShowNoLocation.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxModelIsShowNoLocationGetValue = ViewDataBinding.safeUnbox(modelIsShowNoLocationJavaLangBoolean);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelIsShowNoLocationGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        if ((dirtyFlags & 0xfL) != 0) {

                // Combined flag for the root: true if the list is empty, otherwise the vendor
                // flag. For example, empty false and vendor true gives VISIBLE, while both false
                // gives GONE.
                if (!androidxDatabindingViewDataBindingSafeUnboxModelIsShowEmptyViewGetValue) {
                    modelIsShowEmptyViewModelIsShowNoLocation = androidxDatabindingViewDataBindingSafeUnboxModelIsShowNoLocationGetValue;
                }
            if((dirtyFlags & 0xfL) != 0) {
                if(modelIsShowEmptyViewModelIsShowNoLocation) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read (isCollectionsEmpty || isAllVendorsSelected) ? View.VISIBLE : View.GONE
                modelIsShowEmptyViewModelIsShowNoLocationViewVISIBLEViewGONE = ((modelIsShowEmptyViewModelIsShowNoLocation) ? (View.VISIBLE) : (View.GONE));
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.button.setOnClickListener(mCallback1);
            this.btnTryAgain.setOnClickListener(mCallback2);
        }
        // Each view is set only when a bit in its own mask is present, matching the inputs its
        // value was computed from.
        if ((dirtyFlags & 0xdL) != 0) {

            this.button.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIsShowEmptyViewGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnTryAgain.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIsShowNoLocationGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView0.setVisibility(modelIsShowEmptyViewModelIsShowNoLocationViewVISIBLEViewGONE);
        }
    }
    /**
     * Both source ids call onRetryClicked on the model read at click time; a null model makes the
     * click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                NearMeViewModel model = mModel;
                if (model != null) {
                    model.onRetryClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                NearMeViewModel model = mModel;
                if (model != null) {
                    model.onRetryClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
