/*
 * Checks the schedule widget end to end. The update must give a remote list backed by
 * ScheduleWidgetService, and a tapped row must start MainActivity on the Diary screen. The
 * service's factory must build one row per lesson of the fixed day and keep its rows when a
 * refetch fails. The joda clock is fixed in setUp and put back in tearDown. Reflection reads the
 * parts of the Robolectric shadows and of RemoteViews that have no public getter.
 */
package com.alex.materialdiary

import android.app.PendingIntent
import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.res.Resources
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.alex.materialdiary.workers.ScheduleWidgetService
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppWidgetManager
import stubs.StubServer

/**
 * The app's clock (joda) is set to a school day, as the widget shows today's lessons.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    private lateinit var stub: StubServer
    private val app get() = ApplicationProvider.getApplicationContext<MyApplication>()

    @Before
    fun setUp() {
        stub = freshStub()
        // A Monday; the second test moves the clock on to the next day.
        today(LocalDate(2025, 9, 8))
    }

    @After
    fun tearDown() {
        closeActivities()
        DateTimeUtils.setCurrentMillisSystem()
    }

    /**
     * Noon keeps the instant inside the chosen day at any time-zone offset.
     */
    private fun today(day: LocalDate) = DateTimeUtils.setCurrentMillisFixed(day.toDateTimeAtStartOfDay().plusHours(12).millis)

    /**
     * Calls onCreate and then onDataSetChanged, as a widget host does before asking for rows, so
     * the factory has loaded its lessons.
     */
    private fun factory(intent: Intent): RemoteViewsService.RemoteViewsFactory =
        Robolectric.setupService(ScheduleWidgetService::class.java).onGetViewFactory(intent).apply {
            onCreate()
            onDataSetChanged()
        }

    /** The fill-in intent of a row's root, read as a collection host reads it. */
    private fun RemoteViews.fillInIntent(): Intent {
        // Marked as a collection child, the row's root keeps its fill-in response as a tag under
        // the platform's fillInIntent id instead of a click handler; the intent is then taken from
        // that response's private field.
        addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD)
        val response = apply(app, FrameLayout(app)).getTag(Resources.getSystem().getIdentifier("fillInIntent", "id", "android"))
        return RemoteViews.RemoteResponse::class.java.getDeclaredField("mFillIntent").apply { isAccessible = true }.get(response) as Intent
    }

    /**
     * Applies each row's RemoteViews into real views so that their texts can be read.
     */
    private fun RemoteViewsService.RemoteViewsFactory.rows() = (0 until count).map { getViewAt(it).apply(app, FrameLayout(app)) }

    @Test
    fun updateBindsTheListAndARowOpensTheDiary() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Creating the widget runs its update, and the shadow stores the resulting RemoteViews.
        val id = widgets.createWidget(SheduleWidget::class.java, R.layout.shedule_widget)
        // The shadow applies the update outside a widget host, where a remote adapter is refused, so
        // its RemoteViews are applied again inside one, as the launcher does.
        val info = (ShadowAppWidgetManager::class.java.getDeclaredField("widgetInfos").apply { isAccessible = true }.get(widgets) as Map<*, *>)[id]!!
        val views = info.javaClass.getDeclaredField("lastRemoteViews").apply { isAccessible = true }.get(info) as RemoteViews
        val list = views.apply(app, AppWidgetHostView(app)).findViewById<ListView>(R.id.sheduleListView)
        // The remote adapter holds the service intent, and the method is called by reflection
        // because it isn't public.
        val serviceIntent = list.adapter.javaClass.getMethod("getRemoteViewsServiceIntent").invoke(list.adapter) as Intent
        assertEquals(ComponentName(app, ScheduleWidgetService::class.java), serviceIntent.component)
        // The empty view is the one the list shows when the factory has no rows.
        assertEquals(R.id.widgetEmptyViewText, list.emptyView.id)

        // A tap on a row sends the list's template with the row's fill-in intent merged in.
        val fillIn = factory(serviceIntent).getViewAt(0).fillInIntent()
        (list.tag as PendingIntent).send(app, 0, fillIn)
        val activity = startMain(shadowOf(app).nextStartedActivity).get()
        assertEquals(R.id.DiaryFragment, activity.findNavController(R.id.nav_host_fragment_content_main).currentDestination!!.id)
    }

    @Test
    fun factoryGivesOneRowPerLessonAndKeepsThemWhenFetchFails() {
        val factory = factory(Intent(app, ScheduleWidgetService::class.java))
        // Reads the subject, the begin and end times and the teacher name of every row.
        val texts = {
            factory.rows().map { row ->
                listOf(R.id.subjName, R.id.startTime, R.id.endTime, R.id.teacherName).map { row.findViewById<TextView>(it).text.toString() }
            }
        }
        val monday = texts()
        assertEquals(6, monday.size)
        // The first row must match the first Monday lesson of the StubServer timetable.
        assertEquals(listOf("Алгебра", "08:30", "09:15", "Смирнова Елена Викторовна"), monday[0])

        // Tuesday's answer was never fetched, so no cached answer stands in for it.
        today(LocalDate(2025, 9, 9))
        // With the diary connection dropped, the refresh gets no answer, and the rows must stay
        // Monday's rather than be cleared.
        stub.pskoveduDrop = true
        factory.onDataSetChanged()
        assertEquals(monday, texts())
    }
}
