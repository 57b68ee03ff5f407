/*
 * Defines the single Flow-returning execute entry point that use cases share.
 */
package br.com.calmezo.driver.domain.base

import kotlinx.coroutines.flow.Flow

interface UseCase<in P, out R> {
    /**
     * param defaults to null, so an implementation must cope with a call that passes no argument.
     */
    fun execute(param: P? = null): Flow<R>
}
