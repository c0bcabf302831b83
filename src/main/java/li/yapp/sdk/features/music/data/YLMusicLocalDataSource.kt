package li.yapp.sdk.features.music.data

import android.content.Context
import android.content.res.Resources
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import li.yapp.sdk.R

/**
 * What the app itself holds for the music screen: the playback speeds to choose from.
 */
class YLMusicLocalDataSource @Inject constructor(
    @ApplicationContext context: Context,
    private val resources: Resources,
) {
    /**
     * Each array entry is parsed as a Float; one that is not a number throws
     * NumberFormatException.
     */
    fun getSpeedList(): List<Float> = resources.getStringArray(R.array.music_speeds).map { it.toFloat() }
}
