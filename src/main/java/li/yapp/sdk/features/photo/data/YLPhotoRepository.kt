/*
 * Passes each photo feed request straight to the remote data source, with no caching or change.
 */
package li.yapp.sdk.features.photo.data

import javax.inject.Inject
import li.yapp.sdk.features.photo.data.api.YLPhotoJSON

class YLPhotoRepository @Inject constructor(
    private val remoteDataSource: YLPhotoRemoteDataSource,
) {
    suspend fun getPhoto(href: String): YLPhotoJSON = remoteDataSource.getPhoto(href)
}
