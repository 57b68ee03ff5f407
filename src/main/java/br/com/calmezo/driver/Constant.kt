/*
 * Base addresses for the backend API and the web app.
 */
package br.com.calmezo.driver

object Constant {

    const val BASE_URL: String = "https://api.fleetapp.example"
    const val APP_URL: String = "https://app.fleetapp.example"
}
