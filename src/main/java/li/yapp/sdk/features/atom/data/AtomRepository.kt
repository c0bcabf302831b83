/*
 * Fetches an atom page's layout from the service by its link, and its properties from the same
 * folder. For a layout at pages/top/layout.json, the properties come from pages/top/property.json.
 */
package li.yapp.sdk.features.atom.data

import javax.inject.Inject
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.model.api.YLService

class AtomRepository @Inject constructor(
    private val service: YLService,
) {
    suspend fun getLayout(href: String): AtomLayoutJSON = service.getAtomLayout(href)

    /** A page's properties sit beside its layout, as property.json. */
    suspend fun getProperty(layoutHref: String): AtomPropertyJSON =
        service.getAtomProperty(layoutHref.substringBeforeLast('/') + "/property.json")
}
