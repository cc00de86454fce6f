package com.lornevik.water.card.ui.activity.conversion;

/**
 * Hilt calls this on the activity to fill its injected fields. App_HiltComponents lists it.
 */
public interface AwardActivity_GeneratedInjector {
  void injectAwardActivity(AwardActivity awardActivity);
}
