/*
 * Injects HomeFragment once, at attach, using a component built on first request. onAttach runs
 * the parent's attach and then inject. inject obtains the component via generatedComponent, and
 * componentManager makes one FragmentComponentManager lazily and reuses it on every later call.
 */
package com.lornevik.water.card.ui.fragment.home;

import android.content.Context;

import com.lornevik.water.card.base.BaseBindingFragment;
import com.lornevik.water.card.databinding.FragmentHomeBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The superclass that Hilt's Gradle plugin would give HomeFragment. The fragment is injected when it is
 * attached, so its binding exists before onCreateView.
 */
public abstract class Hilt_HomeFragment extends BaseBindingFragment<FragmentHomeBinding> implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the unlocked read in componentManager sees a complete manager written by another
   * thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Not reset on detach, so a reattached fragment keeps the fields from its first injection.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // Calling the parent first leaves the fragment attached to its host before inject requests the
    // component.
    super.onAttach(context);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: no lock once the manager exists, and only one manager is made when
    // threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((HomeFragment_GeneratedInjector) this.generatedComponent()).injectHomeFragment(UnsafeCasts.<HomeFragment>unsafeCast(this));
    }
  }
}
