/*
 * Declares the one method Hilt calls to inject a HomeActivity.
 */
package br.com.calmezo.driver.framework.android.ui.activities;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
