/*
 * Tests the KR screen and the daily notification work. setUp fixes joda's clock at noon of a
 * Monday and grants notification permission, and tearDown restores the clock. The stub's setLesson
 * puts homework and topic text on tomorrow's lessons, and the screen groups them into kinds by
 * keyword. KRWorkManager schedules unique periodic work whose worker posts a notification counting
 * the subjects that have tests.
 */
package com.alex.materialdiary

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.alex.materialdiary.utils.KRWorkManager
import com.alex.materialdiary.workers.KRNotifyWorker
import java.util.concurrent.TimeUnit
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubServer

/**
 * The app's clock (joda) is set to a Monday, so tomorrow is a school day on every day of the week.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class KrTest {
    private lateinit var stub: StubServer
    private val app get() = ApplicationProvider.getApplicationContext<MyApplication>()
    /**
     * Must be the day after the fixed clock's date, because both the screen and the worker look at
     * tomorrow.
     */
    private val tomorrow = "09.09.2025"
    /**
     * A getter, so each read takes the shadow of the current application's NotificationManager.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun setUp() {
        stub = freshStub()
        // The start of that day plus 12 hours gives noon as epoch millis.
        DateTimeUtils.setCurrentMillisFixed(LocalDate(2025, 9, 8).toDateTimeAtStartOfDay().plusHours(12).millis)
        // Granted so the worker is allowed to post, and its notifications reach the shadow
        // NotificationManager.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        closeActivities()
        DateTimeUtils.setCurrentMillisSystem()
    }

    private fun openKr(): MainActivity {
        val activity = startMain().get()
        activity.findNavController(R.id.nav_host_fragment_content_main).navigate(R.id.to_kr)
        return activity
    }

    @Test
    fun listsTomorrowsTestsWithTheirKinds() {
        stub.setLesson(tomorrow, "Геометрия", "Контрольная работа", null)
        // The fourth argument is topic text. Химия's keyword appears there, not in its homework.
        stub.setLesson(tomorrow, "Химия", "§7", "Проверочная работа: строение атома")
        stub.setLesson(tomorrow, "Информатика", "Повторить §2, тест", null)
        val activity = openKr()
        waitUntil { activity.findViewById<RecyclerView?>(R.id.krs)?.childCount == 3 }
        val list = activity.findViewById<RecyclerView>(R.id.krs)
        val rows = (0 until 3).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.LessonName).text.toString() to it.findViewById<TextView>(R.id.InfoText).text.toString()
        }
        // Case does not matter, and the strongest kind wins while every keyword found is listed.
        assertEquals(
            listOf(
                "Геометрия" to "Контрольная работа (контрольн)",
                "Химия" to "Самостоятельная или проверочная работа (проверочн)",
                "Информатика" to "Самостоятельная или проверочная работа (повтор, тест)"
            ), rows
        )
        // textView4 is the empty-state view, and it is hidden while tests are listed.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.textView4).visibility)
    }

    @Test
    fun dayWithoutTestsShowsNone() {
        val activity = openKr()
        // With no keyword in tomorrow's lessons, the empty-state view appears and the list has no
        // rows.
        waitUntil { activity.findViewById<View?>(R.id.textView4)?.visibility == View.VISIBLE }
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.krs).childCount)
    }

    @Test
    fun dailyWorkPostsTomorrowsSubjectCount() {
        stub.setLesson(tomorrow, "Геометрия", "контрольная работа", null)
        stub.setLesson(tomorrow, "Химия", null, "самостоятельная работа")
        val workManager = WorkManager.getInstance(app)
        KRWorkManager().start(app)
        // Starting twice must leave a single work item under the unique name kr_notify with the
        // same id, so a repeat start neither adds nor replaces it.
        val first = workManager.getWorkInfosForUniqueWork("kr_notify").get().single()
        KRWorkManager().start(app)
        val work = workManager.getWorkInfosForUniqueWork("kr_notify").get().single()
        assertEquals(first.id, work.id)
        // Worked: one day is 24 × 60 × 60 × 1000 = 86,400,000 ms.
        assertEquals(TimeUnit.DAYS.toMillis(1), work.periodicityInfo!!.repeatIntervalMillis)

        // The test driver marks the period as elapsed, so the periodic work runs now.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setPeriodDelayMet(work.id)
        waitUntil { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.allNotifications.single()
        assertEquals("kr", notification.channelId)
        val text = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
        // Two subjects carry test keywords, so the text counts 2.
        assertTrue(text, text.contains("2 предметам"))
    }

    @Test
    fun workHasPostedByTheTimeItEnds() {
        stub.setLesson(tomorrow, "Геометрия", "контрольная работа", null)
        // No wait follows the enqueue, so the notification must already be there once result.get()
        // returns.
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(KRNotifyWorker::class.java)).result.get()
        assertEquals(1, notifications.allNotifications.size)
    }

    @Test
    fun workPostsNothingForDayWithoutTests() {
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(KRNotifyWorker::class.java)).result.get()
        // Waits until the stub has recorded a user agent, which means a request from the worker
        // has reached it.
        waitUntil { stub.lastUserAgent != null }
        // The looper runs a while, so that a wrong notification would show.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
