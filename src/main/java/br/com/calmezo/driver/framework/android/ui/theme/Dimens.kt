package br.com.calmezo.driver.framework.android.ui.theme

import androidx.compose.ui.unit.dp

/**
 * Shared dp scale; Spaces grow from 8 to 24 dp.
 */
object Dimens {
    object Screen {
        val Padding = 24.dp
    }

    object Spaces {
        val Small = 8.dp

        val Regular = 12.dp

        val Big = 16.dp

        val Bigger = 24.dp
    }

    object Sizes {
        val CardImage = 40.dp
    }
}
