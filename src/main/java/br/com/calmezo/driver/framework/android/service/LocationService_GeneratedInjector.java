/*
 * Declares the one hook through which a Dagger component fills a LocationService's injected
 * members.
 */
package br.com.calmezo.driver.framework.android.service;

public interface LocationService_GeneratedInjector {
  void injectLocationService(LocationService locationService);
}
