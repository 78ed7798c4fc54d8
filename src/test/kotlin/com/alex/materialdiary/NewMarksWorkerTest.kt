/*
 * Runs DiaryUpdateWorker through the test WorkManager after a mark is added on StubServer. It
 * checks the notification the worker posts, that a second run posts nothing more, and that tapping
 * the notification opens Marks. The stored "notify_hash" preference changing is read as the sign
 * that a run has finished.
 */
package com.alex.materialdiary

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.alex.materialdiary.sys.DiaryPreferences
import com.alex.materialdiary.workers.DiaryUpdateWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StubServer

@RunWith(RobolectricTestRunner::class)
class NewMarksWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<MyApplication>()
    private val notifications
        get() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
    private lateinit var stub: StubServer

    @Before
    fun setUp() {
        stub = freshStub()
        // Granted so the runtime notification permission of newer API levels doesn't stop the
        // post.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() = closeActivities()

    // The test WorkManager runs the work at once.
    private fun runWorker() {
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequestBuilder<DiaryUpdateWorker>().build())
    }

    @Test
    fun newMarkAfterMarksWereSeenIsNotifiedOnceAndOpensMarks() {
        // Opening Marks first is the step the second test leaves out: with it the new mark is
        // notified, without it nothing is.
        openMarks()
        val (date, subject) = lessonInCurrentPeriod()
        stub.addMark(subject, date, 4)

        val seenHash = DiaryPreferences(context).getInt("notify_hash")
        runWorker()
        // Both conditions are awaited, since the notification and the stored hash may appear in
        // either order.
        waitUntil { notifications.size == 1 && DiaryPreferences(context).getInt("notify_hash") != seenHash }
        val notification = notifications[0]
        assertEquals("Новые оценки", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("По предмету $subject выставлены новые оценки",
            notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Only one subject has a new mark here, and the count must show 1.
        assertEquals(1, notification.number)

        runWorker()
        // The same differences end the run without a trace, so it is given time to post wrongly.
        Thread.sleep(1500)
        assertEquals(1, notifications.size)

        // The shadow keeps the intent the PendingIntent wraps, so the tap is replayed by starting
        // MainActivity with that intent.
        val intent = shadowOf(notification.contentIntent).savedIntent
        val activity = startMain(intent).get()
        waitUntil {
            activity.findNavController(R.id.nav_host_fragment_content_main).currentDestination?.id == R.id.MarksFragment
        }
    }

    @Test
    fun nothingIsPostedWhenNoMarksWereSeenYet() {
        val (date, subject) = lessonInCurrentPeriod()
        stub.addMark(subject, date, 4)
        runWorker()
        // A hash other than 0 shows the worker has run; only then does an empty list prove that
        // nothing was posted.
        waitUntil { DiaryPreferences(context).getInt("notify_hash") != 0 }
        assertTrue(notifications.isEmpty())
    }
}
