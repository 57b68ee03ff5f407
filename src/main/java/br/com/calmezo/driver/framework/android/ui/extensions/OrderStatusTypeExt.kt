/*
 * Maps each order status to its drawable and loads it as a Compose Painter. Because
 * painterResource is composable, icon can only be called during composition.
 */
package br.com.calmezo.driver.framework.android.ui.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

import br.com.calmezo.driver.R
import br.com.calmezo.driver.domain.entities.OrderStatusType
import br.com.calmezo.driver.domain.entities.OrderStatusType.*

@Composable
fun OrderStatusType.icon(): Painter = painterResource(
        when (this) {
            READY -> R.drawable.ic_order_ready
            WAITING -> R.drawable.ic_order_waiting
            COLLECTING -> R.drawable.ic_order_collecting
            COLLECTED -> R.drawable.ic_order_collected
            ON_HUB -> R.drawable.ic_order_on_hub
            IN_ROUTE -> R.drawable.ic_order_delivering
            DELIVERED -> R.drawable.ic_order_delivered
            // The when is an expression with no else, so a new OrderStatusType constant stops
            // compilation until it gets an icon here.
            UNKNOWN -> R.drawable.ic_order_unknown
        }
    )
