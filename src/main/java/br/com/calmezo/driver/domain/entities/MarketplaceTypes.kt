/*
 * Enum where each constant carries a string resource id for its display name.
 */
package br.com.calmezo.driver.domain.entities

import androidx.annotation.StringRes
import br.com.calmezo.driver.R

enum class MarketplaceTypes(@StringRes val nameRes: Int) {
    ML(R.string.marketplace_ml), SHOPEE(R.string.marketplace_shopee)
}
