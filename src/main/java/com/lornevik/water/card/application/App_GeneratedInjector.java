/*
 * Declares the one method through which a Dagger component fills in the injectable members of an
 * App instance.
 */
package com.lornevik.water.card.application;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
