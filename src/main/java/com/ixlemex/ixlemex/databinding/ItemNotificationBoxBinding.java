/*
 * Abstract data-binding holder for the item_notification_box layout. It keeps the action button
 * and the title, message and duration text views, plus the entity and listener variables that
 * ItemNotificationBoxBindingImpl sets and binds. Every inflate and bind path ends in a
 * ViewDataBinding call keyed on that layout, uses DataBindingUtil's default component when the
 * caller gives none, and casts the result to this type.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixlemex.domain.entity.notification.NotificationEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemNotificationBoxBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final AppCompatTextView durationText;
    /**
     * Set through the subclass setters. The entity drives the views, while the listener is read
     * only when the button is clicked.
     */
    protected NotificationEntity entity;
    protected com.microsoft.clarity.xv.ItemClickListener listener;
    public final AppCompatTextView messageText;
    public final AppCompatTextView titleText;

    protected ItemNotificationBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, AppCompatTextView durationText, AppCompatTextView messageText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.durationText = durationText;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public static ItemNotificationBoxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNotificationBoxBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return (ItemNotificationBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_box, null, false, component);
    }

    public static ItemNotificationBoxBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNotificationBoxBinding bind(View view, Object component) {
        return (ItemNotificationBoxBinding) ViewDataBinding.bind(component, view, R.layout.item_notification_box);
    }
}
