/*
 * Emits one Boolean for whether an EqualsValidator's first and second values are equal, or false
 * when it is null.
 */
package br.com.calmezo.driver.domain.usecases.impl

import br.com.calmezo.driver.domain.entities.EqualsValidator
import br.com.calmezo.driver.domain.usecases.ValidateTextEqualsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultValidateTextEqualsUseCase @Inject constructor() : ValidateTextEqualsUseCase {

    override fun execute(param: EqualsValidator?): Flow<Boolean> {
        return flow {
            // A null param emits false rather than failing.
            param?.let {
                // Uses equals, not identity, so equal texts held in separate objects pass.
                emit(it.first == it.second)
            } ?: emit(false)
        }
    }
}
