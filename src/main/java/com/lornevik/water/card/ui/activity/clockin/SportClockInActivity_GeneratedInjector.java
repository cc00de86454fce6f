package com.lornevik.water.card.ui.activity.clockin;

/**
 * Hilt calls this on the activity to fill its injected fields. App_HiltComponents lists it.
 */
public interface SportClockInActivity_GeneratedInjector {
  void injectSportClockInActivity(SportClockInActivity sportClockInActivity);
}
