package com.lornevik.water.card.ui.fragment.clear;

/**
 * Hilt calls this on the fragment to fill its injected fields. App_HiltComponents lists it.
 */
public interface ClearFragment_GeneratedInjector {
  void injectClearFragment(ClearFragment clearFragment);
}
