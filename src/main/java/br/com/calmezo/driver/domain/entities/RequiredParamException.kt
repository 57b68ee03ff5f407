/*
 * Extends Throwable directly, so handlers catching only Exception will not catch it.
 */
package br.com.calmezo.driver.domain.entities

class RequiredParamException : Throwable()
