/*
 * Fills LocationService's locationPresenter field after the service already exists: injectMembers
 * asks the provider for a presenter and passes it to the static injectLocationPresenter, which
 * assigns it directly.
 */
package br.com.calmezo.driver.framework.android.service;

import br.com.calmezo.driver.adapters.presentation.LocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  private final Provider<LocationPresenter> locationPresenterProvider;

  public LocationService_MembersInjector(Provider<LocationPresenter> locationPresenterProvider) {
    this.locationPresenterProvider = locationPresenterProvider;
  }

  public static MembersInjector<LocationService> create(
      Provider<LocationPresenter> locationPresenterProvider) {
    return new LocationService_MembersInjector(locationPresenterProvider);
  }

  @Override
  public void injectMembers(LocationService instance) {
    // Each call asks the provider anew, so injecting twice may replace the field with a different
    // presenter, depending on the provider's scope.
    injectLocationPresenter(instance, locationPresenterProvider.get());
  }

  public static void injectLocationPresenter(LocationService instance,
      LocationPresenter locationPresenter) {
    // Direct field write, so locationPresenter must be non-private and visible within this
    // package.
    instance.locationPresenter = locationPresenter;
  }
}
