/*
 * Yields SaveDeviceTokenUseCase instances by resolving a SettingsRepository and calling
 * DomainModule.provideSaveDeviceTokenUseCase. The dependency is a settings store, not the device
 * repository used by the device-token getter.
 */
package br.com.calmezo.driver.domain.di;

import br.com.calmezo.driver.domain.adapters.SettingsRepository;
import br.com.calmezo.driver.domain.usecases.SaveDeviceTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSaveDeviceTokenUseCaseFactory implements Factory<SaveDeviceTokenUseCase> {
  private final DomainModule module;

  /**
   * The settings repository is resolved only when get() is called.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public DomainModule_ProvideSaveDeviceTokenUseCaseFactory(DomainModule module,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SaveDeviceTokenUseCase get() {
    // Each invocation resolves the provider again and calls the module again, so reuse is up to
    // those collaborators.
    return provideSaveDeviceTokenUseCase(module, settingsRepositoryProvider.get());
  }

  public static DomainModule_ProvideSaveDeviceTokenUseCaseFactory create(DomainModule module,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new DomainModule_ProvideSaveDeviceTokenUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static SaveDeviceTokenUseCase provideSaveDeviceTokenUseCase(DomainModule instance,
      SettingsRepository settingsRepository) {
    // The module result must be non-null, or NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveDeviceTokenUseCase(settingsRepository));
  }
}
