/*
 * Turns the domain sign-up data into a request param. The last argument is always true, whatever
 * the Register holds.
 */
package br.com.calmezo.driver.framework.plugins.mappers

import br.com.calmezo.driver.domain.entities.Register
import br.com.calmezo.driver.framework.network.models.params.RegisterParam

fun Register.toRegisterParam(): RegisterParam {
    return RegisterParam(
        firstName,
        lastName,
        email,
        username,
        password,
        true
    )
}
