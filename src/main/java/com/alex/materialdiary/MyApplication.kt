/*
 * Sets up process-wide state before any activity or worker runs: it publishes itself in instance,
 * builds the Room database "cache", initializes Firebase and registers the "marks" and "kr"
 * notification channels.
 */
package com.alex.materialdiary

import android.app.Application
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.room.Room
import androidx.work.Configuration
import com.alex.materialdiary.sys.net.database.AppDatabase
import com.google.firebase.FirebaseApp

class MyApplication : Application(), Configuration.Provider {
    /**
     * The response cache's database.
     */
    var db: AppDatabase? = null

    /**
     * As a Configuration.Provider, this default configuration is what WorkManager uses when it
     * initializes on demand.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        instance = this
        db = Room.databaseBuilder(this, AppDatabase::class.java, "cache").build()
        // Options come from the google-services strings.
        FirebaseApp.initializeApp(this)
        val manager = NotificationManagerCompat.from(this)
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder("marks", NotificationManagerCompat.IMPORTANCE_HIGH).setName("Новые оценки").build()
        )
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder("kr", NotificationManagerCompat.IMPORTANCE_HIGH).setName("Контрольные").build()
        )
    }

    companion object {
        /**
         * Set in onCreate and never cleared, so it is null only before the Application is created.
         */
        var instance: MyApplication? = null
    }
}
