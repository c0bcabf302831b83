/*
 * Fetches the shop feed at a link and maps each entry, in feed order, to a shop detail whose
 * distance starts out null.
 */
package li.yapp.sdk.features.shop.domain.usecase

import javax.inject.Inject
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.model.api.YLService

class YLShopUseCase @Inject constructor(
    private val service: YLService,
) {
    suspend fun getShops(href: String): List<YLShopDetailData> =
        service.getShop(href).entry.map { YLShopDetailData(it.id, it.title, it.address, it.latitude, it.longitude, it.analytics) }
}
