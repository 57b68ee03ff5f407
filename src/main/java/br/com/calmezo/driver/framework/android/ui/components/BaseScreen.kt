/*
 * Lays out a screen as a vertical column: an optional padded title row, a middle row that wraps
 * the content in pull-to-refresh, and an optional padded footer row. The caller owns the refresh
 * state, so isRefreshing drives the indicator and onRefresh only reports the pull gesture; the
 * caller must set isRefreshing back to false itself.
 */
package br.com.calmezo.driver.framework.android.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

import br.com.calmezo.driver.framework.android.ui.theme.Dimens
import br.com.calmezo.driver.framework.android.ui.theme.sansationFamily

@Composable
fun BaseScreen(
    modifier: Modifier = Modifier,
    isRefreshing: Boolean = false,
    title: String? = null,
    onRefresh: () -> Unit = {},
    footer: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When title is null the whole row, padding included, is left out, so the content starts
        // at the very top.
        title?.let {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimens.Screen.padding),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = it,
                    fontFamily = sansationFamily,
                    fontSize = 24.sp
                )
            }
        }

        // weight(1F) gives this row all the height left after the title and footer are measured,
        // which keeps the footer at the bottom edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = { onRefresh() }
            ) {
                content()
            }
        }

        // The footer gets the same screen padding as the title and is left out entirely when null.
        footer?.let {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimens.Screen.padding),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                footer()
            }
        }
    }
}
