package br.com.calmezo.driver.framework.android.ui.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import br.com.calmezo.driver.framework.android.ui.components.LoginNavigationStack
import br.com.calmezo.driver.framework.android.ui.theme.TestsTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The launcher: MainScreen sends a stored account to HomeActivity and anyone else to Login.
 */
@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { TestsTheme { LoginNavigationStack() } }
    }
}
