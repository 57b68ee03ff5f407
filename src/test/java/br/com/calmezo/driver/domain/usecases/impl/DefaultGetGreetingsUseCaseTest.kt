package br.com.calmezo.driver.domain.usecases.impl

import br.com.calmezo.driver.domain.adapters.AccountRepository
import br.com.calmezo.driver.domain.entities.Authorization
import br.com.calmezo.driver.domain.entities.User
import java.util.SimpleTimeZone
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultGetGreetingsUseCaseTest {
    private val account = object : AccountRepository {
        override fun getUser(): Flow<User> = flowOf(User(1, "Jordan", "Pereira", "driver", "driver@calmezo.com.br", emptyList()))
        override fun saveAuthToken(username: String, authorization: Authorization): Flow<Boolean> = TODO()
        override fun saveUser(user: User): Flow<Boolean> = TODO()
        override fun removeAccount(): Flow<Boolean> = TODO()
        override fun getAccount(): Flow<Authorization> = TODO()
    }

    /** Greets at half past [hour], local time, by moving the default time zone. */
    private fun greetingAt(hour: Int): String {
        val zone = TimeZone.getDefault()
        val day = 24 * 3_600_000L
        // The offset is the wanted hour plus half an hour minus the current UTC time of day, so
        // local time lands on half past the hour: at 10:00 UTC with hour 0, 0 + 1_800_000 -
        // 36_000_000 = -34_200_000 ms, giving 00:30 local.
        TimeZone.setDefault(SimpleTimeZone((hour * 3_600_000L + 1_800_000L - System.currentTimeMillis() % day).toInt(), "test"))
        try {
            return runBlocking { DefaultGetGreetingsUseCase(account).execute().single() }
        } finally {
            // Restored in finally, so a failing call cannot leave the shifted zone in place for
            // later tests.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun greetingFollowsTheHour() {
        val expected = mapOf(0 to "morning", 11 to "morning", 12 to "afternoon", 16 to "afternoon",
            17 to "evening", 20 to "evening", 21 to "night", 23 to "night")
        // Each pair checks both edges of a band, e.g. 11 and 12 on either side of the morning to
        // afternoon change.
        expected.forEach { (hour, part) -> assertEquals("Good $part, Jordan", greetingAt(hour)) }
    }
}
