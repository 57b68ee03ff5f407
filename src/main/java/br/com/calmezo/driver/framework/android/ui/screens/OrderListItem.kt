/*
 * Draws one tappable order row: a status image beside a column of text lines, spaced with the
 * theme's Dimens values and set in the sansation font family.
 */
package br.com.calmezo.driver.framework.android.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import br.com.calmezo.driver.domain.entities.DashboardOrder
import br.com.calmezo.driver.framework.android.ui.extensions.icon
import br.com.calmezo.driver.framework.android.ui.theme.Dimens
import br.com.calmezo.driver.framework.android.ui.theme.sansationFamily

/**
 * One row of the orders list: status icon, tag, seller or buyer, and marketplace.
 */
@Composable
fun orderListItem(
    onOrderClicked: ((DashboardOrder) -> Unit)?,
    order: DashboardOrder,
) {
    // The whole row is the tap target; with a null onOrderClicked it still reacts to taps but
    // calls nothing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onOrderClicked?.invoke(order) }
            .padding(Dimens.Spaces.small),
        horizontalArrangement = Arrangement.spacedBy(Dimens.Spaces.regular),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // status.display also serves as the image's accessibility description.
        Image(
            painter = order.status.icon(),
            contentDescription = order.status.display,
            modifier = Modifier.size(Dimens.Sizes.CardImage),
        )
        Column {
            Text(text = order.tag, fontFamily = sansationFamily, fontWeight = FontWeight.Bold)
            // Shows the buyer when there is one and otherwise the seller, so a row that has both
            // names shows only the buyer.
            Text(text = order.buyer ?: order.seller, fontFamily = sansationFamily)
            // With no marketplace the column has two lines instead of three.
            order.marketplace?.let { Text(text = it.name, fontFamily = sansationFamily) }
        }
    }
}
