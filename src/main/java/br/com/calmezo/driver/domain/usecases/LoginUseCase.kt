/*
 * Binds the UseCase contract to Login and User type arguments and declares nothing beyond what it
 * inherits.
 */
package br.com.calmezo.driver.domain.usecases

import br.com.calmezo.driver.domain.base.UseCase
import br.com.calmezo.driver.domain.entities.Login
import br.com.calmezo.driver.domain.entities.User

interface LoginUseCase : UseCase<Login, User>
