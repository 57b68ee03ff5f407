/*
 * Shows the feedback screen as a navigation destination by decoding the Feedback route from the
 * back stack entry's arguments and handing its title, description and type, along with the
 * navigator, to FeedbackScreen.
 */
package br.com.calmezo.driver.framework.android.ui.components

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import br.com.calmezo.driver.framework.android.ui.router.Screen
import br.com.calmezo.driver.framework.android.ui.screens.FeedbackScreen

internal class FeedbackDestination(
    private val navigator: Navigator,
) {

    /**
     * When the entry has no arguments, an empty Bundle is decoded, and the destination's declared
     * argument types supply each key's NavType.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // Rebuild the Feedback route from the back stack entry's arguments
        val navArgs: Screen.Feedback = Screen.Feedback.serializer().decodeArguments(
            navBackStackEntry.arguments ?: Bundle(),
            navBackStackEntry.destination.arguments.mapValues { it.value.type },
        )
        FeedbackScreen(
            navigator = navigator,
            title = navArgs.title,
            description = navArgs.description,
            screenFeedbackType = navArgs.type,
        )
    }
}
