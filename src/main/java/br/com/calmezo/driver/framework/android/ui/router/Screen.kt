/*
 * A sealed set of serializable destinations; the argument-free ones are data objects, while the
 * data classes carry the values their screen needs, and kotlinx.serialization encodes those values
 * with the destination.
 */
package br.com.calmezo.driver.framework.android.ui.router

import br.com.calmezo.driver.framework.android.ui.models.ScreenFeedbackType
import kotlinx.serialization.Serializable

@Serializable
sealed class Screen {
	@Serializable
	data object SignUp : Screen()

	@Serializable
	data object Login : Screen()

	@Serializable
	data object Main : Screen()

	@Serializable
	data object Home : Screen()

	@Serializable
	data object Orders : Screen()

	@Serializable
	data object Scanner : Screen()

	@Serializable
	data class Invitation(
		val token: String,
	) : Screen()

	@Serializable
	data class Feedback(
		val title: String,
		val description: String,
		val type: ScreenFeedbackType,
	) : Screen()

	@Serializable
	data object Profile : Screen()

	@Serializable
	data object Integrations : Screen()

	@Serializable
	data object NewIntegration : Screen()

	/**
	 * Two instances with the same marketplaceId compare equal, as data classes do.
	 */
	@Serializable
	data class MarketplaceIntegration(
		val marketplaceId: String,
	) : Screen()
}
