/*
 * Creates DefaultValidateTextRegexUseCase objects with no dependencies; create returns the same
 * factory to all callers, and get constructs a new use case on each call.
 */
package br.com.calmezo.driver.domain.usecases.impl;

import dagger.internal.Factory;

public final class DefaultValidateTextRegexUseCase_Factory
    implements Factory<DefaultValidateTextRegexUseCase> {
  @Override
  public DefaultValidateTextRegexUseCase get() {
    return newInstance();
  }

  public static DefaultValidateTextRegexUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultValidateTextRegexUseCase newInstance() {
    return new DefaultValidateTextRegexUseCase();
  }

  /**
   * Holds the sole factory; the JVM sets INSTANCE once, when create first reaches this class.
   */
  private static final class InstanceHolder {
    private static final DefaultValidateTextRegexUseCase_Factory INSTANCE = new DefaultValidateTextRegexUseCase_Factory();
  }
}
