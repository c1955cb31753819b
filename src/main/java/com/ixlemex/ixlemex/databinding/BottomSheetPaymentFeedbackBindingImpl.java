/*
 * Keeps the payment feedback sheet's views in step with a PaymentFeedbackViewModel through four
 * observed LiveData slots: comment (slot 0), a title source (slot 1), the submit success event
 * (slot 2) and rating (slot 3). Each observer callback or setViewModel call only ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings() then takes the flags, clears them under the
 * lock and re-reads only the values whose bits are set. From those values it works out the panel
 * visibility, the logo visibility and whether the pay button is enabled. Clicks reach
 * _internalCallbackOnClick through numbered OnClickListener instances, and typed comment text
 * flows back into the view model through commentWatcher.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.InverseBindingListener;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.ixlemex.ixlemex.ui.activity.fintech.feedback.PaymentFeedbackViewModel;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Binding for the payment feedback sheet. All rebinding is driven by bits in mDirtyFlags. Each
 * change sets its bit under the instance lock, and executeBindings() later applies whatever is marked.
 */
public class BottomSheetPaymentFeedbackBindingImpl extends BottomSheetPaymentFeedbackBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slots 10 to 15 are views
     * reached only by id, and the constructor casts them by these same indices.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.tvTitle, 10);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.barrierTitle, 11);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.tvCheckedIcon, 12);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.tvDescription, 13);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.ratingbar, 14);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.tiLayoutComment, 15);
    }
    // views
    private final NestedScrollView scrollView;
    /**
     * Built once in the constructor, each with its own source id, and attached to views only on a
     * pass that sees bit 0x20.
     */
    private final View.OnClickListener closeClickListener;
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener optionClickListener;
    private final View.OnClickListener retryClickListener;
    // variables
    // Writes the text of the comment field back into the view model
    private InverseBindingListener commentWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String edit = TextViewBindingAdapter.getTextString(commentInput);
            PaymentFeedbackViewModel viewModel = BottomSheetPaymentFeedbackBindingImpl.this.viewModel;
            // With a null view model or a null comment LiveData, the typed text is dropped without
            // error.
            if (viewModel != null) {
                MutableLiveData<String> viewModelComment = viewModel.getComment();
                if (viewModelComment != null) {
                    // Once slot 0 is registered, setting the value fires its observer, which marks
                    // bit 0x1, so the next pass writes the same text back to commentInput.
                    viewModelComment.setValue(edit);
                }
            }
        }
    };
    // bits: 0x1 comment, 0x2 title, 0x4 enabled, 0x8 rating, 0x10 view model, 0x20 listeners
    private long mDirtyFlags = -1;
    /**
     * The title handed to the binding adapter on the previous pass. It is null before the first
     * pass and is updated only after each adapter call.
     */
    private String boundText;

    public BottomSheetPaymentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: indices 0 to 9 hold tagged views and 10 to 15 hold the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * fieldId 0 means the LiveData value changed. Only then is the slot's bit set and true
     * returned, so a rebind follows. Any other fieldId returns false and leaves the flags
     * untouched, and the three handlers below follow the same pattern.
     */
    private boolean onCommentChanged(MutableLiveData<String> Comment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTextChanged(SingleLiveEvent<String> Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnabledChanged(SingleLiveEvent<Boolean> Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onRatingChanged(MutableLiveData<Float> Rating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x20 is set, yet every sub-mask in executeBindings() includes 0x20 (0x31, 0x32,
            // 0x34, 0x39, 0x38). This one bit therefore re-reads every LiveData and re-attaches
            // the listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in
        // executeBindings(), so case n here must handle the same LiveData type that is registered
        // at slot n there. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onCommentChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onTextChanged((SingleLiveEvent<String>) object, fieldId);
            case 2 :
                return onEnabledChanged((SingleLiveEvent<Boolean>) object, fieldId);
            case 3 :
                return onRatingChanged((MutableLiveData<Float>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 24 is the id of the view model variable
        if (24 == variableId) {
            setViewModel((PaymentFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids match the ones given to the listeners in the constructor. Ids 1 and 4 reach
        // onClose(), 2 reaches onDismiss() and 3 reaches onSubmitComment(). For example, payButton
        // carries retryClickListener with id 3, so tapping it calls onSubmitComment(). With no
        // view model set, a click does nothing.
        switch(sourceId) {
            case 1: {
                PaymentFeedbackViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClose();
                }
                break;
            }
            case 2: {
                PaymentFeedbackViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDismiss();
                }
                break;
            }
            case 3: {
                PaymentFeedbackViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSubmitComment();
                }
                break;
            }
            case 4: {
                PaymentFeedbackViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClose();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(PaymentFeedbackViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every sub-mask of executeBindings(), so a new view model makes each
            // LiveData be fetched from it and registered again.
            mDirtyFlags |= 0x10L;
        }
        // Property 24 observers are notified before the rebind is requested.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The copy and the reset happen in one locked step. A change that arrives mid-pass
            // sets a fresh bit and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentFeedbackViewModel viewModel = this.viewModel;
        boolean submitEnabled = false;
        LiveData viewModelGetComment;
        String commentText;
        String titleText;
        int footerVisibility;
        int contentVisibility;
        boolean hasRating;
        int logoVisibility;
        // 0x3f covers all six input bits. When none is set, every derived value keeps its default.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // A null view model registers null for slot 0 and yields a null comment.
                viewModelGetComment = viewModel != null ? viewModel.getComment() : null;
                updateLiveDataRegistration(0, viewModelGetComment);
                commentText = viewModelGetComment != null ? (String) viewModelGetComment.getValue() : null;
            } else {
                viewModelGetComment = null;
                commentText = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // Slot 1's value is read as the title string. A null view model or a null LiveData
                // leaves titleText null.
                LiveData viewModelGetTitle = viewModel != null ? viewModel.p() : null;
                updateLiveDataRegistration(1, viewModelGetTitle);
                titleText = viewModelGetTitle != null ? (String) viewModelGetTitle.getValue() : null;
            } else {
                titleText = null;
            }
            long enabledFlags = dirtyFlags & 0x34L;
            if (enabledFlags != 0) {
                LiveData viewModelGetEnabled = viewModel != null ? viewModel.getSubmitSuccessEvent() : null;
                updateLiveDataRegistration(2, viewModelGetEnabled);
                // safeUnbox turns a null Boolean into false, so an unset event counts as false.
                boolean enabled = ViewDataBinding.safeUnbox(
                        viewModelGetEnabled != null ? (Boolean) viewModelGetEnabled.getValue() : null);
                if (enabledFlags != 0) {
                    if (enabled) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Example: a true event gives content 8 (GONE) and footer 0 (VISIBLE). False or
                // null gives content 0 and footer 8.
                contentVisibility = enabled ? 8 : 0;
                footerVisibility = enabled ? 0 : 8;
            } else {
                footerVisibility = 0;
                contentVisibility = 0;
            }
            long ratingFlags = dirtyFlags & 0x39L;
            if (ratingFlags != 0) {
                LiveData viewModelGetRating = viewModel != null ? viewModel.getRating() : null;
                updateLiveDataRegistration(3, viewModelGetRating);
                // A null rating unboxes to 0.0, so only a value above zero counts. For example,
                // 3.5 gives true, while 0 or null gives false.
                hasRating = ViewDataBinding.safeUnbox(
                        viewModelGetRating != null ? (Float) viewModelGetRating.getValue() : null) > 0.0F;
                if (ratingFlags != 0) {
                    if (hasRating) {
                        // Bit 0x80 marks a positive rating, and only this bit opens the comment
                        // check below.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (hasRating) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // The logo is 4 (INVISIBLE) while there is no rating and 0 (VISIBLE) once a rating
                // above zero, such as 2.0, exists.
                logoVisibility = (dirtyFlags & 0x38L) != 0 && !hasRating ? 4 : 0;
            } else {
                logoVisibility = 0;
                hasRating = false;
            }
        } else {
            viewModelGetComment = null;
            commentText = null;
            logoVisibility = 0;
            footerVisibility = 0;
            hasRating = false;
            titleText = null;
            contentVisibility = 0;
        }
        // the comment is only needed for the submit state once a rating is given
        long commentCheckFlags = dirtyFlags & 0x80L;
        boolean hasComment;
        // The comment is fetched again here because the earlier fetch runs only when a bit in 0x31
        // is set. On a pass where only the rating changed (0x8), commentText would still be null
        // at this point.
        if (commentCheckFlags != 0) {
            if (viewModel != null) {
                viewModelGetComment = viewModel.getComment();
            }
            updateLiveDataRegistration(0, viewModelGetComment);
            if (viewModelGetComment != null) {
                commentText = (String) viewModelGetComment.getValue();
            }
            // Only null counts as no comment here. An empty string passes and is caught by the
            // isEmpty() test below.
            hasComment = commentText != null;
            if (commentCheckFlags != 0) {
                if (hasComment) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            hasComment = false;
        }
        // Example: rating 4 with comment "ok" gives true, rating 4 with "" gives false, and rating
        // 0 skips the check, so the value stays false.
        boolean commentNotEmpty = (dirtyFlags & 0x8000L) != 0
                ? !(commentText != null ? commentText.isEmpty() : false) : false;
        if ((dirtyFlags & 0x80L) == 0 || !hasComment) {
            commentNotEmpty = false;
        }
        long submitFlags = dirtyFlags & 0x39L;
        // submitEnabled stays false unless the rating is above zero, so without a rating the pay
        // button is disabled whatever the comment holds.
        if (submitFlags != 0 && hasRating) {
            submitEnabled = commentNotEmpty;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners and the text watcher are attached only on passes with 0x20 set. Later
            // passes leave them in place.
            this.submitButton.setOnClickListener(closeClickListener);
            this.closeButton.setOnClickListener(optionClickListener);
            this.payButton.setOnClickListener(retryClickListener);
            TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, commentWatcher);
            this.iconView.setOnClickListener(submitClickListener);
        }
        if (submitFlags != 0) {
            // The enabled state is applied again on any pass that touches comment, rating, view
            // model or the full rebind bit.
            this.payButton.setEnabled(submitEnabled);
        }
        long titleFlags = dirtyFlags & 0x32L;
        if (titleFlags != 0) {
            // The adapter receives the previous title together with the new one.
            com.microsoft.clarity.vv.BindingAdapters.e(this.ratingContainer, boundText, titleText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
            this.footerLayout.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // This runs on the same bits as the comment read. TextViewBindingAdapter.setText
            // leaves the view alone when the content is unchanged, so echoing typed text back does
            // not rewrite it.
            TextViewBindingAdapter.setText(this.commentInput, commentText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.logoView.setVisibility(logoVisibility);
        }
        if (titleFlags != 0) {
            // Stored after the adapter call, so the next pass hands this value over as the old
            // title.
            boundText = titleText;
        }
    }

    private BottomSheetPaymentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The four local fields match LiveData slots 0 to 3. Each cast must match its index in the
        // bindings array; for example, bindings[11] is the barrier listed in sViewsWithIds.
        super(bindingComponent, root, 4, (Barrier) bindings[11], (MaterialButton) bindings[9],
                (MaterialButton) bindings[4], (MaterialButton) bindings[8],
                (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[5], (TextInputEditText) bindings[7],
                (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[6], (ScaleRatingBar) bindings[14],
                (ConstraintLayout) bindings[3], (TextInputLayout) bindings[15], (TextView) bindings[12],
                (TextView) bindings[13], (TextView) bindings[10]);
        // The layout tags used to find these views are cleared once the views are held.
        this.submitButton.setTag(null);
        this.closeButton.setTag(null);
        this.payButton.setTag(null);
        this.ratingContainer.setTag(null);
        this.contentLayout.setTag(null);
        this.commentInput.setTag(null);
        this.iconView.setTag(null);
        this.logoView.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.footerLayout.setTag(null);
        // setRootTag links the root view to this binding.
        setRootTag(root);
        // The second argument of each b must match a case in _internalCallbackOnClick(int, View). Otherwise the click is
        // silently ignored.
        closeClickListener = new OnClickListener(this, 4);
        submitClickListener = new OnClickListener(this, 1);
        optionClickListener = new OnClickListener(this, 2);
        retryClickListener = new OnClickListener(this, 3);
        // invalidateAll() runs last, after the listeners exist, so the first pass has them ready to attach.
        invalidateAll();
    }
}
