/*
 * Tests the checklist screen, which lists the next day's lessons with their homework and stores
 * the ticked state through AdlemxClient against the stub server. Each test starts MainActivity on
 * a fresh stub. open navigates to to_check_list with a date argument and returns the row views
 * once the RecyclerView holds the expected count; stored reads back the checklist the stub keeps
 * for the tuesday date. The tests cover building, ticking and reopening the list, a lesson without
 * homework, a reply that arrives after the screen is gone, and the two error messages.
 */
package com.alex.materialdiary

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.alex.materialdiary.sys.net.AdlemxClient
import com.alex.materialdiary.sys.net.models.check_list.Lesson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubServer

/**
 * The screen is opened for a fixed date, so "tomorrow" is the same weekday whatever the real date.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class ChecklistTest {
    private lateinit var stub: StubServer
    private lateinit var activity: MainActivity
    /**
     * monday is passed to the screen as its date; tuesday is the day whose lessons and stored
     * checklist are checked.
     */
    private val monday = "08.09.2025"
    private val tuesday = "09.09.2025"
    /**
     * Tomorrow's subjects in the order the rows show them. Its size is the default row count for
     * open.
     */
    private val subjects = listOf("Геометрия", "Литература", "Биология", "Химия", "Английский язык", "Информатика")

    @Before
    fun setUp() {
        stub = freshStub()
        activity = startMain().get()
    }

    @After
    fun tearDown() = closeActivities()

    /** Opens the checklist for the day after [date] and returns its rows once shown. */
    private fun open(date: String, rows: Int = subjects.size): List<View> {
        activity.findNavController(R.id.nav_host_fragment_content_main).navigate(R.id.to_check_list, bundleOf("date" to date))
        // A lambda rather than a value, so the view is looked up again on every poll; it is null
        // until the fragment is shown.
        val list = { activity.findViewById<RecyclerView?>(R.id.recycler_view) }
        waitUntil { list()?.childCount == rows }
        return (0 until rows).map { list()!!.getChildAt(it) }
    }

    private fun View.box() = findViewById<CheckBox>(R.id.checkBox)

    /**
     * runBlocking makes the service read synchronous on the test thread, and the result is
     * compared with Lesson(name, done) values.
     */
    private fun stored() = runBlocking { AdlemxClient.getEndpoints().getChecklist(stub.guid(), tuesday).lessons }

    @Test
    fun buildsTomorrowsListFromHomeworkAndStoresIt() {
        val rows = open(monday)
        assertEquals("На 09.09", activity.findViewById<TextView>(R.id.date).text.toString())
        assertEquals(subjects, rows.map { it.box().text.toString() })
        assertEquals("§54, № 483, 484", rows[0].findViewById<TextView>(R.id.text).text.toString())
        // A fresh list starts with every box unchecked and is already stored before any tap, so
        // stored matches all-false.
        assertEquals(List(6) { false }, rows.map { it.box().isChecked })
        assertEquals(subjects.map { Lesson(it, false) }, stored())
    }

    @Test
    fun tickedRowIsStoredAndShownOnReopen() {
        // Ticks the second row, so only Литература's done flag should become true.
        open(monday)[1].box().performClick()
        val expected = subjects.map { Lesson(it, it == "Литература") }
        // The tick is saved asynchronously, so the test polls stored instead of checking straight
        // after the click.
        waitUntil { stored() == expected }

        // Leaving and reopening builds the screen anew, so the checked boxes must come from the
        // stored state.
        activity.onBackPressedDispatcher.onBackPressed()
        val rows = open(monday)
        assertEquals(expected.map { it.done }, rows.map { it.box().isChecked })
        assertEquals("Прочитать главы 5-7", rows[1].findViewById<TextView>(R.id.text).text.toString())
    }

    @Test
    fun reopenedListKeepsEachLessonsHomeworkWhenOneHasNone() {
        // Clears Литература's homework, which leaves five rows. The test then checks that every
        // subject keeps the same homework text after a reopen.
        stub.setLesson(tuesday, "Литература", "", null)
        val homework = { rows: List<View> -> rows.map { it.box().text.toString() to it.findViewById<TextView>(R.id.text).text.toString() } }
        val first = homework(open(monday, rows = 5))
        assertEquals(subjects - "Литература", first.map { it.first })

        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(first, homework(open(monday, rows = 5)))
    }

    @Test
    fun answerAfterTheScreenIsLeftIsDropped() {
        val errors = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Uncaught exceptions from any thread are collected instead of crashing the run, so a
        // failure while handling the late reply shows up in errors.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }
        try {
            // The stub answers nothing while its lock is held, so the screen is left first.
            synchronized(stub) {
                activity.findNavController(R.id.nav_host_fragment_content_main).navigate(R.id.to_check_list, bundleOf("date" to monday))
                shadowOf(Looper.getMainLooper()).idle()
                activity.onBackPressedDispatcher.onBackPressed()
                shadowOf(Looper.getMainLooper()).idle()
            }
            // Worked: 50 rounds of 20 ms give the held-back reply about a second to arrive and be
            // handled on the main looper.
            repeat(50) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        } finally {
            // Restored in finally, so later tests get the normal handler even if this one throws.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(listOf<Throwable>(), errors)
    }

    @Test
    fun noLessonsAndServiceDownShowTheirMessages() {
        val message = { activity.findViewById<TextView?>(R.id.error_msg) }
        // A date whose next day has no lessons gives zero rows and the no-lessons message.
        open("13.09.2025", rows = 0)
        waitUntil { message()?.visibility == View.VISIBLE }
        assertEquals("Завтра нет уроков", message()!!.text.toString())

        // With the service down, the usual date also gives no rows, and the service-down message
        // appears instead.
        stub.adlemxDown = true
        activity.onBackPressedDispatcher.onBackPressed()
        open(monday, rows = 0)
        waitUntil { message()?.visibility == View.VISIBLE }
        assertEquals("К сожалению сейчас этот сервис не работает", message()!!.text.toString())
    }
}
