/*
 * Queues analytics events and hands their delivery to WorkManager. send adds an event to the
 * shared storage and enqueues a one-time Worker request. Each Worker run takes everything queued
 * and posts it as one batch with the session id. If the post fails, the run puts the batch back at
 * the front of the queue and asks to retry.
 */
package li.yapp.sdk.analytics

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import li.yapp.sdk.core.presentation.ActivationManager

/**
 * The analytics data hub: [send] queues an event and enqueues the [Worker], which sends the queued
 * events to the analytics endpoint.
 */
class YappliDataHubProxy(private val context: Context, private val storage: DataHubStorage) {

    fun send(event: Map<String, String>) {
        storage.add(event)
        // Each call enqueues its own request. With three quick sends, the first run may post all
        // three events, and later runs post what has arrived since.
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(Worker::class.java))
    }

    /**
     * WorkManager supplies context and params, and Hilt supplies the rest. Events reach a run only
     * if its storage is the instance the proxy adds to.
     */
    @HiltWorker
    class Worker @AssistedInject constructor(
        @Assisted context: Context,
        @Assisted params: WorkerParameters,
        private val client: DataHubClient,
        private val activationManager: ActivationManager,
        private val session: DataHubSession,
        private val settings: DataHubSettings,
        private val storage: DataHubStorage,
    ) : CoroutineWorker(context, params) {

        override suspend fun doWork(): Result {
            // The queue is cleared at once, so events added during the post wait for a later run.
            val events = storage.take()
            return try {
                client.send(settings.endpoint, session.id, events)
                Result.success()
            } catch (e: Exception) {
                // addAll inserts at index 0, so a failed batch goes back ahead of events queued
                // meanwhile and keeps its order.
                storage.addAll(events)
                Result.retry()
            }
        }
    }
}
