/*
 * Declares the one method Hilt calls to inject a DeeplinkActivity.
 */
package br.com.calmezo.driver.framework.android.ui.activities;

public interface DeeplinkActivity_GeneratedInjector {
  void injectDeeplinkActivity(DeeplinkActivity deeplinkActivity);
}
