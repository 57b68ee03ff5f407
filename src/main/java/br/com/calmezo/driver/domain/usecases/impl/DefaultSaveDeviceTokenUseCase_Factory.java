/*
 * Builds DefaultSaveDeviceTokenUseCase objects for Dagger: get asks the held provider for a
 * SettingsRepository and passes it to newInstance, which calls the constructor.
 */
package br.com.calmezo.driver.domain.usecases.impl;

import br.com.calmezo.driver.domain.adapters.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSaveDeviceTokenUseCase_Factory
    implements Factory<DefaultSaveDeviceTokenUseCase> {
  /**
   * The provider is asked again on each get call, so whether several use cases share one
   * repository depends on how this provider scopes it.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public DefaultSaveDeviceTokenUseCase_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public DefaultSaveDeviceTokenUseCase get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  public static DefaultSaveDeviceTokenUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new DefaultSaveDeviceTokenUseCase_Factory(settingsRepositoryProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a repository.
   */
  public static DefaultSaveDeviceTokenUseCase newInstance(
      SettingsRepository settingsRepository) {
    return new DefaultSaveDeviceTokenUseCase(settingsRepository);
  }
}
