/*
 * Keeps one Gson instance for the whole app; every gson() call returns that same object.
 */
package li.yapp.sdk.core.util

import com.google.gson.Gson

object YLGsonUtil {
    private val gson = Gson()

    fun gson(): Gson = gson
}
