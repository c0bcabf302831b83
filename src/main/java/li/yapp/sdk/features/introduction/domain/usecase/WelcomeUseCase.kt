package li.yapp.sdk.features.introduction.domain.usecase

import android.content.Context
import li.yapp.sdk.model.gson.YLTabbarJSON

/**
 * Whether the app config's welcome pages are still to be shown: once shown, the app's
 * preferences keep it.
 */
class WelcomeUseCase(context: Context) {
    private val preferences = context.getSharedPreferences("welcome", Context.MODE_PRIVATE)

    /**
     * With no welcome pages this is false whatever the flag says; a flag that was never written
     * reads as not shown.
     */
    fun shouldShow(tabbar: YLTabbarJSON): Boolean =
        tabbar.welcome.isNotEmpty() && !preferences.getBoolean(KEY_SHOWN, false)

    fun setShown() {
        // apply writes to disk in the background, but later reads in this process see true at
        // once.
        preferences.edit().putBoolean(KEY_SHOWN, true).apply()
    }

    private companion object {
        const val KEY_SHOWN = "shown"
    }
}
