/*
 * Binds the e-card description bottom sheet to its view model by observing the selected card and a
 * String message. Changes set bits in dirtyFlags, and executeBindings fills the extra title and
 * extra HTML text views and hands the message to BindingAdapters.e. The extra title and the HTML
 * description are each shown only when the card gives a non-null, non-empty value; otherwise that
 * view is GONE. The close image and action button route clicks through _internalCallbackOnClick to
 * the view model current at click time.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.ecard.ECardEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.ecard.details.description.ECardDescriptionViewModel;

public class BottomSheetECardDescriptionBindingImpl extends BottomSheetECardDescriptionBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views without binding tags a slot: tvTitle to 5, barrierTitle to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    private final FrameLayout rootFrame;
    private final View.OnClickListener actionListener;
    private final View.OnClickListener closeListener;

    /**
     * Previous message, passed with the new one to BindingAdapters.e and replaced once the views
     * are updated.
     */
    private String previousSubtitle;
    
    // bits 0-1: observed live data, bit 2: view model, bit 3: full rebind
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.barrierTitle, 6);
    }

    public BottomSheetECardDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetECardDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (Barrier) bindings[6]
            , (MaterialButton) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.actionButton.setTag(null);
        this.closeImage.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.extraHtmlText.setTag(null);
        this.extraTitleText.setTag(null);
        setRootTag(root);
        // listeners
        actionListener = new OnClickListener(this, 2);
        // Ids 1 and 2 are the sourceId values handled in _internalCallbackOnClick.
        closeListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 3 alone is enough because every mask tested in executeBindings (0xf, 0xd, 0xe,
            // 0x8) includes it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private boolean onChangeEntity(MutableLiveData<ECardEntity> entity, int fieldId) {
        // Only fieldId 0 marks the card bit and reports a change; the message handler below
        // applies the same rule to bit 1.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(SingleLiveEvent<String> subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 is the selected card, 1 the message.
        switch (localFieldId) {
        case 0 :
            return onChangeEntity((MutableLiveData<ECardEntity>) object, fieldId);
        case 1 :
            return onChangeSubtitle((SingleLiveEvent<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only id 24, the id setViewModel also reports; others return false.
        if (24 == variableId) {
            setViewModel((ECardDescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ECardDescriptionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in both the card mask 0xd and the message mask 0xe, so a new view model
            // re-reads and re-registers both LiveData.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Swap-and-clear under the lock so a change arriving mid-pass sets fresh bits for
            // another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ECardDescriptionViewModel viewModel0 = viewModel;
        String extraTitle = null;
        String extraHtmlDescription;
        boolean hasHtmlDescription;
        boolean hasExtraTitle;
        String formattedExtraTitle;
        String message;

        if ((dirtyFlags & 0xfL) != 0L) {
            // Mask 0xd is card, view model or full rebind.
            long entityDirty = dirtyFlags & 0xdL;
            if (entityDirty != 0L) {
                LiveData entityData = null;
                if (viewModel0 != null) {
                    entityData = viewModel0.getSelectedCard();
                }
                // Points slot 0 at the current view model's card LiveData, dropping any earlier
                // one; null leaves it unobserved.
                updateLiveDataRegistration(0, entityData);
                ECardEntity entity = null;
                if (entityData != null) {
                    entity = (ECardEntity) entityData.getValue();
                }
                // With no card, extraTitle stays at its initial null and extraHtmlDescription
                // becomes null, so both views end GONE.
                if (entity != null) {
                    extraHtmlDescription = entity.getExtraHTMLDescription();
                    extraTitle = entity.getExtraTitle();
                } else {
                    extraHtmlDescription = null;
                }
                hasHtmlDescription = extraHtmlDescription != null;
                hasExtraTitle = extraTitle != null;
                formattedExtraTitle = TextFormatter.l(extraTitle);
                if (entityDirty != 0L) {
                    dirtyFlags |= hasHtmlDescription ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= hasExtraTitle ? 0x20L : 0x10L;
                }
            } else {
                extraHtmlDescription = null;
                formattedExtraTitle = null;
                hasHtmlDescription = false;
                hasExtraTitle = false;
            }
            // Stays null unless mask 0xe matches and the view model supplies a LiveData.
            message = null;
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData messageData = null;
                if (viewModel0 != null) {
                    messageData = viewModel0.p();
                }
                updateLiveDataRegistration(1, messageData);
                if (messageData != null) {
                    message = (String) messageData.getValue();
                }
            }
        } else {
            formattedExtraTitle = null;
            message = null;
            extraHtmlDescription = null;
            hasHtmlDescription = false;
            hasExtraTitle = false;
        }
        boolean showExtraTitle;
        // Bit 0x20 was set above only when extraTitle is non-null, so isEmpty runs only on a real
        // string; example: "" gives showExtraTitle false.
        if ((dirtyFlags & 0x20L) != 0L) {
            showExtraTitle = !(extraTitle != null ? extraTitle.isEmpty() : false);
        } else {
            showExtraTitle = false;
        }
        boolean showHtmlDescription;
        // Same check for the HTML text through bit 0x200: a non-null, non-empty description gives
        // true.
        if ((dirtyFlags & 0x200L) != 0L) {
            showHtmlDescription = !(extraHtmlDescription != null ? extraHtmlDescription.isEmpty() : false);
        } else {
            showHtmlDescription = false;
        }
        long entityBindDirty = dirtyFlags & 0xdL;
        int extraTitleVisibility;
        int htmlVisibility;
        if (entityBindDirty != 0L) {
            // Forces false again for a null value, so visibility needs both non-null and
            // non-empty; extraTitle null gives GONE, "Gift" gives VISIBLE.
            if (!hasExtraTitle) {
                showExtraTitle = false;
            }
            if (!hasHtmlDescription) {
                showHtmlDescription = false;
            }
            if (entityBindDirty != 0L) {
                dirtyFlags |= showExtraTitle ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= showHtmlDescription ? 128L : 64L;
            }
            extraTitleVisibility = showExtraTitle ? View.VISIBLE : View.GONE;
            htmlVisibility = showHtmlDescription ? View.VISIBLE : View.GONE;
        } else {
            extraTitleVisibility = 0;
            htmlVisibility = 0;
        }
        // Click listeners are attached only on a full rebind; they read the view model when
        // clicked.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.actionButton.setOnClickListener(actionListener);
            this.closeImage.setOnClickListener(closeListener);
        }
        long messageDirty = dirtyFlags & 0xeL;
        if (messageDirty != 0L) {
            // Receives both the previous and the new message; previousSubtitle is updated only at
            // the end of the pass.
            com.microsoft.clarity.vv.BindingAdapters.e(this.rootFrame, previousSubtitle, message);
        }
        // For each text view the visibility is set before the content; the extra title passes
        // through TextFormatter.l and the HTML description goes to BindingAdapters.u.
        if ((dirtyFlags & 0xdL) != 0L) {
            this.extraHtmlText.setVisibility(htmlVisibility);
            com.microsoft.clarity.vv.BindingAdapters.u(this.extraHtmlText, extraHtmlDescription);
            this.extraTitleText.setVisibility(extraTitleVisibility);
            TextViewBindingAdapter.setText(this.extraTitleText, formattedExtraTitle);
        }
        if (messageDirty != 0L) {
            this.previousSubtitle = message;
        }
    }

    // click callbacks: 1 = close image, 2 = action button
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Close image (1) calls fireClose, action button (2) calls fireShare; any other id or a
        // null view model does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ECardDescriptionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.fireShare();
                }
            }
        } else {
            ECardDescriptionViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.fireClose();
            }
        }
    }
}
