package li.yapp.sdk

import dagger.hilt.android.HiltAndroidApp

/**
 * The app's Application: its Hilt base creates the singleton component on first use.
 */
@HiltAndroidApp
open class BaseApplication : Hilt_BaseApplication()
