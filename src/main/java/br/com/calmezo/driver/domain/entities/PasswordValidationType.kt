/*
 * Outcomes of a password check: success, or failure on length or requirements.
 */
package br.com.calmezo.driver.domain.entities

enum class PasswordValidationType {
    SUCCESS, ERROR_LENGTH, ERROR_REQUIREMENTS
}
