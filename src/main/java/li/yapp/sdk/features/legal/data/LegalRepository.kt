/*
 * Forwards a legal feed request for the given href to the service unchanged.
 */
package li.yapp.sdk.features.legal.data

import javax.inject.Inject
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.model.api.YLService

class LegalRepository @Inject constructor(
    private val service: YLService,
) {
    suspend fun getLegal(href: String): YLLegalJSON = service.getLegal(href)
}
