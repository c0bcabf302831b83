/*
 * Passes a music feed request for the given href straight to the service and returns its parsed
 * feed.
 */
package li.yapp.sdk.features.music.data

import javax.inject.Inject
import li.yapp.sdk.features.music.data.api.YLMusicJSON
import li.yapp.sdk.model.api.YLService

class YLMusicRemoteDataSource @Inject constructor(
    private val service: YLService,
) {
    suspend fun getMusic(href: String): YLMusicJSON = service.getMusic(href)
}
