/*
 * Declares two Dagger modules that register CameraViewModel under its class key. BindsModule puts
 * it into a map of ViewModel bindings, while KeyModule puts a true flag into a second map under
 * the same key.
 */
package br.com.calmezo.driver.adapters.presentation.camera;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CameraViewModel_HiltModules {
  private CameraViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CameraViewModel.class)
    public abstract ViewModel binds(CameraViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CameraViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
