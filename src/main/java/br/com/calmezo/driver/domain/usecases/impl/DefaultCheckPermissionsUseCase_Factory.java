/*
 * Builds DefaultCheckPermissionsUseCase objects for Dagger from a Provider of
 * PermissionsRepository. get() resolves the repository and passes it to newInstance, which calls
 * the constructor.
 */
package br.com.calmezo.driver.domain.usecases.impl;

import br.com.calmezo.driver.domain.adapters.PermissionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultCheckPermissionsUseCase_Factory implements Factory<DefaultCheckPermissionsUseCase> {
  private final Provider<PermissionsRepository> permissionsRepositoryProvider;

  public DefaultCheckPermissionsUseCase_Factory(
      Provider<PermissionsRepository> permissionsRepositoryProvider) {
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
  }

  @Override
  public DefaultCheckPermissionsUseCase get() {
    // Each call queries the provider and returns a new use case. No instance is kept, so any reuse
    // of the repository comes from the provider itself.
    return newInstance(permissionsRepositoryProvider.get());
  }

  public static DefaultCheckPermissionsUseCase_Factory create(
      Provider<PermissionsRepository> permissionsRepositoryProvider) {
    return new DefaultCheckPermissionsUseCase_Factory(permissionsRepositoryProvider);
  }

  /**
   * Takes a repository that is already resolved and calls the constructor directly, skipping the
   * provider.
   */
  public static DefaultCheckPermissionsUseCase newInstance(
      PermissionsRepository permissionsRepository) {
    return new DefaultCheckPermissionsUseCase(permissionsRepository);
  }
}
