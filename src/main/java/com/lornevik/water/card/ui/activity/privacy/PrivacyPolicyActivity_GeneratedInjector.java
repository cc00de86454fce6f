package com.lornevik.water.card.ui.activity.privacy;

/**
 * Hilt calls this on the activity to fill its injected fields. App_HiltComponents lists it.
 */
public interface PrivacyPolicyActivity_GeneratedInjector {
  void injectPrivacyPolicyActivity(PrivacyPolicyActivity privacyPolicyActivity);
}
