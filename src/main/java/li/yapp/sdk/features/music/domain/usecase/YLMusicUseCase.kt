/*
 * Reduces the fetched music feed to just its list of track entries and passes the repository's
 * speed list through unchanged.
 */
package li.yapp.sdk.features.music.domain.usecase

import javax.inject.Inject
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.music.data.YLMusicRepository
import li.yapp.sdk.features.music.data.api.YLMusicJSON

class YLMusicUseCase @Inject constructor(
    private val application: BaseApplication,
    private val repository: YLMusicRepository,
) {
    suspend fun getTracks(href: String): List<YLMusicJSON.Entry> = repository.getMusic(href).entry

    fun getSpeedList(): List<Float> = repository.getSpeedList()
}
