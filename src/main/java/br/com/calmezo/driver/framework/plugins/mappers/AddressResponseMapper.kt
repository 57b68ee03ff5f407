/*
 * Converts the network address response into the domain Address by walking down the nested city,
 * state and country responses, with one extension per level. Each level calls the next, so mapping
 * one address builds the whole location chain in a single pass.
 */
package br.com.calmezo.driver.framework.plugins.mappers

import br.com.calmezo.driver.domain.entities.Address
import br.com.calmezo.driver.domain.entities.City
import br.com.calmezo.driver.domain.entities.Coordinates
import br.com.calmezo.driver.domain.entities.Country
import br.com.calmezo.driver.domain.entities.State
import br.com.calmezo.driver.framework.network.models.responses.AddressResponse
import br.com.calmezo.driver.framework.network.models.responses.CityResponse
import br.com.calmezo.driver.framework.network.models.responses.CountryResponse
import br.com.calmezo.driver.framework.network.models.responses.StateResponse

fun AddressResponse.toAddress(): Address {
    // The arguments are positional, so their order must match the Address constructor. Latitude
    // and longitude are combined into one Coordinates value.
    return Address(
        id,
        street,
        number,
        complement,
        neighborhood,
        zipCode,
        Coordinates(latitude, longitude),
        city.toCity(),
        updatedAt,
        createdAt
    )
}

fun CityResponse.toCity(): City {
    return City(
        id,
        name,
        state.toState(),
        createdAt
    )
}

/**
 * The state is identified by its code, not by an id.
 */
fun StateResponse.toState(): State {
    return State(
        code,
        name,
        country.toCountry(),
        createdAt
    )
}

fun CountryResponse.toCountry(): Country {
    return Country(
        code,
        name,
        createdAt
    )
}
