/*
 * Drives the Marks screen of MainActivity under Robolectric against StubServer data and checks its
 * period chips and subject cards, then tests MarksInPeriodAdapter and the MarksTranslator helpers
 * on their own. The top-level helpers are shared with NewMarksWorkerTest. lessonInCurrentPeriod
 * fixes the joda clock and returns a day and subject for a test to add a mark to. openMarks starts
 * the activity on that screen and waits for its list, and cards and stubRows give the shown cards
 * and the server's rows to compare. The joda clock and the default locale are process-wide, so
 * freshStub and tearDown put both back around each test.
 */
package com.alex.materialdiary

import android.content.Intent
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.alex.materialdiary.databinding.MarkGroupItemBinding
import com.alex.materialdiary.sys.adapters.MarksInPeriodAdapter
import com.alex.materialdiary.sys.net.PskoveduApi
import com.alex.materialdiary.sys.net.models.periods.MarkValue
import com.alex.materialdiary.sys.net.models.periods.Period
import com.alex.materialdiary.sys.net.models.periods.SchoolPeriod
import com.alex.materialdiary.utils.MarksTranslator
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import java.text.DecimalFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer

/**
 * A getter, not a stored value, so each access asks for the current test's application;
 * Robolectric creates a new one for every test.
 */
private val app get() = ApplicationProvider.getApplicationContext<MyApplication>()
/**
 * Formats a date the way the API writes days, so it can be compared with SchoolPeriod.dateBegin
 * and passed to getDay.
 */
private fun LocalDate.text() = toString("dd.MM.yyyy")

internal fun openMarks(): MainActivity {
    val intent = Intent(app, MainActivity::class.java).putExtra("navigate", "marks")
    val activity = startMain(intent).get()
    // Polls the main looper until the Marks screen's list has an adapter, the point from which the
    // tests read its cards.
    waitUntil { marksList(activity)?.adapter != null }
    return activity
}

/** The shown screen's view (Home's list has the id "marks" too). */
internal fun screen(activity: MainActivity): View? = activity.supportFragmentManager
    .findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager.primaryNavigationFragment?.view

/**
 * Searched under the shown screen rather than the whole activity, so Home's list with the same id
 * is never found instead.
 */
internal fun marksList(activity: MainActivity) = screen(activity)?.findViewById<RecyclerView>(R.id.marks)

/**
 * Binds only the children the RecyclerView has laid out, not every item of its adapter.
 */
internal fun cards(activity: MainActivity): List<MarkGroupItemBinding> {
    val list = marksList(activity)!!
    return (0 until list.childCount).map { MarkGroupItemBinding.bind(list.getChildAt(it)) }
}

/**
 * The API functions suspend, so they are run blocking on the IO dispatcher; the !! makes a missing
 * cached answer fail the test at once.
 */
internal fun periods(): List<SchoolPeriod> =
    runBlocking(Dispatchers.IO) { PskoveduApi.getInstance(app).getCachedPeriods()!!.data!! }

/**
 * Reads the fetched answer (first of the pair) for the whole period, the rows the Marks cards are
 * checked against.
 */
internal fun stubRows(period: SchoolPeriod): List<Period> =
    runBlocking(Dispatchers.IO) { PskoveduApi.getInstance(app).getPeriodMarks(period.dateBegin, period.dateEnd).first!!.data!! }

/**
 * The app's clock is set into the latest period that has begun (the stub shows marks up to the
 * real today), at its latest day with lessons; returns that day and its first subject.
 */
internal fun lessonInCurrentPeriod(): Pair<String, String> {
    val today = LocalDate.now()
    val formatter = DateTimeFormat.forPattern("dd.MM.yyyy")
    // Takes the last period in list order whose begin is not after the real today, so periods are
    // expected in date order; a period starting tomorrow is skipped.
    val period = periods().last { !LocalDate.parse(it.dateBegin, formatter).isAfter(today) }
    // Starts from the period's end or today, whichever is earlier: for a period ending next month,
    // the walk starts today.
    var day = LocalDate.parse(period.dateEnd, formatter).let { if (it.isBefore(today)) it else today }
    // Walks back one day at a time until a day has lessons; nothing bounds the walk, so the data
    // needs such a day at or before the start.
    while (true) {
        val lessons = runBlocking(Dispatchers.IO) { PskoveduApi.getInstance(app).getDay(day.text())!!.data!! }
        if (lessons.isNotEmpty()) {
            // Noon of the found day becomes the fixed joda clock, so the app treats that day as
            // today; freshStub puts the system clock back.
            DateTimeUtils.setCurrentMillisFixed(day.toDateTimeAtStartOfDay().plusHours(12).millis)
            // Returns the first lesson's subject because StubServer.addMark needs a subject taught
            // that day to find its lesson number.
            return Pair(day.text(), lessons[0].subjectName!!)
        }
        day = day.minusDays(1)
    }
}

