/*
 * Drives the average-mark calculator inside a running MainActivity under Robolectric, and reaches
 * it two ways: from the calculator entry on the Other tab, and by tapping a subject card on the
 * marks screen. setUp gives each test a fresh StubServer and forces the US locale, because the
 * expected averages such as "4.67" use a dot as the decimal separator. tearDown closes the
 * activities and puts back the locale that was captured when the instance was built.
 */
package com.alex.materialdiary

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.alex.materialdiary.databinding.OthItemBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1200dp-h4000dp")
class AverageTest {
    private val context = ApplicationProvider.getApplicationContext<MyApplication>()
    /**
     * Read when the instance is constructed, before setUp changes it, so tearDown can restore the
     * JVM default afterwards.
     */
    private val locale = Locale.getDefault()

    private lateinit var stub: StubServer

    @Before
    fun setUp() {
        stub = freshStub()
        Locale.setDefault(Locale.US)
    }

    @After
    fun tearDown() {
        closeActivities()
        Locale.setDefault(locale)
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)

    /**
     * Clicks each view in the order given. The order matters because the history text lists marks
     * in the order they were pressed.
     */
    private fun MainActivity.press(vararg ids: Int) {
        for (id in ids) findViewById<TextView>(id).performClick()
    }

    @Test
    fun calculatorFromOtherScreenAveragesClearsAndColours() {
        val activity = startMain().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.OtherFragment
        waitUntil { activity.findViewById<LinearLayout>(R.id.oth_list_view) != null }
        val list = activity.findViewById<LinearLayout>(R.id.oth_list_view)
        (0 until list.childCount).map { OthItemBinding.bind(list.getChildAt(it)) }
            .single { it.othLabel.text == "Калькулятор среднего балла" }.root.performClick()
        waitUntil { activity.findViewById<TextView>(R.id.average) != null }
        assertEquals("n/a", activity.text(R.id.average).text.toString())

        // Worked: 4 + 5 + 5 = 14, and 14 / 3 = 4.666…, shown to two places as 4.67 and coloured
        // with the five colour.
        activity.press(R.id.four, R.id.five, R.id.five)
        assertEquals("4.67", activity.text(R.id.average).text.toString())
        assertEquals("4, 5, 5", activity.text(R.id.history).text.toString())
        assertEquals(context.getColor(R.color.five), activity.text(R.id.average).currentTextColor)

        // clear_one drops the last mark, which leaves 4 and 5: 9 / 2 = 4.50.
        activity.press(R.id.clear_one)
        assertEquals("4.50", activity.text(R.id.average).text.toString())
        assertEquals("4, 5", activity.text(R.id.history).text.toString())

        activity.press(R.id.clear_all)
        assertEquals("n/a", activity.text(R.id.average).text.toString())
        assertEquals("", activity.text(R.id.history).text.toString())

        // Worked: 3 and 4 average to 3.50, which must be drawn in plain gray.
        activity.press(R.id.three, R.id.four)
        assertEquals("3.50", activity.text(R.id.average).text.toString())
        assertEquals(Color.GRAY, activity.text(R.id.average).currentTextColor)
    }

    @Test
    fun calculatorFromAMarksCardStartsWithItsMarks() {
        val (date, subject) = lessonInCurrentPeriod()
        // Adding a 3 for that subject and date means its card is expected to show at least this
        // mark.
        stub.addMark(subject, date, 3)
        val activity = openMarks()
        val card = cards(activity).single { it.MarksLessonName.text == subject }
        val marks = card.marksRecycle
        // The mark texts are read before the click, because the calculator's history must list
        // them in the same order, joined by comma and space, and its average must match the
        // card's.
        val values = (0 until marks.childCount).map { marks.getChildAt(it).findViewById<TextView>(R.id.mark).text }
        card.root.performClick()
        waitUntil { activity.findViewById<TextView>(R.id.history) != null }
        assertEquals(R.id.AverageFragment,
            activity.findNavController(R.id.nav_host_fragment_content_main).currentDestination!!.id)
        assertEquals(values.joinToString(", "), activity.text(R.id.history).text.toString())
        assertEquals(card.MarksAverage.text.toString(), activity.text(R.id.average).text.toString())
    }
}
