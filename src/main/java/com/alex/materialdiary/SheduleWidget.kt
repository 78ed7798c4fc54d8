/*
 * Rebuilds every widget instance it is given: each gets a list served by ScheduleWidgetService, an
 * empty-state text and one activity PendingIntent template that each row's fill-in intent
 * completes. After all instances are updated, one call tells the list views of every id to reload
 * their data.
 */
package com.alex.materialdiary

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import com.alex.materialdiary.workers.ScheduleWidgetService

/**
 * Today's lessons on the home screen; a tap on a row opens the Diary.
 */
class SheduleWidget : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            // The data URI makes each widget's intent distinct, so each gets its own factory.
            val serviceIntent = Intent(context, ScheduleWidgetService::class.java).apply {
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
            }
            // Mutable, so the row's fill-in intent (navigate=diary) is merged into it.
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or
                // Before Android 12 PendingIntents are mutable by default, so no flag is added
                // there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
            // PendingIntent.getActivity starts the activity outside an existing activity, which
            // calls for NEW_TASK.
            val main = Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Request code 0 and the same intent for every id, so with FLAG_UPDATE_CURRENT all
            // widgets share one PendingIntent.
            val template = PendingIntent.getActivity(context, 0, main, flags)
            val views = RemoteViews(context.packageName, R.layout.shedule_widget).apply {
                setRemoteAdapter(R.id.sheduleListView, serviceIntent)
                // widgetEmptyViewText is shown in place of the list while the list has no rows.
                setEmptyView(R.id.sheduleListView, R.id.widgetEmptyViewText)
                setPendingIntentTemplate(R.id.sheduleListView, template)
            }
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
        // Each update fetches the day again.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.sheduleListView)
    }
}
