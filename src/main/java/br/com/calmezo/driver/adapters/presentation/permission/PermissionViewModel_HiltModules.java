/*
 * Registers PermissionViewModel with Hilt through two modules whose map entries share the
 * PermissionViewModel class key.
 */
package br.com.calmezo.driver.adapters.presentation.permission;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PermissionViewModel_HiltModules {
  private PermissionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PermissionViewModel.class)
    public abstract ViewModel binds(PermissionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PermissionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
