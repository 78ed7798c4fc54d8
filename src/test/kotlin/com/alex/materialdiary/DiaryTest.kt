/*
 * Tests the Diary screen against the stub: the lesson list for a day, switching days in the week
 * pager, the no-lessons message, and the note flow in the lesson sheet. openDiary fixes joda's
 * clock at noon of the given day before starting MainActivity, so that day is the screen's today;
 * tearDown puts the system clock back. The helpers read rows only after the adapter and the layout
 * agree on the count, and they read a hidden TextView as null. Notes are checked both on screen
 * and directly in the stub's notes service over HTTP.
 */
package com.alex.materialdiary

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.alex.materialdiary.sys.adapters.PagerVH
import com.alex.materialdiary.ui.fragments.DiaryFragment
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer

/**
 * The clock is set to a day of last week, so its marks and absences are in and the weekday is fixed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class DiaryTest {
    private lateinit var stub: StubServer
    private val app get() = ApplicationProvider.getApplicationContext<MyApplication>()
    /**
     * Monday of the previous week, computed from the real clock when the class is instantiated,
     * before any clock is fixed.
     */
    private val monday = LocalDate.now().minusWeeks(1).withDayOfWeek(1)

    @Before
    fun setUp() {
        stub = freshStub()
    }

    @After
    fun tearDown() {
        closeActivities()
        DateTimeUtils.setCurrentMillisSystem()
    }

    /** Opens the Diary with the clock at noon of [day]. */
    private fun openDiary(day: LocalDate): DiaryFragment {
        // Noon of the day in the default time zone, turned into epoch millis for joda's fixed
        // clock.
        DateTimeUtils.setCurrentMillisFixed(day.toLocalDateTime(LocalTime(12, 0)).toDateTime().millis)
        val activity = startMain().get()
        activity.findNavController(R.id.nav_host_fragment_content_main).navigate(R.id.to_diary)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        // Once navigation completes, the Diary is the primary navigation fragment. The test waits
        // for that before casting.
        waitUntil { host.childFragmentManager.primaryNavigationFragment is DiaryFragment }
        return host.childFragmentManager.primaryNavigationFragment as DiaryFragment
    }

    private fun Fragment.lessons(count: Int): List<View> {
        val list = requireView().findViewById<RecyclerView>(R.id.lessons)
        // Waits for both the adapter's item count and the laid-out children, since rows are then
        // read by child index.
        waitUntil { list.adapter?.itemCount == count && list.childCount == count }
        return (0 until count).map { list.getChildAt(it) }
    }

    /**
     * A hidden view yields null, so expected lists can use null for a lesson without homework or
     * absence.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else null }

    private fun View.marks() = findViewById<RecyclerView>(R.id.lesson_marks).let { marks ->
        (0 until marks.childCount).map { (marks.getChildAt(it).findViewById<TextView>(R.id.mark)).text.toString() }
    }

    @Test
    fun listsTheDayAndATapOnAnotherDayLoadsIt() {
        val diary = openDiary(monday)
        var rows = diary.lessons(6)
        assertEquals(listOf("Алгебра", "Русский язык", "История", "Английский язык", "Физика", "Физическая культура"),
            rows.map { it.text(R.id.lesson_name) })
        assertEquals("08:30 - 09:15\nСмирнова Елена Викторовна", rows[0].text(R.id.lesson_info))
        assertEquals(listOf("§21, № 512, 514", "Упр. 245", "§14, вопросы 1-4", "Стр. 54, упр. 3", "§42, задачи 1-3", null),
            rows.map { it.text(R.id.lesson_homework) })
        // On that Monday only the first and fifth lessons carry a mark.
        assertEquals(listOf(listOf("5"), listOf(), listOf(), listOf(), listOf("4"), listOf()), rows.map { it.marks() })
        assertEquals(List(6) { null }, rows.map { it.text(R.id.lesson_absence) })

        val pager = diary.requireView().findViewById<ViewPager2>(R.id.datePickerPager)
        // The pager's first child is its internal RecyclerView, and the day views of the week come
        // from the PagerVH binding.
        val week = ((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(50) as PagerVH).binding
        val gray = app.getColor(R.color.gray)
        // A day counts as highlighted when its stroke colour is gray. Saturday is not among the
        // checked days.
        fun highlighted() = listOf(week.MondayDay, week.TuesdayDay, week.WednesdayDay, week.ThursdayDay, week.FridayDay, week.SundayDay)
            .map { it.strokeColorStateList?.defaultColor == gray }
        // Thursday's label must be the day of month three days after monday, which shows that the
        // page is the fixed week.
        assertEquals(monday.plusDays(3).dayOfMonth.toString(), week.ThursdayText.text.toString())
        assertEquals(listOf(true, false, false, false, false, false), highlighted())

        // Tapping another day reloads the list for that day and moves the highlight to it.
        week.ThursdayDay.performClick()
        rows = diary.lessons(6)
        assertEquals("Русский язык", rows[0].text(R.id.lesson_name))
        assertEquals(listOf(listOf(), listOf(), listOf(), listOf("5"), listOf(), listOf()), rows.map { it.marks() })
        // The fifth lesson of that day shows the absence mark Н.
        assertEquals(listOf(null, null, null, null, "Н", null), rows.map { it.text(R.id.lesson_absence) })
        assertEquals(listOf(false, false, false, true, false, false), highlighted())
    }

    @Test
    fun aDayWithoutLessonsSaysSo() {
        // Six days after monday is Sunday, which has no lessons.
        val diary = openDiary(monday.plusDays(6))
        val message = diary.requireView().findViewById<TextView>(R.id.error_msg)
        waitUntil { message.visibility == View.VISIBLE }
        assertEquals("Уроков нет", message.text.toString())
    }

    /** The pupil's notes of a lesson as the notes service holds them. */
    private fun stubNotes(lesson: String) = (URL(stub.adlemxUrl() + "notes/" + lesson).openConnection() as HttpURLConnection).run {
        setRequestProperty("DiaryId", stub.guid())
        JsonParser.parseString(inputStream.use { it.reader().readText() }).asJsonArray.map { it.asJsonObject["text"].asString }
    }

    private inline fun <reified T : DialogFragment> FragmentManager.sheet(tag: String): T {
        // A sheet counts as ready only when it is added, has a view and is not being removed. This
        // keeps a closing sheet with the same tag from being picked.
        waitUntil { (findFragmentByTag(tag) as? T)?.let { it.isAdded && it.view != null && !it.isRemoving } == true }
        return findFragmentByTag(tag) as T
    }

    @Test
    fun notesAreAddedAfterConsentEditedAndDeleted() {
        val diary = openDiary(monday)
        diary.lessons(6)[0].findViewById<View>(R.id.lesson_item).performClick()
        val lesson = diary.childFragmentManager.sheet<DialogFragment>("lesson")
        val sheet = lesson.requireView()
        fun shown(id: Int) = sheet.findViewById<View>(id).visibility == View.VISIBLE
        val notes = sheet.findViewById<RecyclerView>(R.id.notes_recycle)
        fun noteTexts() = (0 until notes.childCount).map { notes.getChildAt(it).findViewById<TextView>(R.id.note).text.toString() }
        waitUntil { shown(R.id.add_note) }
        assertEquals(listOf("Алгебра", "08:30 - 09:15", "Смирнова Елена Викторовна", "Квадратные уравнения", "§21, № 512, 514", "5"),
            listOf(R.id.less_name, R.id.less_time, R.id.less_teacher, R.id.less_topic, R.id.less_homework, R.id.less_mark)
                .map { sheet.findViewById<TextView>(it).text.toString() })
        // Before any note exists, edit and delete are hidden, and so are card4 and card5.
        assertEquals(listOf(false, false, false, false), listOf(R.id.card4, R.id.card5, R.id.edit_note, R.id.delete_note).map(::shown))
        // The note key the stub uses: the day as dd.MM.yyyy followed by -1, here for the first
        // lesson.
        val guid = "${monday.toString("dd.MM.yyyy")}-1"

        // Add: the note sheet starts empty, which makes its save create the note, but only after consent.
        sheet.findViewById<View>(R.id.add_note).performClick()
        var note = lesson.childFragmentManager.sheet<DialogFragment>("note").requireView()
        assertEquals("", note.findViewById<EditText>(R.id.input).text.toString())
        note.findViewById<EditText>(R.id.input).setText("Повторить §21")
        note.findViewById<View>(R.id.save_button).performClick()
        // Saving a new note first asks for consent, and the stub holds no note until agree is
        // pressed.
        val consent = lesson.childFragmentManager.sheet<DialogFragment>("AdlemxPda")
        assertEquals(listOf<String>(), stubNotes(guid))
        consent.requireView().findViewById<View>(R.id.agree_button).performClick()
        waitUntil { noteTexts() == listOf("Повторить §21") }
        assertEquals(listOf("Повторить §21"), stubNotes(guid))
        // With a note present, add is hidden and edit and delete show. The note is public, so its
        // private icon is gone.
        assertEquals(listOf(false, true, true), listOf(R.id.add_note, R.id.edit_note, R.id.delete_note).map(::shown))
        assertEquals(View.GONE, notes.getChildAt(0).findViewById<View>(R.id.private_icon).visibility)

        // Edit: the sheet holds the own note's text and flag, and saves it as a private one.
        sheet.findViewById<View>(R.id.edit_note).performClick()
        note = lesson.childFragmentManager.sheet<DialogFragment>("note").requireView()
        assertEquals("Повторить §21", note.findViewById<EditText>(R.id.input).text.toString())
        // The switch is on for the public note and is turned off to save the note as private.
        note.findViewById<MaterialSwitch>(R.id.public_switch).apply { assertEquals(true, isChecked) }.isChecked = false
        note.findViewById<EditText>(R.id.input).setText("Повторить §21 и §22")
        note.findViewById<View>(R.id.save_button).performClick()
        // Waits for both the new text and the private icon, because the row changes only after the
        // save completes.
        waitUntil { noteTexts() == listOf("Повторить §21 и §22") && notes.getChildAt(0).findViewById<View>(R.id.private_icon).visibility == View.VISIBLE }
        assertEquals(listOf("Повторить §21 и §22"), stubNotes(guid))

        // Deleting returns to the no-note state, both on screen and in the stub.
        sheet.findViewById<View>(R.id.delete_note).performClick()
        waitUntil { shown(R.id.add_note) }
        assertEquals(listOf<String>(), noteTexts())
        assertEquals(listOf<String>(), stubNotes(guid))
        assertEquals(listOf(false, false), listOf(R.id.edit_note, R.id.delete_note).map(::shown))
    }
}
