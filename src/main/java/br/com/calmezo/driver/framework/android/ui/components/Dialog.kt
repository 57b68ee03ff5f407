/*
 * Renders a Material 3 alert dialog with a title, a description, a confirm button and an optional
 * dismiss button, all set in the sansation font family. The caller controls visibility: the dialog
 * stays on screen for as long as the caller keeps composing it, and every dismiss path only
 * reports back through onDismiss. DialogStyle chooses how the confirm button is drawn. The
 * cancelable flag decides whether a back press or a tap outside raises a dismiss request.
 */
package br.com.calmezo.driver.framework.android.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import br.com.calmezo.driver.framework.android.ui.theme.sansationFamily

/**
 * Title and description both use 16sp text, and the title is bold. With the defaults, only the
 * confirm button shows, and a back press or an outside tap may call onDismiss.
 */
@Composable
fun Dialog(
    title: String,
    description: String,
    confirmationText: String,
    onConfirm: () -> Unit,
    onDismiss: (() -> Unit)? = null,
    dismissText: String? = null,
    cancelable: Boolean = true,
    style: DialogStyle = DialogStyle.MINIMALIST
) {
    // Back presses and outside taps arrive here. When onDismiss is null they call nothing, so the
    // dialog stays up until the caller removes it.
    AlertDialog(
        onDismissRequest = { onDismiss?.invoke() },
        confirmButton = {
            when (style) {
                // A plain text button with a black label, sized to fit its content.
                DialogStyle.MINIMALIST -> {
                    TextButton(
                        onClick = { onConfirm() }
                    ) {
                        Text(
                            confirmationText,
                            fontFamily = sansationFamily,
                            style = TextStyle(color = Color.Black)
                        )
                    }
                }

                DialogStyle.LARGE_BUTTON -> {
                    // Padding comes before background, so the 12dp bottom gap sits outside the
                    // rounded primary-colored fill, and the button spans the full dialog width.
                    TextButton(
                        onClick = { onConfirm() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(0.dp, 0.dp, 0.dp, 12.dp)
                            .background(
                                MaterialTheme.colorScheme.primary,
                                RoundedCornerShape(24.dp)
                            )
                    ) {
                        // Compose Text uses the explicit color argument ahead of the style's
                        // color, so this label is drawn in onPrimary rather than black.
                        Text(
                            confirmationText,
                            color = MaterialTheme.colorScheme.onPrimary,
                            fontFamily = sansationFamily,
                            style = TextStyle(color = Color.Black)
                        )
                    }
                }
            }
        },
        dismissButton = {
            // The dismiss button is only shown when a dismiss text is given
            dismissText?.let {
                // A click calls onDismiss when it is given; with a dismiss text but no onDismiss,
                // the button does nothing.
                TextButton(
                    onClick = { onDismiss?.invoke() }
                ) {
                    Text(
                        it,
                        fontFamily = sansationFamily,
                        style = TextStyle(color = Color.Black)
                    )
                }
            }
        },
        title = {
            Text(
                title,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = sansationFamily
            )
        },
        text = {
            Text(
                description,
                fontSize = 16.sp,
                fontFamily = sansationFamily
            )
        },
        properties = DialogProperties(
            dismissOnBackPress = cancelable,
            dismissOnClickOutside = cancelable
        )
    )
}

/**
 * Shows the large-button style; with no dismissText, the preview has only the confirm button.
 */
@Preview
@Composable
private fun PreviewDialog() {
    Dialog(
        title = "Title",
        description = "Description",
        confirmationText = "Confirm",
        onConfirm = {},
        style = DialogStyle.LARGE_BUTTON
    )
}
