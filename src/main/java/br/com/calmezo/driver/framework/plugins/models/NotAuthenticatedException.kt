/*
 * Defines an IOException subtype that carries no message or cause.
 */
package br.com.calmezo.driver.framework.plugins.models

import java.io.IOException

/**
 * Because it extends IOException, code that catches IOException also catches this.
 */
class NotAuthenticatedException : IOException()
