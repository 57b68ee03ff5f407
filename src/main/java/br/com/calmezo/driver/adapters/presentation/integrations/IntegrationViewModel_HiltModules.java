/*
 * Registers IntegrationViewModel in Hilt's ViewModel maps under one class key. BindsModule maps
 * the key to the view model instance, and KeyModule maps the same key to true.
 */
package br.com.calmezo.driver.adapters.presentation.integrations;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IntegrationViewModel_HiltModules {
  private IntegrationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IntegrationViewModel.class)
    public abstract ViewModel binds(IntegrationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the key matters here; the true value carries no other information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(IntegrationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
