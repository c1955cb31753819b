/*
 * Concrete binding for the notification box item: it turns a NotificationEntity into view state
 * and forwards button clicks to an ItemClickListener. The setters record what changed in
 * dirtyFlags (1 for the entity, 2 for the listener, 4 for a full refresh) and request a rebind.
 * executeBindings later takes and clears those flags under the object lock and updates only what
 * they call for. The listener is never pushed into a view; the click callback reads it when
 * tapped, so changing the listener alone causes no view work.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.ixlemex.domain.entity.notification.NotificationEntity;
import com.ixlemex.ixlemex.R;

public class ItemNotificationBoxBindingImpl extends ItemNotificationBoxBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    private final View.OnClickListener clickCallback;
    /**
     * Bit set of pending changes. Mask 5 (entity or full refresh) gates every view update, and bit
     * 4 alone gates attaching the click callback.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, so the -1 stored by the constructor is
            // dropped and only the full-refresh bit remains.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Variable id 2 maps to the entity and id 10 to the listener. Any other id returns false
        // so the caller knows it was not handled.
        if (2 == i) {
            setEntity((NotificationEntity) obj);
        } else if (10 != i) {
            return false;
        } else {
            setListener((com.microsoft.clarity.xv.ItemClickListener) obj);
        }
        return true;
    }

    public ItemNotificationBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 to 3 are the title, message and duration
        // texts, and 4 is the button, as the private constructor unpacks them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private ItemNotificationBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.button.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.durationText.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The id 1 comes back as the first argument of _internalCallbackOnClick(int, View).
        this.clickCallback = new OnClickListener(this, 1);
        // The first bind runs with flags 4 even before any entity is set. It clears the texts,
        // hides the button and applies the unread background.
        invalidateAll();
    }

    public void setEntity(NotificationEntity entity) {
        this.entity = entity;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setListener(com.microsoft.clarity.xv.ItemClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are copied and zeroed together under the lock, so a setter that runs during
            // this pass is kept for the next rebind instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NotificationEntity notificationEntity = this.entity;
        int visibility = 0;
        long j2 = 5 & j;
        String deepLink;
        String message;
        boolean hasDeepLink;
        int backgroundColor;
        String title;
        String duration;
        if (j2 != 0) {
            boolean isRead;
            if (notificationEntity != null) {
                deepLink = notificationEntity.getDeepLink();
                isRead = notificationEntity.isRead();
                title = notificationEntity.getTitle();
                duration = notificationEntity.getDurationFromCreateDate();
                message = notificationEntity.getMessage();
            } else {
                message = null;
                deepLink = null;
                isRead = false;
                title = null;
                duration = null;
            }
            hasDeepLink = deepLink != null;
            if (j2 != 0) {
                if (hasDeepLink) {
                    j |= 256;
                } else {
                    j |= 128;
                }
            }
            if ((j & 5) != 0) {
                if (isRead) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            // A null entity counts as unread and gets color_secondary_9. For example, isRead true
            // picks white and false picks color_secondary_9.
            backgroundColor = ViewDataBinding.getColorFromResource(this.rootLayout, isRead ? R.color.white : R.color.color_secondary_9);
        } else {
            message = null;
            deepLink = null;
            backgroundColor = 0;
            duration = null;
            title = null;
            hasDeepLink = false;
        }
        // The button is shown only for a deep link that is not blank
        boolean showButton;
        // Bit 256 was set above only when the deep link is non-null, so the trim runs only for a
        // real link.
        if ((j & 256) != 0) {
            String trimmedDeepLink = deepLink != null ? deepLink.trim() : null;
            // Example: a link of only spaces trims to an empty string, so showButton is false; a
            // link of " a " trims to "a", so showButton is true.
            showButton = !(trimmedDeepLink != null ? trimmedDeepLink.isEmpty() : false);
        } else {
            showButton = false;
        }
        long j3 = 5 & j;
        if (j3 != 0) {
            if (!hasDeepLink) {
                showButton = false;
            }
            if (j3 != 0) {
                if (showButton) {
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
            if (!showButton) {
                // Value 4 is View.INVISIBLE, so the hidden button still keeps its space in the
                // layout.
                visibility = 4;
            }
        }
        if ((4 & j) != 0) {
            // The callback is attached only on a full refresh, which the constructor triggers, so
            // it is not reattached on each entity change.
            this.button.setOnClickListener(this.clickCallback);
        }
        if ((j & 5) != 0) {
            this.button.setVisibility(visibility);
            ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            TextViewBindingAdapter.setText(this.durationText, duration);
            TextViewBindingAdapter.setText(this.messageText, message);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override // OnClickListener.Listener
    public final void _internalCallbackOnClick(int i, View view) {
        // Both fields are read at click time. A null entity is passed on as is, and with no
        // listener the click does nothing.
        NotificationEntity notificationEntity = this.entity;
        com.microsoft.clarity.xv.ItemClickListener itemClickListener = this.listener;
        if (itemClickListener != null) {
            itemClickListener.a(notificationEntity);
        }
    }
}
