package com.lornevik.water.card.ui.fragment.home;

/**
 * Hilt calls this on the fragment to fill its injected fields. App_HiltComponents lists it.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
