/*
 * Supplies DefaultAccountRepository objects to Dagger by holding a provider of AccountDataSource.
 * get asks that provider for a data source and hands it to newInstance, which calls the repository
 * constructor.
 */
package br.com.calmezo.driver.adapters.repositories;

import br.com.calmezo.driver.adapters.repositories.sources.AccountDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultAccountRepository_Factory implements Factory<DefaultAccountRepository> {
  private final Provider<AccountDataSource> accountDataSourceProvider;

  public DefaultAccountRepository_Factory(
      Provider<AccountDataSource> accountDataSourceProvider) {
    this.accountDataSourceProvider = accountDataSourceProvider;
  }

  @Override
  public DefaultAccountRepository get() {
    // The data source is fetched on each call rather than at construction, so every get builds a
    // new repository.
    return newInstance(accountDataSourceProvider.get());
  }

  public static DefaultAccountRepository_Factory create(
      Provider<AccountDataSource> accountDataSourceProvider) {
    return new DefaultAccountRepository_Factory(accountDataSourceProvider);
  }

  public static DefaultAccountRepository newInstance(AccountDataSource accountDataSource) {
    return new DefaultAccountRepository(accountDataSource);
  }
}
