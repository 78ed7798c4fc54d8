/*
 * Calls the diary server's Retrofit endpoints for the signed-in pupil. Every public call goes
 * through request, which turns any exception into null. When a NavController was given, request
 * also opens the fatal error screen on the main thread. The periods answer is also kept for a day
 * in the Room-backed CacheRepository, with one entry for each pupil.
 */
package com.alex.materialdiary.sys.net

import android.content.Context
import androidx.navigation.NavController
import androidx.preference.PreferenceManager
import com.alex.materialdiary.MyApplication
import com.alex.materialdiary.NavGraphDirections
import com.alex.materialdiary.sys.adapters.toText
import com.alex.materialdiary.sys.net.database.CacheRepository
import com.alex.materialdiary.sys.net.models.ApiResponse
import com.alex.materialdiary.sys.net.models.periods.Period
import com.alex.materialdiary.sys.net.models.periods.SchoolPeriod
import com.google.gson.reflect.TypeToken
import com.soldario.caching.TimePolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.LocalDate

/**
 * The pupil's requests to the diary server. A failed request returns null and, when a
 * NavController was given, opens the fatal error screen.
 */
class PskoveduApi private constructor(private val context: Context, private val navController: NavController?) {

    /**
     * The signed-in pupil's GUID, saved in the default preferences.
     */
    val guid: String
        get() = PreferenceManager.getDefaultSharedPreferences(context).getString("guid", "") ?: ""

    /**
     * Looked up from PskoveduClient on every use.
     */
    private val endpoints get() = PskoveduClient.getEndpoints(context)

    /**
     * Exceptions from call do not reach the caller; the caller learns of a failure only from the
     * null.
     */
    private suspend fun <T> request(call: suspend () -> T): T? = try {
        call()
    } catch (e: Exception) {
        navController?.let {
            // Requests run on IO, but navigation has to happen on the main thread.
            withContext(Dispatchers.Main) { it.navigate(NavGraphDirections.toFatalError(e.toString())) }
        }
        null
    }

    suspend fun getDay(date: String = LocalDate.now().toText()) = request { endpoints.getDay(guid, date) }

    /**
     * Periods change once a year, so a successful answer is kept for a day in the response cache.
     */
    suspend fun getCachedPeriods(): ApiResponse<List<SchoolPeriod>>? {
        // Null when the application or its database is missing. Then nothing is read or stored,
        // and every call goes to the server.
        val cache = MyApplication.instance?.db?.let { CacheRepository(it.cacheDao()) }
        // The anonymous TypeToken keeps the generic arguments Gson needs to rebuild
        // ApiResponse<List<SchoolPeriod>>.
        val type = object : TypeToken<ApiResponse<List<SchoolPeriod>>>() {}.type
        @Suppress("UNCHECKED_CAST")
        (cache?.get("periods", type, guid) as ApiResponse<List<SchoolPeriod>>?)?.let { return it }
        val periods = request { endpoints.getPeriods(guid) }
        // Only an answer with success true is stored, for 86,400,000 ms (24·60·60·1000). Absolute
        // means that reads do not extend this time.
        if (periods?.success == true) cache?.set("periods", periods, 24 * 60 * 60 * 1000L, TimePolicy.Absolute, guid)
        return periods
    }

    /**
     * first is the answer, null when the request failed; second is the failure's text.
     */
    suspend fun getPeriodMarks(start: String, end: String): Pair<ApiResponse<List<Period>>?, String?> {
        var failure: String? = null
        val marks = request {
            // The failure text is captured and the exception rethrown. request therefore still
            // returns null and opens the error screen.
            runCatching { endpoints.getPeriodMarks(guid, start, end) }.onFailure { failure = it.toString() }.getOrThrow()
        }
        return Pair(marks, failure)
    }

    suspend fun getLastMarks() = request { endpoints.getLastMarks(guid) }

    suspend fun getNews() = request { endpoints.getNews() }

    companion object {
        /**
         * Holds the application context, so the instance never keeps an activity alive. With no
         * NavController, failures only return null.
         */
        fun getInstance(context: Context) = PskoveduApi(context.applicationContext, null)

        fun getInstance(context: Context, navController: NavController) =
            PskoveduApi(context.applicationContext, navController)
    }
}
