package br.com.calmezo.driver.domain.usecases.impl

import br.com.calmezo.driver.domain.entities.RegexValidator
import br.com.calmezo.driver.domain.usecases.ValidateTextRegexUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultValidateTextRegexUseCase @Inject constructor() : ValidateTextRegexUseCase {

    override fun execute(param: RegexValidator?): Flow<Boolean> {
        return flow {
            // A null param emits false rather than failing.
            param?.let {
                // The whole text must match, unlike ValidateTextContainsUseCase.
                emit(Regex(it.pattern).matches(it.text))
            } ?: emit(false)
        }
    }
}
