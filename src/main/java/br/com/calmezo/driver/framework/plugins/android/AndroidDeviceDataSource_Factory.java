/*
 * Supplies AndroidDeviceDataSource instances for injection, each built around a FirebaseMessaging
 * object. get() fetches that object from the held Provider and passes it through newInstance to
 * the constructor. create() builds the factory itself.
 */
package br.com.calmezo.driver.framework.plugins.android;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidDeviceDataSource_Factory implements Factory<AndroidDeviceDataSource> {
  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  public AndroidDeviceDataSource_Factory(Provider<FirebaseMessaging> firebaseMessagingProvider) {
    this.firebaseMessagingProvider = firebaseMessagingProvider;
  }

  @Override
  public AndroidDeviceDataSource get() {
    // The FirebaseMessaging Provider is queried on every call, and each call constructs a new data
    // source.
    return newInstance(firebaseMessagingProvider.get());
  }

  public static AndroidDeviceDataSource_Factory create(
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new AndroidDeviceDataSource_Factory(firebaseMessagingProvider);
  }

  public static AndroidDeviceDataSource newInstance(FirebaseMessaging firebaseMessaging) {
    return new AndroidDeviceDataSource(firebaseMessaging);
  }
}
