/*
 * Shared set-up for the Robolectric tests. Each test starts from freshStub, starts activities
 * through startMain and ends them with closeActivities. Results that arrive asynchronously are
 * awaited with waitUntil. KeepJvmListener keeps an uncaught exception from ending the test JVM.
 */
package com.alex.materialdiary

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.alex.materialdiary.sys.net.AdlemxClient
import com.alex.materialdiary.sys.net.PskoveduClient
import org.joda.time.DateTimeUtils
import org.junit.Assert.fail
import org.junit.runner.Description
import org.junit.runner.notification.RunListener
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.StubServer
import stubs.useStub

/**
 * A fresh stub state, clock and clients: the clients are process-wide objects that would keep the
 * previous test's database and settings.
 */
fun freshStub(): StubServer {
    val context = ApplicationProvider.getApplicationContext<MyApplication>()
    // Undoes a fixed joda clock left behind by an earlier test, such as the one
    // lessonInCurrentPeriod sets.
    DateTimeUtils.setCurrentMillisSystem()
    // The test WorkManager runs enqueued work at once and is bound to this test's application.
    WorkManagerTestInitHelper.initializeTestWorkManager(context)
    resetClients()
    return useStub(context).apply { reset() }
}

fun resetClients() {
    // Clears the clients' static fields by reflection, so the next getClient builds them again; a
    // renamed field makes this throw NoSuchFieldException.
    for (field in listOf("retrofit", "endpoints")) {
        PskoveduClient::class.java.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
    }
    AdlemxClient::class.java.getDeclaredField("endpoints").apply { isAccessible = true }.set(null, null)
}

private val started = mutableListOf<ActivityController<MainActivity>>()

/**
 * Starts MainActivity as the host does; [closeActivities] ends it after the test.
 */
fun startMain(intent: Intent? = null): ActivityController<MainActivity> =
    Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { started += it }

/**
 * Destroys the activities the test started, so their screens drop answers that still arrive: shown
 * late, they would lay out views while the next test's application is being set up.
 */
fun closeActivities() {
    // Only activities that are not yet destroyed are taken down; the list is then emptied for the
    // next test.
    for (controller in started) if (!controller.get().isDestroyed) controller.pause().stop().destroy()
    started.clear()
}

/**
 * Runs the main looper until the condition holds, while background requests finish.
 */
fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (System.currentTimeMillis() < end) {
        // Robolectric's main looper is paused, so queued UI work runs only when idled; the sleep
        // lets background threads progress between checks.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    fail("condition not met in $timeoutMillis ms")
}

/**
 * Crashlytics ends the process on an uncaught exception when no default handler exists, as under
 * a plain JVM; with this one it hands the exception on and the test fails by its own checks.
 */
class KeepJvmListener : RunListener() {
    override fun testRunStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
    }
}
