package br.com.calmezo.driver

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.calmezo.driver.framework.android.ui.activities.MainActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start (README): the API stand-in with the shipped data, MainActivity launched as the
 * launcher would, then the steps of -Dsteps ("tap:Text;type:Label=value;..."), following the
 * activities the app starts. After each step the texts on screen are printed; the last screen is
 * saved as target/screen.png.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private val api = ApiStandIn()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(api).around(compose)

    private lateinit var screen: ActivityScenario<Activity>
    private val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())

    @Test
    fun start() {
        screen = ActivityScenario.launch(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        show("start")
        System.getProperty("steps").orEmpty().split(';').filter { it.isNotBlank() }.forEach { step ->
            val (action, argument) = step.split(':', limit = 2)
            when (action) {
                "tap" -> compose.onAllNodes(hasText(argument) and hasClickAction()).onFirst().performClick()
                "type" -> argument.split('=', limit = 2).let { (label, value) ->
                    // A field's label is a text of its own, above the field: take the first field below it.
                    val below = compose.onAllNodes(hasText(label)).onFirst().fetchSemanticsNode().boundsInRoot.top
                    val fields = compose.onAllNodes(hasSetTextAction())
                    fields[fields.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.top >= below }].performTextInput(value)
                }
            }
            show(step)
        }
        // The newest activity's window, drawn as the screen shows it.
        screen.onActivity { activity ->
            val view = activity.window.decorView
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
                .compress(Bitmap.CompressFormat.PNG, 100, File("target/screen.png").outputStream())
        }
        println("Screenshot: target/screen.png")
    }

    /** Waits for the app to settle, opens an activity it started, and prints the texts on screen. */
    private fun show(step: String) {
        repeat(2) {
            Thread.sleep(1_000)
            compose.waitForIdle()
            app.nextStartedActivity?.let { screen = ActivityScenario.launch<Activity>(it) }
        }
        val texts = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), true)
            .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
        println("== $step\n" + texts.joinToString("\n") { "  $it" })
    }
}
