package com.alex.materialdiary

import android.content.Intent
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.chip.ChipGroup
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TmpDebugMarksTest {
    @Test
    fun debug() {
        freshStub()
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        val intent = Intent(app, MainActivity::class.java).putExtra("navigate", "marks")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        try { waitUntil(5000) { false } } catch (e: Throwable) {}
        println("DBG dest=" + activity.findNavController(R.id.nav_host_fragment_content_main).currentDestination)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        println("DBG frags=" + host.childFragmentManager.fragments + " primary=" + host.childFragmentManager.primaryNavigationFragment)
        val v = screen(activity)
        println("DBG view=" + v)
        println("DBG list=" + v?.findViewById<RecyclerView>(R.id.marks)?.adapter + " chips=" + v?.findViewById<ChipGroup>(R.id.periods)?.childCount + " checked=" + v?.findViewById<ChipGroup>(R.id.periods)?.checkedChipId)
    }
}
