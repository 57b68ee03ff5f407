/*
 * Selects how Dialog draws its confirm button; MINIMALIST is the default.
 */
package br.com.calmezo.driver.framework.android.ui.components

enum class DialogStyle {
    MINIMALIST,
    LARGE_BUTTON
}
