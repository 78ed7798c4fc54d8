/*
 * Starts MainActivity under Robolectric and checks start-up and navigation. Home must be the first
 * screen, the notification channels must exist and exactly one update work must be enqueued. The
 * "navigate" extra must work both on a start and on a new intent, each row of the Other screen
 * must open its screen, and the settings switches must change how the network clients are built.
 * StubServer is reset before each test, and started activities are destroyed after it.
 */
package com.alex.materialdiary

import android.content.Intent
import android.widget.LinearLayout
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.alex.materialdiary.sys.net.PskoveduApi
import com.alex.materialdiary.sys.net.PskoveduClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StubServer

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var stub: StubServer
    private val app get() = ApplicationProvider.getApplicationContext<MyApplication>()

    @Before
    fun setUp() {
        stub = freshStub()
    }

    @After
    fun tearDown() = closeActivities()

    /**
     * Goes through startMain so that closeActivities ends the activity after the test.
     */
    private fun start(intent: Intent = Intent(app, MainActivity::class.java)) =
        startMain(intent)

    private fun MainActivity.destination() = findNavController(R.id.nav_host_fragment_content_main).currentDestination!!.id

    @Test
    fun startsOnHomeWithChannelsAndWork() {
        val activity = start().get()
        assertEquals(R.id.HomeFragment, activity.destination())
        val notifications = NotificationManagerCompat.from(app)
        assertNotNull(notifications.getNotificationChannel("marks"))
        assertNotNull(notifications.getNotificationChannel("kr"))
        // Exactly one entry shows that start-up enqueues "diary_update" as unique work and never
        // adds a second copy.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("diary_update").get().size)
    }

    @Test
    fun navigateExtraOpensScreen() {
        val controller = start(Intent(app, MainActivity::class.java).putExtra("navigate", "marks"))
        assertEquals(R.id.MarksFragment, controller.get().destination())
        // newIntent delivers the extra to the running activity, which must switch screens without
        // being recreated.
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("navigate", "diary"))
        assertEquals(R.id.DiaryFragment, controller.get().destination())
    }

    @Test
    fun otherRowsOpenTheirScreens() {
        val activity = start().get()
        val navController = activity.findNavController(R.id.nav_host_fragment_content_main)
        val expected = listOf(R.id.KrFragment, R.id.ChecklistFragment, R.id.EskudFragment, R.id.AverageFragment)
        expected.forEachIndexed { index, destination ->
            navController.navigate(R.id.to_other)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            activity.findViewById<LinearLayout>(R.id.oth_list_view).getChildAt(index).performClick()
            assertEquals(destination, activity.destination())
        }
    }

    @Test
    fun settingsSwitchesChangeTheClient() {
        val activity = start().get()
        shadowOf(activity).clickMenuItem(R.id.action_settings)
        // The settings menu item starts SettingsActivity through an intent that Robolectric
        // records, and the activity is built from that intent.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.settings) as SettingsActivity.SettingsFragment
        // Toggled as a user tap would do it, so the preference framework stores the new value.
        fragment.findPreference<androidx.preference.SwitchPreferenceCompat>("useHoneyPot")!!.performClick()

        // The clients are process-wide and built once, so they are cleared and rebuilt with the
        // new setting; the next request's User-Agent is what StubServer saw last.
        resetClients()
        assertEquals(true, runBlocking { PskoveduApi.getInstance(app).getNews() }?.success)
        assertEquals("Example Team", stub.lastUserAgent)

        // commit, not apply, so the value is written before resetClients runs and the next
        // getClient reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("useDemoBackend", true).commit()
        resetClients()
        assertEquals("https://diary.example/api/demo/", PskoveduClient.getClient(app).baseUrl().toString())
    }
}
