/*
 * Implements the add-card offer sheet binding, keeping the sheet's texts in step with the view
 * model's LiveData and routing clicks back to the view model. setViewModel, invalidateAll and the
 * LiveData callbacks in onFieldChange set dirty bits under the instance lock, and each requests a
 * rebind. executeBindings then takes and clears the bits, re-reads only the sources whose bits are
 * set, re-registers them as observers and writes the matching views. Click callbacks read the
 * current view model at the moment of the click.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.home.offers.addcard.AddCardAfterRegisterOfferEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.home.bottomsheets.AddCardOfferViewModel;

/**
 * Dirty bits: 0x1 is the entity LiveData from z() (local field 0), 0x2 the string LiveData from
 * p() (field 1), 0x4 a replaced view model, and 0x8 a full rebind requested by invalidateAll(). All writes to
 * dirtyFlags happen while holding this.
 */
public class BottomSheetAddCardOfferBindingImpl extends BottomSheetAddCardOfferBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the barrier is mapped by id, to slot 6. mapBindings places the other views by their
     * binding tags, which the constructor later clears.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds the p() value from the last pass that read it; it is handed to BindingAdapters.e as
     * the old value.
     */
    private String cachedText;
    /**
     * All bits stay set until the constructor's invalidateAll() narrows the value to 0x8, so hasPendingBindings() reports
     * pending work from the start.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener closeClickListener;
    private final View.OnClickListener actionClickListener;

    public BottomSheetAddCardOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots are reserved in the mapped array, one per view the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelEntity((MutableLiveData<AddCardAfterRegisterOfferEntity>) object, fieldId);
            case 1:
                return onChangeModelString((SingleLiveEvent<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelEntity(MutableLiveData<AddCardAfterRegisterOfferEntity> modelEntity, int fieldId) {
        // A LiveData observer reports fieldId 0; any other id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelString(SingleLiveEvent<String> modelString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so earlier bits are dropped. Nothing is lost, because 0x8
            // passes the 0xd test, the 0xe test and the listener test in executeBindings.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((AddCardOfferViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AddCardOfferViewModel ViewModel) {
        // Bit 0x4 lies in both 0xd and 0xe. A new view model therefore re-reads both LiveData
        // sources and moves the observers to the new model's objects, but does not reattach the
        // click listeners.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a change that lands while views
        // are being written sets a fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String modelZDescription = null;
        String modelZTitle = null;
        String modelZBodyText = null;
        String androidxDatabindingViewDataBindingSafeUnboxModelZDescription = null;
        String androidxDatabindingViewDataBindingSafeUnboxModelZTitle = null;
        String androidxDatabindingViewDataBindingSafeUnboxModelZBodyText = null;
        String modelPValue = null;

        AddCardOfferViewModel viewModel = this.viewModel;
        LiveData modelZ = null;
        LiveData modelP = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd means a full rebind, a new view model, or an entity change. With no view model
            // or no entity value, null text goes through TextFormatter.l.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getOfferData()
                    modelZ = viewModel.getOfferData();
                }
                // Called even when modelZ is null, so removing the view model also drops the old
                // observer in slot 0.
                updateLiveDataRegistration(0, modelZ);
                AddCardAfterRegisterOfferEntity modelZGetValue = null;
                if (modelZ != null) {
                    modelZGetValue = (AddCardAfterRegisterOfferEntity) modelZ.getValue();
                }
                if (modelZGetValue != null) {
                    modelZDescription = modelZGetValue.getDescription();
                    modelZTitle = modelZGetValue.getTitle();
                    modelZBodyText = modelZGetValue.getBodyText();
                }
                androidxDatabindingViewDataBindingSafeUnboxModelZDescription = TextFormatter.l(modelZDescription);
                androidxDatabindingViewDataBindingSafeUnboxModelZTitle = TextFormatter.l(modelZTitle);
                androidxDatabindingViewDataBindingSafeUnboxModelZBodyText = TextFormatter.l(modelZBodyText);
            }
            // Example: flags 0x2, from a p() change alone, give 0x2 & 0xd = 0 and 0x2 & 0xe = 0x2.
            // The entity texts are left as they are, and only this block and the BindingAdapters
            // call run.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.p()
                    modelP = viewModel.p();
                }
                updateLiveDataRegistration(1, modelP);
                if (modelP != null) {
                    // read viewModel.p().getValue()
                    modelPValue = (String) modelP.getValue();
                }
            }
        }
        // Listeners are attached only on the full rebind. They need not change with the view model
        // because the callback reads the field at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(actionClickListener);
            this.closeImage.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // This call gets the previous and the new MutableLiveData() value. cachedText is updated only at the
            // end of executeBindings(), so values "a" then "b" give calls (null, "a") then ("a", "b").
            com.microsoft.clarity.vv.BindingAdapters.e(this.rootLayout, cachedText, modelPValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, androidxDatabindingViewDataBindingSafeUnboxModelZDescription);
            TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxModelZTitle);
            TextViewBindingAdapter.setText(this.bodyText, androidxDatabindingViewDataBindingSafeUnboxModelZBodyText);
        }
        // Done last so that the call above saw the previous value; with no view model this stores
        // null.
        if ((dirtyFlags & 0xeL) != 0) {
            cachedText = modelPValue;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceView, View callbackArg_0) {
        switch (sourceView) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.triggerDismiss();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.triggerOpenAddCard();
                }
                break;
            }
        }
    }

    private BottomSheetAddCardOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings indices come from mapBindings(…, 7, …): 0 root, 1 title, 2 close, 3 body, 4
        // description, 5 action, 6 barrier. The local field count of 2 matches the two slots
        // handled in G.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.actionButton.setTag(null);
        this.closeImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        // Records this binding on the root view so that DataBindingUtil.getBinding can find it
        // from the root.
        setRootTag(root);
        // The listeners are created before invalidateAll() requests the full rebind, so the pass that attaches
        // them finds them set.
        this.closeClickListener = new OnClickListener(this, 1);
        this.actionClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrierTitle, 6);
    }
}
