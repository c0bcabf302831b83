/*
 * Loads notifications for the href given to reloadData and publishes them as lists of
 * title-and-summary cells. The href goes into a shared flow that replays its last value, and cells
 * maps each href through the use case on ioDispatcher. A failed load yields an empty list, and an
 * IOException first runs ShowNetworkWarningCoroutine on mainDispatcher.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase

@HiltViewModel
class YLNotificationViewModel @Inject constructor(
    private val useCase: YLNotificationUseCase,
    private val designSettingsUseCase: GetApplicationDesignSettingsUseCase,
    application: Application,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
) : AndroidViewModel(application) {

    interface Callback {
        fun showNetworkWarning()
    }

    class Cell(val title: String, val summary: String)

    var callback: Callback? = null

    /**
     * replay = 1 keeps the last href, so each new collector of cells loads it at once; with no
     * collector, tryEmit still stores it.
     */
    private val href = MutableSharedFlow<String>(replay = 1)

    /** The notices of the last loaded feed; a load that fails for want of a network shows the warning. */
    val cells: Flow<List<Cell>> = href
        .map { useCase.getNotifications(it).map { entry -> Cell(entry.title, entry.summary) } }
        .catch { e ->
            if (e is IOException) {
                // The catch runs on ioDispatcher because of flowOn, so the warning step moves to
                // mainDispatcher; the empty list is emitted only after it returns.
                @Suppress("UNCHECKED_CAST")
                withContext(mainDispatcher, ShowNetworkWarningCoroutine(this@YLNotificationViewModel, null) as suspend CoroutineScope.() -> Unit)
            }
            // Emitted for every failure, so the list clears; after the catch, this collection of
            // cells completes, and later hrefs reach only a new collector.
            emit(emptyList())
        }
        .flowOn(ioDispatcher)

    fun reloadData(href: String) {
        this.href.tryEmit(href)
    }
}
