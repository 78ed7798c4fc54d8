/*
 * Checks the current period's marks for new entries and posts one notification naming the subjects
 * that gained marks, while also requesting today's day from the API. doWork launches two
 * independent IO coroutines from the companion and blocks until both end. Each coroutine catches
 * its own exceptions and records them in Crashlytics. A hash of the mark differences, stored in
 * DiaryPreferences under "notify_hash", stops an unchanged set from being announced again. When
 * the worker is stopped, it calls KRWorkManager().start(context).
 */
package com.alex.materialdiary.workers

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.alex.materialdiary.MainActivity
import com.alex.materialdiary.R
import com.alex.materialdiary.sys.DiaryPreferences
import com.alex.materialdiary.sys.net.PskoveduApi
import com.alex.materialdiary.utils.KRWorkManager
import com.alex.materialdiary.utils.MarksTranslator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class DiaryUpdateWorker(val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    private val notificationManager = NotificationManagerCompat.from(context)
    companion object {
        // The builder is prepared before the coroutine starts; the text and badge number are
        // filled in only once the differences are known.
        fun checkNewMarks(context: Context, notificationManager: NotificationManagerCompat): Job {
            val intent = Intent(context, MainActivity::class.java).apply {
                putExtra("navigate", "marks")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Tapping the notification opens MainActivity with the extra "navigate" set to
            // "marks", under request code 13.
            val pendingIntent = PendingIntent.getActivity(context, 13, intent, PendingIntent.FLAG_IMMUTABLE)
            val builder = NotificationCompat.Builder(context, "marks")
                .setSmallIcon(R.drawable.ic_baseline_looks_5_24)
                .setContentTitle("Новые оценки")
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)

            // Runs on an IO coroutine, so this returns its job at once. Any exception is sent to
            // Crashlytics and never reaches the caller.
            return CoroutineScope(Dispatchers.IO).launch {
                try {
                    val api = PskoveduApi.getInstance(context)
                    val periods = api.getCachedPeriods()
                    // With no cached periods or an unsuccessful response, the check ends quietly
                    // and the stored hash is left unchanged.
                    if (periods == null || periods.success != true) return@launch
                    // Index 0 is used as the period start and index 1 as its end, and both are
                    // formatted as zero-padded dd.MM.yyyy strings for getPeriodMarks.
                    val cur_period = MarksTranslator.get_cur_period(periods.data)
                    val formatter = DateTimeFormat.forPattern("dd.MM.yyyy")
                    val start = cur_period[0].toString(formatter)
                    val end = cur_period[1].toString(formatter)
                    val marks = api.getPeriodMarks(start, end)
                    // Only the first element of the returned pair is read.
                    if (marks.first == null || marks.first!!.success != true) return@launch
                    val items = MarksTranslator(marks.first!!.data).getItems()
                    val diff = MarksTranslator.getMarksDifferences(context, items)
                    // The skip below works only as far as the elements of diff give equal hash
                    // codes for equal content.
                    val hash = diff.hashCode()
                    // Skip differences that were already notified
                    if (DiaryPreferences(context).getInt("notify_hash") == hash) return@launch
                    // Joins the subject names with ", ", so subjects A and B become "A, B".
                    var subjects = ""
                    for (item in diff) {
                        if (subjects != "") {
                            subjects += ", "
                        }
                        subjects += item.name
                    }
                    // Totals the new marks across subjects, so 2 in one subject and 1 in another
                    // give 3, which is shown as the badge number.
                    var num = 0
                    for (item in diff) {
                        num += item.marks.size
                    }
                    // Uses the singular noun when exactly one subject changed and the plural form
                    // otherwise.
                    builder.setContentText("По ${if (diff.size == 1) "предмету" else "предметам"} $subjects выставлены новые оценки")
                    builder.setNumber(num)
                    // The id is random in 0..99, so successive notifications usually sit side by
                    // side, though two may share an id and one then replaces the other.
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_DENIED
                        && diff.isNotEmpty()
                    ) notificationManager.notify(Random.nextInt(0, 100), builder.build())
                    // The hash is saved even when nothing was posted because the diff was empty or
                    // permission was denied, so that same difference is not tried again.
                    DiaryPreferences(context).setInt("notify_hash", hash)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        // The result of getDay is discarded; any exception is recorded in Crashlytics.
        fun getCurrentDay(context: Context): Job {
            return CoroutineScope(Dispatchers.IO).launch {
                try {
                    val api = PskoveduApi.getInstance(context)
                    api.getDay(LocalDate.now().toString("dd.MM.yyyy"))
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    /**
     * This blocks the worker thread and then reports success, even when both checks failed,
     * because their exceptions never leave the coroutines.
     */
    override fun doWork(): Result {
        // Reports success once both checks have finished.
        runBlocking { joinAll(checkNewMarks(context, notificationManager), getCurrentDay(context)) }
        return Result.success()
    }

    override fun onStopped() {
        super.onStopped()
        KRWorkManager().start(context)
    }
}
