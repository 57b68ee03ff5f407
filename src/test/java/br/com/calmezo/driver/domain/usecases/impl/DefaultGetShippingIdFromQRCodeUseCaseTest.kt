/*
 * Checks which marketplace's reader claims a scanned code, using a repository that offers ML,
 * Shopee and AMZ. Each read collects every QRCode the use case emits, so an empty list means no
 * reader claimed the code.
 */
package br.com.calmezo.driver.domain.usecases.impl

import br.com.calmezo.driver.domain.adapters.MarketplaceRepository
import br.com.calmezo.driver.domain.entities.Marketplace
import br.com.calmezo.driver.domain.entities.QRCode
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultGetShippingIdFromQRCodeUseCaseTest {
    private val ml = Marketplace("ML", "Mercado Livre")
    private val shopee = Marketplace("SHOPEE", "Shopee")
    private val useCase = DefaultGetShippingIdFromQRCodeUseCase(object : MarketplaceRepository {
        override fun getAll() = flowOf(listOf(ml, shopee, Marketplace("AMZ", "Amazon")))
    })

    private fun read(code: String?) = runBlocking { useCase.execute(code).toList() }

    @Test
    fun eachMarketplaceReadsOnlyItsOwnCode() {
        // A JSON code with id, sender_id, hash_code and security_digit goes to ML alone, with its
        // id as the shipping id, while plain text such as BR123 goes to Shopee alone.
        assertEquals(listOf(QRCode(ml, "4628")), read("""{"id":"4628","sender_id":98765,"hash_code":"h","security_digit":"0"}"""))
        assertEquals(listOf(QRCode(shopee, "BR123")), read("BR123"))
        // unreadable or incomplete codes, and a marketplace the app has no reader for (AMZ), give nothing
        assertEquals(emptyList<QRCode>(), read("hello"))
        // A JSON code that carries only the id is not enough for ML's reader.
        assertEquals(emptyList<QRCode>(), read("""{"id":"4628"}"""))
        assertEquals(emptyList<QRCode>(), read(null))
    }
}
