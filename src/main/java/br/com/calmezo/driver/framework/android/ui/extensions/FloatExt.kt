/*
 * Formats a Float as a BRL amount, keeping the device locale's separators and symbol placement.
 */
package br.com.calmezo.driver.framework.android.ui.extensions

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

fun Float.toCurrency() =
    NumberFormat
        .getCurrencyInstance(Locale.getDefault())
        .apply { currency = Currency.getInstance("BRL") }
        .format(this)
