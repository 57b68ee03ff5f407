/*
 * Emits one Boolean for whether a string fully matches an email-shaped pattern, and false for
 * null.
 */
package br.com.calmezo.driver.domain.usecases.impl

import br.com.calmezo.driver.domain.usecases.ValidateEmailUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultValidateEmailUseCase @Inject constructor() : ValidateEmailUseCase {

    override fun execute(param: String?): Flow<Boolean> {
        return flow {
            // A null param emits false rather than failing.
            param?.let {
                emit(EMAIL.matches(it))
            } ?: emit(false)
        }
    }

    private companion object {
        val EMAIL = Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}")
    }
}
