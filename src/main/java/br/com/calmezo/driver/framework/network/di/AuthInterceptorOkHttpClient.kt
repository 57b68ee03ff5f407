/*
 * Qualifier selecting the OkHttpClient that attaches tokens and handles auth failures.
 */
package br.com.calmezo.driver.framework.network.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthInterceptorOkHttpClient
