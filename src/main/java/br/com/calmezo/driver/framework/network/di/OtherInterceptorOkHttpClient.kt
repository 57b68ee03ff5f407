package br.com.calmezo.driver.framework.network.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * Kept in class files for Dagger's processor and not visible to runtime reflection.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class OtherInterceptorOkHttpClient
