/*
 * Warns about possible tests tomorrow by matching keywords in the next day's lessons. doWork
 * formats tomorrow's date, starts getDay on an IO coroutine and blocks until it finishes. getDay
 * fetches that day, runs check over each lesson's previous homework and topic, and keeps the
 * subject names of lessons with any match. The distinct subjects are counted into a plural-aware
 * message on channel "kr", posted under the fixed id 100.
 */
package com.alex.materialdiary.workers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.alex.materialdiary.R
import com.alex.materialdiary.keywords
import com.alex.materialdiary.sys.adapters.toText
import com.alex.materialdiary.sys.net.PskoveduApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalDate

class KRNotifyWorker(
    val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    val notificationManager = NotificationManagerCompat.from(context)

    /**
     * Plain case-sensitive substring matching against kr_mini, kr_maybe and kr, in that order. A
     * keyword found in more than one list is added once per list, but getDay only checks whether
     * the result is empty.
     */
    fun check(str: String): List<String> {
        val output = mutableListOf<String>()
        keywords.kr_mini.forEach {
            if (str.contains(it)) output.add(it)
        }
        keywords.kr_maybe.forEach {
            if (str.contains(it)) output.add(it)
        }
        keywords.kr.forEach {
            if (str.contains(it)) output.add(it)
        }
        return output
    }

    fun getDay(date: String): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            val api = PskoveduApi.getInstance(context)
            val data = api.getDay(date)
            // If the response or its lesson list is null, nothing is built or posted.
            data?.data?.let {
                val output = mutableListOf<String?>()
                it.forEach {
                    val toCheckKr = mutableListOf<String>()
                    it.homeworkPrevious?.let { homework ->
                        if (homework.homework != null) toCheckKr.addAll(check(homework.homework))
                    }
                    it.topic?.let { topic ->
                        toCheckKr.addAll(check(topic))
                    }
                    // A lesson with matches but no subject name is dropped.
                    if (toCheckKr.size > 0) {
                        it.subjectName?.let { subject ->
                            output.add(subject)
                        }
                    }
                }
                // A subject with two matching lessons counts once, so Math, Math and Physics give
                // a count of 2.
                val distinctOutput = output.distinct()
                val builder =
                    NotificationCompat.Builder(context, "kr")
                        .setSmallIcon(R.drawable.ic_baseline_error_outline_24)
                        .setContentTitle("Контрольные!")
                        .setContentText(
                            "Подготовься, завтра могут быть контрольные по ${context.resources.getQuantityString(R.plurals.kr,
                                distinctOutput.size,
                                distinctOutput.size
                            )}"
                        )
                        .setOnlyAlertOnce(true)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setAutoCancel(true)
                // Posted as DiaryUpdateWorker posts its own, under one id (outside its 0..99) that
                // a later run replaces.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_DENIED
                    && distinctOutput.isNotEmpty()
                ) notificationManager.notify(100, builder.build())
            }
        }
    }

    override fun doWork(): Result {
        // Tomorrow as dd.MM.yyyy, the form getDay takes.
        val day = LocalDate.now().plusDays(1).toText()
        // The check finishes before the work is reported done.
        runBlocking { getDay(day).join() }
        // Success is returned whether or not anything was found or posted.
        return Result.success()
    }

    /**
     * Unlike DiaryUpdateWorker, this only calls the superclass and starts nothing.
     */
    override fun onStopped() {
        super.onStopped()
    }
}
