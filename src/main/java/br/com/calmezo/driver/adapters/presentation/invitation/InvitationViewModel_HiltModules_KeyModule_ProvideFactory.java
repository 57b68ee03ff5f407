/*
 * Wraps KeyModule.provide in a Dagger Factory that returns true on every get(), sharing one
 * instance among all callers of create().
 */
package br.com.calmezo.driver.adapters.presentation.invitation;

import dagger.internal.Factory;

public final class InvitationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvitationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvitationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates INSTANCE lazily on first use of create(), relying on one-time class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final InvitationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvitationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
