/*
 * Tests the home screen of MainActivity. The last-marks cards and the news list are compared field
 * by field with the JSON the stub serves, and the main line of text is checked at three fixed
 * times of day. stubData fetches a path from the stub and returns its data array, and rows waits
 * until a RecyclerView has laid out the expected number of children. tearDown restores the system
 * clock that the time test fixes.
 */
package com.alex.materialdiary

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.card.MaterialCardView
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.net.URL
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w2000dp-h1500dp")
class HomeTest {
    private lateinit var stub: StubServer
    private val app get() = ApplicationProvider.getApplicationContext<MyApplication>()

    @Before
    fun setUp() {
        stub = freshStub()
    }

    @After
    fun tearDown() {
        closeActivities()
        DateTimeUtils.setCurrentMillisSystem()
    }

    private fun start() = startMain().get()

    private fun stubData(path: String) =
        JsonParser.parseString(URL(stub.pskoveduUrl() + path).readText()).asJsonObject.getAsJsonArray("data")

    private fun RecyclerView.rows(count: Int): List<View> {
        waitUntil { childCount == count }
        return (0 until count).map { getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsLastMarksAndNews() {
        val activity = start()
        val expected: JsonArray = stubData("marks/last?guid=${stub.guid()}")
        // Tint resources indexed by mark value, so a mark of 4 maps to four_tint. A card's
        // background must use the tint of its mark.
        val tints = listOf(R.color.zero_tint, R.color.one_tint, R.color.two_tint, R.color.three_tint, R.color.four_tint, R.color.five_tint)
        val marks = activity.findViewById<RecyclerView>(R.id.lastMarksRecycleView).rows(expected.size())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.marks).visibility)
        marks.forEachIndexed { i, card ->
            val row = expected[i].asJsonObject
            val value = row["mark"].asInt
            assertEquals(row["subjName"].asString, card.text(R.id.subjName))
            assertEquals(value.toString(), card.text(R.id.mark))
            assertEquals(row["date"].asString, card.text(R.id.date))
            assertEquals(ContextCompat.getColor(app, tints[value]), (card as MaterialCardView).cardBackgroundColor.defaultColor)
        }
        // Requires at least two different marks, so the colour check covers more than one tint.
        assertTrue(marks.map { it.text(R.id.mark) }.toSet().size > 1)

        val news = stubData("news")
        val items = activity.findViewById<RecyclerView>(R.id.newsRecycleView).rows(news.size())
        items.forEachIndexed { i, item ->
            val content = news[i].asJsonObject["content"].asString
            assertEquals(news[i].asJsonObject["name"].asString, item.text(R.id.newsTitle))
            val shown = item.text(R.id.newsText)
            // The content may hold HTML, but the shown text must contain no angle bracket.
            assertFalse(shown, shown.contains("<"))
            // Worked: content <p>A b</p> becomes Ab once tags and whitespace are removed, and the
            // shown text without whitespace must equal it. Only markup and spacing may differ.
            assertEquals(content.replace(Regex("<[^>]+>|\\s"), ""), shown.replace(Regex("\\s"), ""))
        }
    }

    @Test
    fun mainTextTellsTheLessonNowOrNextOrNone() {
        // A past Monday: 08:30 Алгебра, 09:25 Русский язык, 10:20-11:05 История ... 13:05-13:50 Физкультура.
        val monday = LocalDate.now().minusWeeks(1).withDayOfWeek(1)
        // 10:30 falls inside История (10:20–11:05). 10:10 is before it, so the next lesson is
        // named. 13:50 is the end of the last lesson and counts as finished.
        val cases = listOf(
            LocalTime(10, 30) to "Сейчас: История, до 11:05",
            LocalTime(10, 10) to "Следующий урок: История в 10:20",
            LocalTime(13, 50) to "На сегодня уроки закончились"
        )
        for ((time, text) in cases) {
            DateTimeUtils.setCurrentMillisFixed(monday.toLocalDateTime(time).toDateTime().millis)
            // Each case starts a new activity after the clock is fixed, so the text is worked out
            // for that time.
            val mainText = start().findViewById<TextView>(R.id.MainText)
            waitUntil { mainText.text.isNotEmpty() }
            assertEquals(text, mainText.text.toString())
        }
    }
}
