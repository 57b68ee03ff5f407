/*
 * Shows a Material 3 modal bottom sheet that is composed only while the caller's SheetState is
 * expanded or animating towards expanded. While loading, a centred spinner replaces the caller's
 * content. Dismiss requests are turned into coroutine launches so a suspending onDismiss can run
 * from the sheet's plain callback.
 */
package br.com.calmezo.driver.framework.android.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import br.com.calmezo.driver.framework.android.ui.theme.Dimens

import kotlinx.coroutines.launch

/**
 * The caller owns and drives sheetState; this function only reads it and never calls show or hide
 * itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState,
    tonalElevation: Dp = 0.dp,
    shape: Shape = RoundedCornerShape(
        topStart = Dimens.Spaces.bigger,
        topEnd = Dimens.Spaces.bigger,
        bottomStart = 0.dp,
        bottomEnd = 0.dp
    ),
    isLoading: Boolean = false,
    onDismiss: suspend () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    // The scope survives recompositions and is cancelled when BottomSheet leaves composition, so
    // an onDismiss still running at that point is cancelled.
    val coroutineScope = rememberCoroutineScope()
    when {
        // For example, current Hidden with target Expanded (opening) is drawn, while current
        // PartiallyExpanded with target Hidden is not drawn at all.
        sheetState.show -> {
            ModalBottomSheet(
                onDismissRequest = {
                    coroutineScope.launch {
                        // Each dismiss request launches a separate coroutine, so repeated requests
                        // can run onDismiss concurrently.
                        onDismiss()
                    }
                },
                modifier = modifier,
                sheetState = sheetState,
                shape = shape,
                tonalElevation = tonalElevation
            ) {
                // While loading, content is not composed at all, so any state it remembers is lost
                // until loading ends.
                if (isLoading) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.background)
                            .padding(Dimens.Screen.padding),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // A fixed 24 dp spinner, centred horizontally in a full-width padded
                        // column.
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            color = MaterialTheme.colorScheme.onBackground
                        )
                    }
                } else {
                    content()
                }
            }
        }
    }
}

// The sheet is shown while it is expanded or animating towards expanded.
@OptIn(ExperimentalMaterial3Api::class)
private val SheetState.show get() = currentValue == SheetValue.Expanded || targetValue == SheetValue.Expanded
