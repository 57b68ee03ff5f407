package br.com.calmezo.driver.framework.android.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import br.com.calmezo.driver.R

object Icons {
    val LockedLocker
        @Composable
        get() = ImageVector.vectorResource(R.drawable.ic_locker_locked)

    val UnlockedLocker
        @Composable
        get() = ImageVector.vectorResource(R.drawable.ic_locker_unlocked)

    val Home
        @Composable
        get() = ImageVector.vectorResource(R.drawable.ic_home)

    val Orders
        @Composable
        get() = ImageVector.vectorResource(R.drawable.ic_orders)

    val Profile
        @Composable
        get() = ImageVector.vectorResource(R.drawable.ic_profile)
}
