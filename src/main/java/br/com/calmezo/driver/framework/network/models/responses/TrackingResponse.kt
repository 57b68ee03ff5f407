package br.com.calmezo.driver.framework.network.models.responses

/**
 * The reply to a posted location; its body is not read.
 */
class TrackingResponse
