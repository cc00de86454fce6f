package com.lornevik.water.card.ui.activity.clear.file;

/**
 * Hilt calls this on the activity to fill its injected fields. App_HiltComponents lists it.
 */
public interface ClearFileActivity_GeneratedInjector {
  void injectClearFileActivity(ClearFileActivity clearFileActivity);
}
