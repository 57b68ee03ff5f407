/*
 * Checks whether a regex pattern matches somewhere inside a text and emits the result as a single
 * Boolean.
 */
package br.com.calmezo.driver.domain.usecases.impl

import br.com.calmezo.driver.domain.entities.RegexValidator
import br.com.calmezo.driver.domain.usecases.ValidateTextContainsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultValidateTextContainsUseCase @Inject constructor() : ValidateTextContainsUseCase {

    override fun execute(param: RegexValidator?): Flow<Boolean> {
        return flow {
            param?.let {
                val regex = Regex(it.pattern)
                // A match anywhere in the text counts, so pattern "\\d" with text "ab3" emits
                // true. A null validator emits false.
                emit(regex.containsMatchIn(it.text))
            } ?: emit(false)
        }
    }
}
