package br.com.calmezo.driver.framework.android.ui.screens

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.calmezo.driver.ApiStandIn
import br.com.calmezo.driver.framework.android.ui.activities.MainActivity
import br.com.calmezo.driver.type
import br.com.calmezo.driver.waitForText
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SignUpScreenTest {
    private val api = ApiStandIn()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(api).around(compose)

    /**
     * Requires a click action because the same text can also label a non-clickable node; the first
     * match is used.
     */
    private fun signUpButton() = compose.onAllNodes(hasText("Sign up") and hasClickAction()).onFirst()

    @Test
    fun invalidFieldsAreRefusedAndValidOnesRegister() {
        ActivityScenario.launch(MainActivity::class.java)
        compose.waitForText("Log in")
        signUpButton().performClick()
        compose.waitForText("First name")
        // in the fields' order: refused value, its error, accepted value
        val fields = listOf(
            listOf("Jo", "First name must have at least 3 characters", "Alex"),
            listOf("S", "Last name must have at least 2 characters", "Silva"),
            listOf("alex@", "Invalid email or email already in use", "alex@calmezo.com.br"),
            listOf("driver", "Username already in use", "alex"),
            listOf("Ab#1", "Password must have at least 8 characters", "Secret#789"),
            listOf("Secret#78", "Passwords don't match", "Secret#789"),
        )
        // Only the refused value and its error are read here; each error must appear before the
        // next field is typed.
        fields.forEachIndexed { field, (bad, error) -> compose.type(field, bad); compose.waitForText(error) }
        // Index 4 is the password: eight lowercase letters pass the length rule but fail the
        // character rule, bringing up a second password error.
        compose.type(4, "abcdefgh")
        compose.waitForText("Password must contain upper- and lowercase letters, a number and a special character")
        signUpButton().assertIsNotEnabled()
        // Typing the accepted value must make that field's error vanish, waited for up to 10 s.
        fields.forEachIndexed { field, (_, error, good) ->
            compose.type(field, good)
            compose.waitUntil(10_000) { compose.onAllNodesWithText(error).fetchSemanticsNodes().isEmpty() }
        }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Sign up") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        // One changed character in the password (index 4) makes the already typed confirmation
        // (index 5) stale again.
        compose.type(4, "Secret#780") // the password changes after its confirmation
        compose.waitForText("Passwords don't match")
        signUpButton().assertIsNotEnabled()
        compose.type(4, "Secret#789")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Sign up") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        signUpButton().performClick()
        compose.waitForText("Your account was created.")
        assertTrue(api.server.drivers.any { it.username == "alex" && it.email == "alex@calmezo.com.br" })
        compose.waitForText("Log in")
    }
}
