package com.lornevik.water.card.ui.fragment.setting;

/**
 * Hilt calls this on the fragment to fill its injected fields. App_HiltComponents lists it.
 */
public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