/**
 * The tall qualifier gives the RecyclerViews room to lay out every card and every mark at once,
 * which cards and assertCards rely on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1200dp-h4000dp")
class MarksTest {
    private lateinit var stub: StubServer
    /**
     * Saved before setUp changes it, so tearDown can give the next test the JVM's own default
     * back.
     */
    private val locale = Locale.getDefault()

    @Before
    fun setUp() {
        stub = freshStub()
        // US makes the decimal separator a point, both for the app's averages and for
        // DecimalFormat in assertCards, and gives the "4.50" the adapter test expects.
        Locale.setDefault(Locale.US)
    }

    @After
    fun tearDown() {
        closeActivities()
        Locale.setDefault(locale)
    }

    /**
     * The ChipGroup's checked chip; with none checked the id is View.NO_ID, findViewById gives
     * null, and the caller fails.
     */
    private fun checkedChip(activity: MainActivity) =
        activity.findViewById<ChipGroup>(R.id.periods).let { it.findViewById<Chip>(it.checkedChipId) }

    /** Every card against the stub's rows of the period: subject, marks in order, average. */
    private fun assertCards(activity: MainActivity, period: SchoolPeriod) {
        // groupBy keeps the order in which subjects first appear in the server's rows, which is
        // the order the cards must show.
        val expected = stubRows(period).groupBy { it.subjectName }
        val cards = cards(activity)
        assertEquals(expected.keys.toList(), cards.map { it.MarksLessonName.text.toString() })
        for (card in cards) {
            val rows = expected[card.MarksLessonName.text.toString()]!!
            // The plain average of the values, formatted with two decimals: marks 5, 4 and 2
            // average 3.666… and must read 3.67.
            val average = rows.map { it.markValue!!.value }.average()
            assertEquals(DecimalFormat("#0.00").format(average), card.MarksAverage.text.toString())
            val marks = card.marksRecycle
            // Each mark's short name is joined with its date string, so value, date and order are
            // checked in one comparison.
            assertEquals(rows.map { it.markValue!!.shortName + it.date },
                (0 until marks.childCount).map { i ->
                    marks.getChildAt(i).let {
                        it.findViewById<TextView>(R.id.mark).text.toString() +
                            it.findViewById<TextView>(R.id.date_of_mark).text
                    }
                })
        }
    }

    @Test
    fun marksScreenShowsTheCurrentPeriodBySubject() {
        // Fixes the clock inside the current period and adds a mark on that day, so the period has
        // at least one mark to show.
        val (date, subject) = lessonInCurrentPeriod()
        stub.addMark(subject, date, 2)
        val activity = openMarks()
        // The expected chip is whichever period get_cur_period picks for the fixed clock; single
        // fails unless its dates match exactly one period.
        val (start, end) = MarksTranslator.get_cur_period(periods())
        val current = periods().single { it.dateBegin == start.text() && it.dateEnd == end.text() }
        assertEquals(current.name, checkedChip(activity).text.toString())
        // The hidden progress bar shows that loading has ended before the cards are compared.
        assertEquals(View.GONE, screen(activity)!!.findViewById<View>(R.id.progressBar).visibility)
        assertCards(activity, current)
    }

    @Test
    fun anotherChipShowsThatPeriodsMarks() {
        val activity = openMarks()
        val group = activity.findViewById<ChipGroup>(R.id.periods)
        val chips = (0 until group.childCount).map { group.getChildAt(it) as Chip }
        // One chip per period, in the order periods() returns them.
        assertEquals(periods().map { it.name }, chips.map { it.text.toString() })
        val index = chips.indexOf(checkedChip(activity))
        // Takes the chip before the checked one, or the next one when the first chip is checked,
        // so a different period is chosen whenever there are two or more.
        val other = chips[if (index > 0) index - 1 else index + 1]
        other.performClick()
        waitUntil { marksList(activity)!!.adapter != null }
        assertEquals(other, checkedChip(activity))
        assertCards(activity, periods().single { it.name == other.text.toString() })
    }

    @Test
    fun marksInPeriodAdapterColoursMarksAndShowsFinalsInGray() {
        // Themed so that inflated views resolve the app's attributes and colours as they do in the
        // activity.
        val context = ContextThemeWrapper(app, R.style.Theme_MaterialDiary)
        // Five ordinary marks with values 1 to 5, then one final row that has no MarkValue and a
        // final value of 4.5.
        val rows = (1..5).map { Period("g$it", "Алгебра", "0$it.09.2026", null, null, null, MarkValue("$it", it), null) } +
            Period("f", "Алгебра", "26.10.2026", null, null, null, null, 4.5)
        val adapter = MarksInPeriodAdapter(context, rows)
        // Expected per row: colours one to five for the marks and gray for the final, whose value
        // is shown with two decimals.
        val colours = listOf(R.color.one, R.color.two, R.color.three, R.color.four, R.color.five, R.color.gray)
        val texts = listOf("1", "2", "3", "4", "5", "4.50")
        for (i in rows.indices) {
            // A new holder for each row, so every binding starts from fresh views.
            val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
            adapter.onBindViewHolder(holder, i)
            assertEquals(texts[i], holder.mark.text.toString())
            assertEquals(rows[i].date, holder.date.text.toString())
            assertEquals(context.getColor(colours[i]), holder.mark.currentTextColor)
        }
    }

    @Test
    fun curPeriodIsTheOneHoldingTodayOrTheNearest() {
        val today = LocalDate.now()
        // Periods are given as day offsets from today, so the cases hold whatever the real date
        // is.
        fun period(from: Int, to: Int) = SchoolPeriod("p", today.plusDays(from).text(), today.plusDays(to).text())
        fun cur(vararg periods: SchoolPeriod) = MarksTranslator.get_cur_period(periods.toList()).map { it.text() }

        // Today lies inside (-5, 5), so that period is picked.
        assertEquals(listOf(today.minusDays(5).text(), today.plusDays(5).text()),
            cur(period(-60, -20), period(-5, 5), period(20, 60)))
        // A one-day period on today itself counts as holding today.
        assertEquals(listOf(today.text(), today.text()), cur(period(-9, -1), period(0, 0), period(1, 9)))
        // No period holds today: one ended 3 days ago and the other begins in 10, so the nearer,
        // past one is picked.
        assertEquals(listOf(today.minusDays(30).text(), today.minusDays(3).text()),
            cur(period(-30, -3), period(10, 40)))
        // Here the past one ended 10 days ago and the next begins in 2, so the future one is
        // nearer and wins.
        assertEquals(listOf(today.plusDays(2).text(), today.plusDays(40).text()),
            cur(period(-30, -10), period(2, 40)))
    }

    @Test
    fun marksDifferencesAreTheMarksNotSeen() {
        fun row(guid: String, subject: String, value: Int) =
            Period(guid, subject, "01.09.2026", null, null, null, MarkValue("$value", value), null)
        val seen = listOf(row("1", "Алгебра", 5), row("2", "Физика", 4))
        val fresh = row("3", "Физика", 3)
        val items = MarksTranslator(seen + fresh).getItems()

        // With nothing stored as seen, no differences are reported at all, even for a new mark;
        // NewMarksWorkerTest relies on the same rule.
        assertEquals(emptyList<MarksTranslator.MarksItem>(), MarksTranslator.getMarksDifferences(app, items))

        // Stores the items without row 3 as seen; the difference is then only the new Физика row,
        // grouped under its subject.
        MarksTranslator.setSeen(app, MarksTranslator(seen).getItems())
        assertEquals(listOf(MarksTranslator.MarksItem("Физика", listOf(fresh))),
            MarksTranslator.getMarksDifferences(app, items))
        // Items holding nothing beyond what was seen give no difference.
        assertEquals(emptyList<MarksTranslator.MarksItem>(),
            MarksTranslator.getMarksDifferences(app, MarksTranslator(seen).getItems()))
    }
}
