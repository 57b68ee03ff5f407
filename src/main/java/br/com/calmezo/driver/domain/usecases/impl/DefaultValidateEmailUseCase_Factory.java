/*
 * Supplies DefaultValidateEmailUseCase objects, which need no dependencies; create always hands
 * back one shared factory, but get still builds a new use case per call.
 */
package br.com.calmezo.driver.domain.usecases.impl;

import dagger.internal.Factory;

public final class DefaultValidateEmailUseCase_Factory
    implements Factory<DefaultValidateEmailUseCase> {
  @Override
  public DefaultValidateEmailUseCase get() {
    return newInstance();
  }

  public static DefaultValidateEmailUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultValidateEmailUseCase newInstance() {
    return new DefaultValidateEmailUseCase();
  }

  /**
   * The JVM runs this holder's initializer once, on first use by create, which fixes INSTANCE.
   */
  private static final class InstanceHolder {
    private static final DefaultValidateEmailUseCase_Factory INSTANCE = new DefaultValidateEmailUseCase_Factory();
  }
}
