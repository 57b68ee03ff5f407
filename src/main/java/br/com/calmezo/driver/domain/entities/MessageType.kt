/*
 * Enum of three message kinds, with no data or behaviour beyond its constants.
 */
package br.com.calmezo.driver.domain.entities

enum class MessageType {
    NOTIFICATION, SERVICE, UNKNOWN
}
