package li.yapp.sdk.analytics

import android.content.Context
import java.util.UUID
import li.yapp.sdk.R
import li.yapp.sdk.model.api.YLService

/** Sends a batch of the data hub's events to the analytics endpoint. */
class DataHubClient(private val service: YLService) {
    suspend fun send(endpoint: String, sessionId: String, events: List<Map<String, String>>) {
        service.postDataHubEvents(endpoint, DataHubEvents(sessionId, events))
    }
}

/** A batch as the analytics endpoint takes it: the session and its events. */
class DataHubEvents(val session: String, val events: List<Map<String, String>>)

/** This run's data-hub session: one id sent with every batch. */
class DataHubSession {
    /**
     * Random per instance, so batches share a session only while they share this instance.
     */
    val id: String = UUID.randomUUID().toString()
}

/** Where the data hub sends: the analytics path on the content server. */
class DataHubSettings(context: Context) {
    /**
     * The base URL must end with a slash, since "analytics" is appended with nothing between.
     */
    val endpoint: String = context.getString(R.string.api_base_url) + "analytics"
}

/** The events queued for the data hub until its worker sends them. */
class DataHubStorage {
    private val events = mutableListOf<Map<String, String>>()

    @Synchronized
    fun add(event: Map<String, String>) {
        events.add(event)
    }

    @Synchronized
    fun addAll(queued: List<Map<String, String>>) {
        // A failed batch goes back at the front, ahead of events added since, so send order holds.
        events.addAll(0, queued)
    }

    @Synchronized
    fun take(): List<Map<String, String>> = events.toList().also { events.clear() }
}
