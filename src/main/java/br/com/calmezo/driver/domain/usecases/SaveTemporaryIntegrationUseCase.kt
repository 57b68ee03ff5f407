/*
 * Binds UseCase to a Triple of Int, String and String and to Boolean, and adds no members.
 */
package br.com.calmezo.driver.domain.usecases

import br.com.calmezo.driver.domain.base.UseCase

interface SaveTemporaryIntegrationUseCase : UseCase<Triple<Int, String, String>, Boolean>
