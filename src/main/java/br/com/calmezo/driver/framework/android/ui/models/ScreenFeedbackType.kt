/*
 * Severity levels for on-screen feedback, ordered from success through warning to error.
 */
package br.com.calmezo.driver.framework.android.ui.models

enum class ScreenFeedbackType  {
    SUCCESS,
    WARNING,
    ERROR
}
