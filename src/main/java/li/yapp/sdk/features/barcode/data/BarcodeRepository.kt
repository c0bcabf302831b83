package li.yapp.sdk.features.barcode.data

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/**
 * The store of read codes, newest first, kept in the app's preferences. A value read again moves
 * to the top instead of being listed twice.
 */
class BarcodeRepository(context: Context) {

    class Entry(val value: String, val date: Long)

    private val preferences = context.getSharedPreferences("barcode_reader_history", Context.MODE_PRIVATE)

    fun getHistory(): List<Entry> {
        /**
         * A missing key reads as an empty list; an entry lacking value or date throws
         * JSONException.
         */
        val array = JSONArray(preferences.getString(KEY_HISTORY, "[]"))
        return (0 until array.length()).map { array.getJSONObject(it) }.map { Entry(it.getString("value"), it.getLong("date")) }
    }

    fun save(value: String, date: Long = System.currentTimeMillis()) {
        // The new entry goes first and any earlier entry with the same value is dropped. The list
        // has no cap and grows with each distinct value.
        val entries = listOf(Entry(value, date)) + getHistory().filter { it.value != value }
        val array = JSONArray(entries.map { JSONObject().put("value", it.value).put("date", it.date) })
        // apply writes to disk in the background, but the in-memory value changes at once, so a
        // following getHistory already sees it.
        preferences.edit().putString(KEY_HISTORY, array.toString()).apply()
    }

    private companion object {
        const val KEY_HISTORY = "history"
    }
}
