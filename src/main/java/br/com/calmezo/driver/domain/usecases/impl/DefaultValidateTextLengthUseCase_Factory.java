/*
 * Produces DefaultValidateTextLengthUseCase objects, which need no inputs; every create call
 * returns one shared factory, while get builds a fresh use case each time.
 */
package br.com.calmezo.driver.domain.usecases.impl;

import dagger.internal.Factory;

public final class DefaultValidateTextLengthUseCase_Factory
    implements Factory<DefaultValidateTextLengthUseCase> {
  @Override
  public DefaultValidateTextLengthUseCase get() {
    return newInstance();
  }

  public static DefaultValidateTextLengthUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultValidateTextLengthUseCase newInstance() {
    return new DefaultValidateTextLengthUseCase();
  }

  /**
   * The JVM initializes this holder once, the first time create reads INSTANCE, so all callers
   * share it.
   */
  private static final class InstanceHolder {
    private static final DefaultValidateTextLengthUseCase_Factory INSTANCE = new DefaultValidateTextLengthUseCase_Factory();
  }
}
