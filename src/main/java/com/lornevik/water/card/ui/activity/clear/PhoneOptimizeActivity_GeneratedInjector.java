package com.lornevik.water.card.ui.activity.clear;

/**
 * Hilt calls this on the activity to fill its injected fields. App_HiltComponents lists it.
 */
public interface PhoneOptimizeActivity_GeneratedInjector {
  void injectPhoneOptimizeActivity(PhoneOptimizeActivity phoneOptimizeActivity);
}
