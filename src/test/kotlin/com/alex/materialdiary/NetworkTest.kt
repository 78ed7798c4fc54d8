/*
 * Calls PskoveduApi and CacheRepository directly, without any screen. It checks the answers
 * StubServer gives for a day, for the periods and for a week's marks, and what the API returns
 * once the server drops connections. It also checks the cache's expiry policies, its regions and
 * how a failed store is reported.
 */
package com.alex.materialdiary

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.alex.materialdiary.sys.adapters.toText
import com.alex.materialdiary.sys.net.PskoveduApi
import com.alex.materialdiary.sys.net.database.AppDatabase
import com.alex.materialdiary.sys.net.database.CacheRepository
import com.soldario.caching.CacheException
import com.soldario.caching.TimePolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    private val app get() = ApplicationProvider.getApplicationContext<MyApplication>()

    @Test
    fun dayPeriodsAndMarksInRange() = runBlocking(Dispatchers.IO) {
        freshStub()
        val api = PskoveduApi.getInstance(app)
        // withDayOfWeek(1) is the Monday of the current week; six days later is its Sunday, which
        // must have no lessons.
        val monday = LocalDate.now().withDayOfWeek(1)
        val day = api.getDay(monday.toText())!!
        assertEquals("Алгебра", day.data!![0].subjectName)
        assertEquals("08:30", day.data!![0].lessonTimeBegin)
        assertEquals(0, api.getDay(monday.plusDays(6).toText())!!.data!!.size)

        val periods = api.getCachedPeriods()!!.data!!
        assertEquals(4, periods.size)
        val week = api.getPeriodMarks(monday.minusWeeks(1).toText(), monday.minusDays(1).toText()).first!!.data!!
        assertEquals(10, week.size)
    }

    @Test
    fun failedRequestReturnsNullAndCacheAnswersWhenDown() = runBlocking(Dispatchers.IO) {
        val stub = freshStub()
        val api = PskoveduApi.getInstance(app)
        // Fetched while the server still answers, so a cached copy exists for the dropped request
        // below.
        val news = api.getNews()!!
        // From here StubServer closes every diary connection unanswered. News must equal the
        // earlier answer, last marks give null, and the period-marks pair has a null first and a
        // non-empty second.
        stub.pskoveduDrop = true
        assertEquals(news, api.getNews())
        assertNull(api.getLastMarks())
        val marks = api.getPeriodMarks("01.09.2000", "02.09.2000")
        assertNull(marks.first)
        assertTrue(marks.second!!.isNotEmpty())
    }

    @Test
    fun cacheExpiresAbsoluteAndSliding() = runBlocking(Dispatchers.IO) {
        val cache = CacheRepository(app.db!!.cacheDao())
        // Both entries get a lifetime of 300. Three 150 ms pauses add up to 450 ms, past that
        // lifetime. The sliding entry survives because each refresh restarts it, while the
        // absolute one lapses.
        cache.set("absolute", "a", 300, TimePolicy.Absolute)
        cache.set("sliding", "s", 300, TimePolicy.Sliding)
        cache.set("forever", listOf(1, 2))
        repeat(3) {
            Thread.sleep(150)
            assertTrue(cache.refresh("sliding"))
        }
        assertNull(cache.get("absolute", String::class.java))
        assertEquals("s", cache.get("sliding", String::class.java))
        // 400 ms with no refresh outlasts the sliding lifetime too, so refresh now reports false.
        Thread.sleep(400)
        assertFalse(cache.refresh("sliding"))
        // Stored with no lifetime, it stays; read back as a raw List, its numbers come back as
        // Double.
        assertEquals(listOf(1.0, 2.0), cache.get("forever", List::class.java))
    }

    @Test
    fun cacheRegionsAndClear() = runBlocking(Dispatchers.IO) {
        val cache = CacheRepository(app.db!!.cacheDao())
        // The same key in two regions gives two separate entries; remove, clearRegion and clear
        // each reach only their own scope.
        cache.set("k", 1, region = "one")
        cache.set("k", 2, region = "two")
        cache.set("other", 3, region = "two")
        assertEquals(1, cache.get("k", Int::class.java, "one"))
        cache.remove("k", "two")
        assertNull(cache.get("k", Int::class.java, "two"))
        cache.clearRegion("one")
        assertNull(cache.get("k", Int::class.java, "one"))
        assertEquals(3, cache.get("other", Int::class.java, "two"))
        cache.clear()
        assertNull(cache.get("other", Int::class.java, "two"))
    }

    @Test(expected = CacheException::class)
    fun cacheStoreFailureIsCacheException() = runBlocking(Dispatchers.IO) {
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        // Dropping the table makes the underlying write fail, and set must report that as
        // CacheException.
        db.openHelper.writableDatabase.execSQL("DROP TABLE cache")
        CacheRepository(db.cacheDao()).set("k", 1)
    }
}
