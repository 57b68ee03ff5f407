/*
 * Exposes vector drawables as composable getters; each read calls vectorResource, so these
 * properties can only be read inside a composition.
 */
package br.com.calmezo.driver.framework.android.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import br.com.calmezo.driver.R

object Icons {
    /**
     * A getter is used instead of a stored val because vectorResource is itself composable and
     * cannot run outside a composition.
     */
    val lockedLocker
        @Composable
        get() = ImageVector.vectorResource(R.drawable.ic_locker_locked)

    val unlockedLocker
        @Composable
        get() = ImageVector.vectorResource(R.drawable.ic_locker_unlocked)

    val home
        @Composable
        get() = ImageVector.vectorResource(R.drawable.ic_home)

    val orders
        @Composable
        get() = ImageVector.vectorResource(R.drawable.ic_orders)

    val profile
        @Composable
        get() = ImageVector.vectorResource(R.drawable.ic_profile)
}
