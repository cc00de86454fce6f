package com.lornevik.water.card.ui.main;

/**
 * Hilt calls this on the activity to fill its injected fields. App_HiltComponents lists it.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
