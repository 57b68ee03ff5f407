/*
 * Three permission states: granted, request after a rationale, or request directly.
 */
package br.com.calmezo.driver.domain.entities

enum class PermissionType {
    GRANTED, REQUEST_RATIONALE, REQUEST
}
