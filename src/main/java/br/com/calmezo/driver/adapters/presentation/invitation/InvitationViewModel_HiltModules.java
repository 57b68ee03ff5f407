/*
 * Adds InvitationViewModel to Hilt's ViewModel maps. BindsModule maps the class key to the
 * injected instance, and KeyModule maps the same key to true.
 */
package br.com.calmezo.driver.adapters.presentation.invitation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InvitationViewModel_HiltModules {
  private InvitationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InvitationViewModel.class)
    public abstract ViewModel binds(InvitationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; the entry exists so the key set lists InvitationViewModel
     * alongside the binding in BindsModule.
     */
    @Provides
    @IntoMap
    @LazyClassKey(InvitationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
