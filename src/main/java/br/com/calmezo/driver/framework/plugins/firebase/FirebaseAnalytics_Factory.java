/*
 * Supplies this package's FirebaseAnalytics wrapper for injection. get() obtains the Firebase
 * SDK's FirebaseAnalytics from the Provider and passes it to newInstance, which constructs the
 * wrapper. create() builds the factory.
 */
package br.com.calmezo.driver.framework.plugins.firebase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalytics_Factory implements Factory<FirebaseAnalytics> {
  /**
   * The SDK class is written with its full package name because it shares its simple name with
   * this package's FirebaseAnalytics, which the unqualified name refers to here.
   */
  private final Provider<com.google.firebase.analytics.FirebaseAnalytics> firebaseAnalyticsProvider;

  public FirebaseAnalytics_Factory(
      Provider<com.google.firebase.analytics.FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static FirebaseAnalytics_Factory create(
      Provider<com.google.firebase.analytics.FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FirebaseAnalytics_Factory(firebaseAnalyticsProvider);
  }

  public static FirebaseAnalytics newInstance(
      com.google.firebase.analytics.FirebaseAnalytics firebaseAnalytics) {
    return new FirebaseAnalytics(firebaseAnalytics);
  }
}
