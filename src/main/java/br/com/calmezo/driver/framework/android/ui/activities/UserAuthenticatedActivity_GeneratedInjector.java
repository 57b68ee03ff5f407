/*
 * Declares the hook Hilt uses to inject a UserAuthenticatedActivity.
 */
package br.com.calmezo.driver.framework.android.ui.activities;

public interface UserAuthenticatedActivity_GeneratedInjector {
  void injectUserAuthenticatedActivity(UserAuthenticatedActivity userAuthenticatedActivity);
}
