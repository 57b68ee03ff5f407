/*
 * Exposes KeyModule.provide as a Dagger Factory that always yields true, through a single shared
 * instance.
 */
package br.com.calmezo.driver.adapters.presentation.integrations;

import dagger.internal.Factory;

public final class IntegrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IntegrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IntegrationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Defers creating INSTANCE until create() first reads it; class initialization runs once, even
   * across threads.
   */
  private static final class InstanceHolder {
    private static final IntegrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntegrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
