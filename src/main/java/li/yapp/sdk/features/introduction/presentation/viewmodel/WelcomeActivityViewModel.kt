/*
 * Once, at construction, reads the tab-bar settings, resolves each welcome link against the API
 * base URL and publishes the results as pages. index starts at 0, and only next() moves it.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.data.TabBarSettingsRepository
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase

/**
 * The welcome pages of the served app config (their URLs) and the page on show.
 */
@HiltViewModel
class WelcomeActivityViewModel @Inject constructor(
    private val useCase: WelcomeUseCase,
    private val repository: TabBarSettingsRepository,
    private val context: Context,
) : ViewModel() {

    val pages = MutableStateFlow<List<String>>(emptyList())
    val index = MutableStateFlow(0)

    init {
        viewModelScope.launch {
            try {
                // A relative href is joined to this base, while an absolute one comes back
                // unchanged.
                val base = URI(context.getString(R.string.api_base_url))
                pages.value = repository.getTabbar().welcome.map { base.resolve(it.link.href).toString() }
            } catch (e: Exception) {
                // On failure pages stays empty, which the activity treats as nothing to show.
                Log.e("WelcomeActivityViewModel", "[init] welcome pages not loaded", e)
            }
        }
    }

    fun next() {
        index.value += 1
    }
}
