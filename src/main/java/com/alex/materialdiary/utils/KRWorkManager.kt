/*
 * Enqueues KRNotifyWorker as unique periodic work named "kr_notify" that repeats every day.
 * Because of KEEP, calling start again leaves an existing schedule untouched.
 */
package com.alex.materialdiary.utils

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.alex.materialdiary.workers.KRNotifyWorker
import java.util.concurrent.TimeUnit

/**
 * Schedules the daily check for tomorrow's tests; an already scheduled check is kept.
 */
class KRWorkManager {
    fun start(context: Context) {
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "kr_notify",
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<KRNotifyWorker>(1, TimeUnit.DAYS).build()
        )
    }
}
