/*
 * Supplies the rows of a home-screen collection widget listing the current day's lessons. The
 * widget framework calls onDataSetChanged to reload the list from PskoveduApi, then reads it
 * through getCount and getViewAt to build one row per lesson. Every row carries a fill-in intent
 * with a "navigate" extra set to "diary". A failed or empty load is recorded in Crashlytics or
 * ignored, and the previously loaded list stays in place.
 */
package com.alex.materialdiary.workers

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.alex.materialdiary.R
import com.alex.materialdiary.sys.net.PskoveduApi
import com.alex.materialdiary.sys.net.models.diary_day.DiaryDayData
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import kotlinx.coroutines.runBlocking

class ScheduleWidgetService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory =
        SheduleRemoteViewsFactory(applicationContext)

    class SheduleRemoteViewsFactory(private val context: Context) :
        RemoteViewsFactory {
        private var schedule_data: MutableList<DiaryDayData> = ArrayList()

        override fun onCreate() {
            // nothing
        }

        override fun onDataSetChanged() {
            // RemoteViewsFactory allows onDataSetChanged to do slow synchronous work, so blocking
            // here makes the fresh list ready before the framework asks for the count and rows.
            runBlocking {
                try {
                    val data = PskoveduApi.getInstance(context).getDay()?.data
                    // A null result keeps the old list, so the widget shows the last known
                    // schedule rather than going empty.
                    if (data != null) schedule_data = data
                } catch (e: Exception) {
                    Firebase.crashlytics.recordException(e)
                }
            }
        }

        override fun onDestroy() {
            schedule_data.clear()
        }

        override fun getCount(): Int = schedule_data.size

        override fun getViewAt(pos: Int): RemoteViews {
            val lesson = schedule_data[pos]
            val row = RemoteViews(context.packageName, R.layout.shedule_item)

            row.setTextViewText(R.id.subjName, lesson.subjectName)
            row.setTextViewText(R.id.startTime, lesson.lessonTimeBegin)
            row.setTextViewText(R.id.endTime, lesson.lessonTimeEnd)
            row.setTextViewText(R.id.teacherName, lesson.teacherName)

            val intent = Intent().putExtra("navigate","diary")
            // The framework merges this intent with any click template set on the collection view,
            // so a tap adds the navigation extra.
            row.setOnClickFillInIntent(R.id.sheduleListItem, intent)
            return row
        }

        // The ID comes from the lesson's hashCode, so a row keeps its ID across reloads while its
        // data hashes the same.
        override fun getItemId(pos: Int): Long = schedule_data[pos].hashCode().toLong()

        override fun getLoadingView(): RemoteViews? = null

        override fun getViewTypeCount(): Int = 1

        override fun hasStableIds(): Boolean = true
    }
}
