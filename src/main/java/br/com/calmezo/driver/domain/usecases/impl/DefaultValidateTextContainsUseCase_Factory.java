/*
 * Yields DefaultValidateTextContainsUseCase objects without dependencies; create returns a single
 * shared factory, while each get call through newInstance constructs a separate use case.
 */
package br.com.calmezo.driver.domain.usecases.impl;

import dagger.internal.Factory;

public final class DefaultValidateTextContainsUseCase_Factory
    implements Factory<DefaultValidateTextContainsUseCase> {
  @Override
  public DefaultValidateTextContainsUseCase get() {
    return newInstance();
  }

  public static DefaultValidateTextContainsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultValidateTextContainsUseCase newInstance() {
    return new DefaultValidateTextContainsUseCase();
  }

  /**
   * Loading this holder happens only on first create call; the JVM initializes INSTANCE exactly
   * once.
   */
  private static final class InstanceHolder {
    private static final DefaultValidateTextContainsUseCase_Factory INSTANCE = new DefaultValidateTextContainsUseCase_Factory();
  }
}
