package com.lornevik.water.card.ui.activity.data;

/**
 * Hilt calls this on the activity to fill its injected fields. App_HiltComponents lists it.
 */
public interface DataActivity_GeneratedInjector {
  void injectDataActivity(DataActivity dataActivity);
}
