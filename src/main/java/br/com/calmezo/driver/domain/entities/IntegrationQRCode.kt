/*
 * Empty marker interface that gives QR payload classes a shared type to be passed as.
 */
package br.com.calmezo.driver.domain.entities

interface IntegrationQRCode
