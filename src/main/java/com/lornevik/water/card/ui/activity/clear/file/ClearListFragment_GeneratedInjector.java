package com.lornevik.water.card.ui.activity.clear.file;

/**
 * Hilt calls this on the fragment to fill its injected fields. App_HiltComponents lists it.
 */
public interface ClearListFragment_GeneratedInjector {
  void injectClearListFragment(ClearListFragment clearListFragment);
}
