/*
 * Groups fixed dp sizes in nested objects, so callers write Dimens.Spaces.small; dp values scale
 * with screen density.
 */
package br.com.calmezo.driver.framework.android.ui.theme

import androidx.compose.ui.unit.dp

object Dimens {
    object Screen {
        val padding = 24.dp
    }

    object Spaces {
        val small = 8.dp

        val regular = 12.dp

        val big = 16.dp

        val bigger = 24.dp
    }

    object Sizes {
        val CardImage = 40.dp
    }
}
