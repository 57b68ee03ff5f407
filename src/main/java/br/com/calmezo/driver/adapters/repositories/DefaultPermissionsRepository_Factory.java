/*
 * Supplies DefaultPermissionsRepository objects to Dagger by keeping a provider of
 * PermissionDataSource. Each get asks that provider for a data source and builds a new repository
 * around it through newInstance.
 */
package br.com.calmezo.driver.adapters.repositories;

import br.com.calmezo.driver.adapters.repositories.sources.PermissionDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPermissionsRepository_Factory implements Factory<DefaultPermissionsRepository> {
  private final Provider<PermissionDataSource> permissionDataSourceProvider;

  public DefaultPermissionsRepository_Factory(
      Provider<PermissionDataSource> permissionDataSourceProvider) {
    this.permissionDataSourceProvider = permissionDataSourceProvider;
  }

  @Override
  public DefaultPermissionsRepository get() {
    return newInstance(permissionDataSourceProvider.get());
  }

  public static DefaultPermissionsRepository_Factory create(
      Provider<PermissionDataSource> permissionDataSourceProvider) {
    return new DefaultPermissionsRepository_Factory(permissionDataSourceProvider);
  }

  /**
   * Static entry point that needs no provider; get delegates here, so construction happens in one
   * place.
   */
  public static DefaultPermissionsRepository newInstance(
      PermissionDataSource permissionDataSource) {
    return new DefaultPermissionsRepository(permissionDataSource);
  }
}
