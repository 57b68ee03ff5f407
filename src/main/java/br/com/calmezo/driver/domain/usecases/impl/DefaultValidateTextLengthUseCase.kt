package br.com.calmezo.driver.domain.usecases.impl

import br.com.calmezo.driver.domain.entities.LengthValidator
import br.com.calmezo.driver.domain.usecases.ValidateTextLengthUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultValidateTextLengthUseCase @Inject constructor() : ValidateTextLengthUseCase {

    override fun execute(param: LengthValidator?): Flow<Boolean> {
        return flow {
            // A null param emits false rather than failing.
            param?.let {
                // The length is a minimum.
                emit(it.text.length >= it.length)
            } ?: emit(false)
        }
    }
}
