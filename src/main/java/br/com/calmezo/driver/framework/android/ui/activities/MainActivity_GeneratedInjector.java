/*
 * Declares the one method Hilt calls to inject a MainActivity.
 */
package br.com.calmezo.driver.framework.android.ui.activities;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
