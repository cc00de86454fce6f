package com.lornevik.water.card.ui.activity.clockin;

/**
 * Hilt calls this on the activity to fill its injected fields. App_HiltComponents lists it.
 */
public interface WaterClockInActivity_GeneratedInjector {
  void injectWaterClockInActivity(WaterClockInActivity waterClockInActivity);
}
