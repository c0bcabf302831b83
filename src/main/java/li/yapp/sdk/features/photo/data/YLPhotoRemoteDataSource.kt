/*
 * Fetches the photo feed at an href through YLService.getPhoto, suspending until the call returns.
 */
package li.yapp.sdk.features.photo.data

import javax.inject.Inject
import li.yapp.sdk.features.photo.data.api.YLPhotoJSON
import li.yapp.sdk.model.api.YLService

class YLPhotoRemoteDataSource @Inject constructor(
    private val service: YLService,
) {
    suspend fun getPhoto(href: String): YLPhotoJSON = service.getPhoto(href)
}
