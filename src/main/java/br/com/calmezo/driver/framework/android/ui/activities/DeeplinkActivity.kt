/*
 * Hosts LoginNavigationStack inside TestsTheme; @AndroidEntryPoint over a ComponentActivity base
 * lets Hilt inject the activity and the hiltViewModel calls made by its screens.
 */
package br.com.calmezo.driver.framework.android.ui.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import br.com.calmezo.driver.framework.android.ui.components.LoginNavigationStack
import br.com.calmezo.driver.framework.android.ui.theme.TestsTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Opens invitation links: the navigation stack reads the link from this activity's intent.
 */
@AndroidEntryPoint(ComponentActivity::class)
class DeeplinkActivity : Hilt_DeeplinkActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same stack as MainActivity, so it still starts at Screen.Main.
        setContent { TestsTheme { LoginNavigationStack() } }
    }
}
