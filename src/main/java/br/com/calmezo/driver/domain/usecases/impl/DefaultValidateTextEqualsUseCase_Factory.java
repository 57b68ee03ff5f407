/*
 * Provides DefaultValidateTextEqualsUseCase objects that take no dependencies; create always
 * returns the same factory object, yet get makes a new use case every call.
 */
package br.com.calmezo.driver.domain.usecases.impl;

import dagger.internal.Factory;

public final class DefaultValidateTextEqualsUseCase_Factory
    implements Factory<DefaultValidateTextEqualsUseCase> {
  @Override
  public DefaultValidateTextEqualsUseCase get() {
    return newInstance();
  }

  public static DefaultValidateTextEqualsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultValidateTextEqualsUseCase newInstance() {
    return new DefaultValidateTextEqualsUseCase();
  }

  /**
   * INSTANCE is created when this holder class is first touched by create, and the JVM does that
   * once.
   */
  private static final class InstanceHolder {
    private static final DefaultValidateTextEqualsUseCase_Factory INSTANCE = new DefaultValidateTextEqualsUseCase_Factory();
  }
}
