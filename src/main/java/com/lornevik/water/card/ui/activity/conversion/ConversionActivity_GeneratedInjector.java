package com.lornevik.water.card.ui.activity.conversion;

/**
 * Hilt calls this on the activity to fill its injected fields. App_HiltComponents lists it.
 */
public interface ConversionActivity_GeneratedInjector {
  void injectConversionActivity(ConversionActivity conversionActivity);
}
