package com.ixlemex.ixlemex.ui.activity.qr_code.pay_with_qr;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0;

import com.ixlemex.ixlemex.ui.base.NBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import e.a.c.d_2;

public abstract class Hilt_PayWithQrCodeFragment extends NBaseFragment implements e.a.c.c_2 {
  /**
   * Volatile so a thread reading a non-null manager outside the lock also sees it fully
   * constructed.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private ContextWrapper contextWrapper;

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.x1(), this);
      inject();
    }
  }

  @Override
  public void z2(Context context) {
    super.z2(context);
    ensureContext();
  }
  @Override
  public void y2(Activity activity) {
    super.y2(activity);
    // Taken before ensureContext runs, so the check compares this activity with the one from an
    // earlier attach; on the first attach it is null and the condition holds.
    ContextWrapper contextWrapper = this.contextWrapper;
    d_2.c(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
  }
  @Override
  public LayoutInflater L2(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.L2(savedInstanceState), this));
  }
  @Override
  public Context x1() {
    // Remains null until ensureContext has wrapped the context.
    return contextWrapper;
  }
  @Override
  public k0.b_2 y1() {
    return e.a.b.c.c.a.b(this, super.y1());
  }
  /**
   * Injects this fragment's dependencies; runs only once.
   */
  protected void inject() {
    if (!injected) {
      // Marked before injecting, so later calls from either attach path do nothing.
      injected = true;
      ((PayWithQrCodeComponent) t()).injectPayWithQrCodeFragment(e.a.c.e_2.<PayWithQrCodeFragment>a(this));
    }
  }
  @Override
  public final Object t() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second check under the lock keeps concurrent first callers from creating two managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager that is used by {@link #t()}.
   *
   * @see #t()
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
