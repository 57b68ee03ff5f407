@file:JvmName("CalmezoApplicationKt")

package br.com.calmezo.driver

/**
 * Notifications must use this id to land in the channel created at startup.
 */
const val NOTIFICATION_CHANNEL_ID: String = "br.com.calmezo.driver.location"
private const val NOTIFICATION_CHANNEL_NAME = "Location Service"
