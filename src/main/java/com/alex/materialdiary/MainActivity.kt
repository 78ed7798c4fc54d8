/*
 * Hosts the app's navigation: onCreate ties the toolbar and the bottom bar to one NavController,
 * enqueues the hourly DiaryUpdateWorker, starts KRWorkManager and then routes the launching
 * intent's "navigate" extra. onNewIntent routes later intents the same way, so a notification or
 * widget tap that reaches the running activity also switches screens. navController is assigned in
 * onCreate before navigate first reads it, so navigate must not run any earlier. The options
 * menu's one own item opens SettingsActivity.
 */
package com.alex.materialdiary

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.alex.materialdiary.utils.KRWorkManager
import com.alex.materialdiary.workers.DiaryUpdateWorker
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.concurrent.TimeUnit

class MainActivity : AppCompatActivity() {
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById(R.id.toolbar))
        // The cast throws unless the layout holds a NavHostFragment under this id.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        navController = host.navController
        // These four destinations count as top level, so the toolbar shows no Up arrow on them.
        setupActionBarWithNavController(
            navController,
            AppBarConfiguration(setOf(R.id.HomeFragment, R.id.DiaryFragment, R.id.MarksFragment, R.id.OtherFragment))
        )
        // Bottom menu item ids must equal destination ids for a tap to navigate.
        findViewById<BottomNavigationView>(R.id.bottom_navigation).setupWithNavController(navController)

        // KEEP leaves an already queued "diary_update" request untouched, so each onCreate,
        // rotation included, does not restart the hourly period.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "diary_update",
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<DiaryUpdateWorker>(1, TimeUnit.HOURS).build()
        )
        KRWorkManager().start(this)
        // The workers' notifications need the pupil's consent from Android 13 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
        }
        // Skipped when state is restored, so a rotation does not repeat the intent's navigation.
        if (savedInstanceState == null) navigate(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        navigate(intent)
    }

    /**
     * The "navigate" extra, sent by the marks notification and the widget's rows, opens that screen.
     */
    private fun navigate(intent: Intent?) {
        // A null intent, a missing extra or any other value matches no branch and leaves the
        // current screen.
        when (intent?.getStringExtra("navigate")) {
            "marks" -> navController.navigate(R.id.to_marks)
            "diary" -> navController.navigate(R.id.to_diary)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_settings) {
            startActivity(Intent(this, SettingsActivity::class.java))
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
