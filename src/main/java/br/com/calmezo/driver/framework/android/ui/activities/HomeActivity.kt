/*
 * Shows the logged-in HomeNavigationStack inside TestsTheme, on a UserAuthenticatedActivity base
 * that Hilt injects.
 */
package br.com.calmezo.driver.framework.android.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import br.com.calmezo.driver.framework.android.ui.components.HomeNavigationStack
import br.com.calmezo.driver.framework.android.ui.theme.TestsTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(UserAuthenticatedActivity::class)
class HomeActivity : Hilt_HomeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // BubbleService opens this activity when the bubble is tapped.
        setContent { TestsTheme { HomeNavigationStack() } }
    }
}
