/*
 * Turns a scanned QR code payload into QRCode values by testing it against every marketplace the
 * repository reports. Each emitted marketplace list is flattened into single marketplaces, and
 * each one gets its own small flow that emits one QRCode or nothing. A payload that fits several
 * marketplaces' rules yields several results, and one that fits none completes without items.
 */
package br.com.calmezo.driver.domain.usecases.impl

import br.com.calmezo.driver.domain.adapters.MarketplaceRepository
import br.com.calmezo.driver.domain.entities.MercadoLivreQRCode
import br.com.calmezo.driver.domain.entities.QRCode
import br.com.calmezo.driver.domain.usecases.GetShippingIdFromQRCodeUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json

class DefaultGetShippingIdFromQRCodeUseCase @Inject constructor(
    private val marketplaceRepository: MarketplaceRepository
) : GetShippingIdFromQRCodeUseCase {
    override fun execute(param: String?): Flow<QRCode> {
        return marketplaceRepository
            .getAll()
            .flatMapMerge { it.asFlow() }
            .flatMapMerge { marketplace ->
                flow {
                    try {
                        // For "ML" the payload is parsed as JSON into MercadoLivreQRCode and its
                        // id is taken. For "SHOPEE" the raw payload is kept only if it starts with
                        // "BR": "BR123" gives id "BR123", while "XX1" or null throws. Any other
                        // marketplace id also throws, and the catch below turns each throw into no
                        // emission.
                        val id = when (marketplace.id) {
                            "ML" -> Json
                                .decodeFromString(MercadoLivreQRCode.serializer(), param ?: "")
                                .id
                            "SHOPEE" -> if (param?.take(2) == "BR") param else throw RuntimeException()
                            else -> throw RuntimeException()
                        }
                        emit(QRCode(marketplace, id))
                    } catch (exception: Exception) {
                    }
                }
            }
    }
}
