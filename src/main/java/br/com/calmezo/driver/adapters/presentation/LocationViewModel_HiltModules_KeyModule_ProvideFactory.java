/*
 * Supplies the Boolean from LocationViewModel_HiltModules.KeyModule.provide as a Dagger factory.
 * create always returns one shared instance, held in the nested InstanceHolder class, which the
 * JVM initializes once, on first access.
 */
package br.com.calmezo.driver.adapters.presentation;

import dagger.internal.Factory;

public final class LocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
