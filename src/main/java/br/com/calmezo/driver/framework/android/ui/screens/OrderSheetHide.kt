/*
 * Calling the wrapper like a function runs the sheet state's suspending hide.
 */
package br.com.calmezo.driver.framework.android.ui.screens

import androidx.compose.material3.SheetState

private class OrderSheetHide(private val sheetState: SheetState) {
    suspend operator fun invoke() = sheetState.hide()
}
