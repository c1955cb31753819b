package com.ixlemex.ixlemex.ui.activity.intro;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v;

import com.microsoft.clarity.cx.c;
import com.microsoft.clarity.cx.d;
import com.microsoft.clarity.cx.e;
import com.microsoft.clarity.es.r;
import com.ixlemex.ixlemex.ui.core.BaseFragment;

/**
 * This class is its own component holder: A() delegates to a FragmentComponentManager that is
 * created lazily.
 */
public abstract class Hilt_TextFragment extends BaseFragment implements c {
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private ContextWrapper componentContext;

    private boolean injected = false;

    private void ensureContext() {
        // The wrapper is built once and reused, so later calls return the same instance.
        if (componentContext == null) {
            componentContext =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.y1(), this);
        }
    }

    @Override
    public Context y1() {
        // Null is returned only while neither a base context nor a wrapper exists.
        if (super.y1() == null && componentContext == null) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    protected void inject() {
        if (!injected) {
            // The flag is set first, so the two attach callbacks between them inject only once.
            injected = true;
            ((r) A())
                    .R0(
                            e.<TextFragment>a(this));
        }

    }

    @Override
    public void x2(Activity activity) {
        super.x2(activity);
        // The fragment must not be attached again to a different activity.
        ContextWrapper contextWrapper = componentContext;
        // A null wrapper means nothing has been attached yet, so the condition holds on the first
        // call.
        d.d(contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void y2(Context context) {
        super.y2(context);
        ensureContext();
        inject();
    }

    @Override
    public final Object A() {
        return componentManager().A();
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // This is double-checked locking. The volatile field lets the unlocked read see a fully
        // built manager. The lock keeps two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public LayoutInflater K2(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.K2(savedInstanceState);
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public v.b J() {
        return com.microsoft.clarity.zw.a_2.b(this, super.J());
    }

}
