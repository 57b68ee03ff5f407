/*
 * Declares an empty marker interface, so implementing it requires no members.
 */
package br.com.calmezo.driver.framework.android.ui.base

interface ViewState
