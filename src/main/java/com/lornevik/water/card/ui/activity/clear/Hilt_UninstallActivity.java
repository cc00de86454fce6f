/*
 * Gives the uninstall screen its injection setup: a context listener registered in the constructor
 * triggers inject. inject casts the activity component to the screen's injector and injects the
 * activity through it. The component comes from one ActivityComponentManager created on first use.
 */
package com.lornevik.water.card.ui.activity.clear;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lornevik.water.card.base.BaseBindingActivity;
import com.lornevik.water.card.databinding.ActivityUninstallBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The superclass that Hilt's Gradle plugin would give UninstallActivity. The activity is injected as soon as
 * its context is available, before onCreate's body runs.
 */
public abstract class Hilt_UninstallActivity extends BaseBindingActivity<ActivityUninstallBinding> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_UninstallActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field and the re-check inside the lock keep the manager to a single instance
    // even if two threads race here.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Injecting only on the first call keeps a second context-available event from re-injecting
    // the fields.
    if (!injected) {
      injected = true;
      ((UninstallActivity_GeneratedInjector) this.generatedComponent()).injectUninstallActivity(UnsafeCasts.<UninstallActivity>unsafeCast(this));
    }
  }
}
