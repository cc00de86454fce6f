package com.lornevik.water.card.ui.fragment.data;

/**
 * Hilt calls this on the fragment to fill its injected fields. App_HiltComponents lists it.
 */
public interface DataFragment_GeneratedInjector {
  void injectDataFragment(DataFragment dataFragment);
}
