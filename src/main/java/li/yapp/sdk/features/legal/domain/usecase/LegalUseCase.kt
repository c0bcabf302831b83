/*
 * Fetches the legal feed through the repository and copies its id, entries, logo URL and rights
 * into a LegalData; fetch failures propagate to the caller.
 */
package li.yapp.sdk.features.legal.domain.usecase

import javax.inject.Inject
import li.yapp.sdk.features.legal.data.LegalRepository
import li.yapp.sdk.features.legal.domain.entity.LegalData

class LegalUseCase @Inject constructor(
    private val repository: LegalRepository,
) {
    suspend fun getLegal(href: String): LegalData {
        val json = repository.getLegal(href)
        return LegalData(json.id, json.entry, json.logo, json.rights)
    }
}
