/*
 * Greets the current user by first name, with a phrase picked from the hour in the default time
 * zone.
 */
package br.com.calmezo.driver.domain.usecases.impl

import br.com.calmezo.driver.domain.adapters.AccountRepository
import br.com.calmezo.driver.domain.usecases.GetGreetingsUseCase
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DefaultGetGreetingsUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) : GetGreetingsUseCase {

    override fun execute(param: Void?): Flow<String> {
        // The hour is read for each emitted user, not once when execute runs.
        return accountRepository.getUser().map { user ->
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

            // Example: hour 16 gives afternoon and 21 gives night; hours 0 through 11 fall through
            // to morning.
            val greeting = when (hour) {
                in 12 until 17 -> "Good afternoon"
                in 17 until 21 -> "Good evening"
                in 21 until 24 -> "Good night"
                else -> "Good morning"
            }

            "$greeting, ${user.firstName}"
        }
    }
}
