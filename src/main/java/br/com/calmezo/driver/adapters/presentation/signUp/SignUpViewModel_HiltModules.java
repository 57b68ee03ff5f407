/*
 * Registers SignUpViewModel with Hilt through a bind module and a key module whose map entries use
 * the same SignUpViewModel class key.
 */
package br.com.calmezo.driver.adapters.presentation.signUp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SignUpViewModel_HiltModules {
  private SignUpViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SignUpViewModel.class)
    public abstract ViewModel binds(SignUpViewModel vm);
  }

  @Module
  public static final class KeyModule {
    /**
     * The private constructor stops instantiation, because the module only declares a static
     * provide method.
     */
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SignUpViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
