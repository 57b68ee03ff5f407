/*
 * Checks the validators through their use cases, each of which must answer with a Flow of exactly
 * one Boolean.
 */
package br.com.calmezo.driver.domain.usecases.impl

import br.com.calmezo.driver.domain.entities.EqualsValidator
import br.com.calmezo.driver.domain.entities.LengthValidator
import br.com.calmezo.driver.domain.entities.RegexValidator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules SignUpViewModel's live checks rest on. */
class ValidateUseCasesTest {
    /**
     * single() fails the test if a flow emits no value or more than one, rather than quietly
     * reading the first.
     */
    private fun Flow<Boolean>.value() = runBlocking { single() }

    @Test
    fun lengthIsAMinimum() {
        val length = DefaultValidateTextLengthUseCase()
        // The number is a minimum, not an exact length: with 3, two characters fail while three
        // and four pass.
        assertEquals(listOf(false, true, true), listOf("Jo", "Joe", "Joey").map { length.execute(LengthValidator(it, 3)).value() })
    }

    @Test
    fun emailNeedsNameDomainAndTopLevel() {
        val email = DefaultValidateEmailUseCase()
        // x@y lacks a top level, x@.com lacks a domain name and xy.com lacks the @, so all three
        // fail.
        assertEquals(listOf(true, true, false, false, false),
            listOf("a.b+c@calmezo.com.br", "x@y.io", "x@y", "x@.com", "xy.com").map { email.execute(it).value() })
    }

    @Test
    fun equalsComparesExactly() {
        val equals = DefaultValidateTextEqualsUseCase()
        // The comparison is case-sensitive, so a lowercase s fails.
        assertEquals(listOf(true, false), listOf("Secret#1", "secret#1").map { equals.execute(EqualsValidator("Secret#1", it)).value() })
    }

    @Test
    fun regexMatchesTheWholeTextWhereContainsFindsAPart() {
        // ab1 fails [a-z]+ because the digit breaks a whole-text match, while the contains check
        // accepts ab1 because \d is found inside it.
        assertEquals(false, DefaultValidateTextRegexUseCase().execute(RegexValidator("ab1", "[a-z]+")).value())
        assertEquals(true, DefaultValidateTextRegexUseCase().execute(RegexValidator("abc", "[a-z]+")).value())
        assertEquals(true, DefaultValidateTextContainsUseCase().execute(RegexValidator("ab1", "\\d")).value())
    }
}
