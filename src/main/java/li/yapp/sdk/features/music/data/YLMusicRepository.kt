/*
 * Sends feed requests to the remote source and speed-list requests to the local one, adding
 * nothing of its own.
 */
package li.yapp.sdk.features.music.data

import javax.inject.Inject
import li.yapp.sdk.features.music.data.api.YLMusicJSON

class YLMusicRepository @Inject constructor(
    private val remoteDataSource: YLMusicRemoteDataSource,
    private val localDataSource: YLMusicLocalDataSource,
) {
    suspend fun getMusic(href: String): YLMusicJSON = remoteDataSource.getMusic(href)

    fun getSpeedList(): List<Float> = localDataSource.getSpeedList()
}
