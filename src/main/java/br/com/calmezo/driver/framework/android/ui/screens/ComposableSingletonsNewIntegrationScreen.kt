/*
 * Provides two shared composables for the new-integration screen from one singleton. The first is
 * a start-button label for a RowScope slot. The second is a full-screen block that stacks an
 * illustration, a large title and a description and centres the group vertically. Both read their
 * strings when they compose, so the text follows the current locale.
 */
package br.com.calmezo.driver.framework.android.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.calmezo.driver.R
import br.com.calmezo.driver.framework.android.ui.theme.Dimens
import br.com.calmezo.driver.framework.android.ui.theme.sansationFamily

object ComposableSingletonsNewIntegrationScreen {

    internal val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.btn_start),
            fontFamily = sansationFamily
        )
    }

    /**
     * It takes no receiver, so it fits a plain composable slot. With fillMaxSize and
     * Arrangement.Center, the three children sit together at the middle of the screen's height.
     * Only horizontal screen padding is applied.
     */
    internal val lambda2: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = Dimens.Screen.padding, vertical = 0.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Image(painter = painterResource(id = R.drawable.illus_scan), contentDescription = "")
            // The column uses Alignment.Start, so fillMaxWidth together with TextAlign.Center is
            // what centres each title line. The small bottom padding is the only gap before the
            // description.
            Text(
                modifier = Modifier.fillMaxWidth()
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = Dimens.Spaces.small),
                text = stringResource(id = R.string.title_grab_a_package),
                fontSize = 40.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = sansationFamily,
                textAlign = TextAlign.Center
            )
            // Body text at 24 sp with no weight set, below the 40 sp bold title, also centred
            // across the full width.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.description_scan_to_integrate),
                fontSize = 24.sp,
                fontFamily = sansationFamily,
                textAlign = TextAlign.Center
            )
        }
    }
}
