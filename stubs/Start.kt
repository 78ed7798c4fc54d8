// The start command: launches MainActivity under Robolectric (the host here) against the stub
// server and prints what the Home screen shows. Run: see README.
package stubs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.alex.materialdiary.MainActivity
import com.alex.materialdiary.R
import com.alex.materialdiary.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        useStub(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val lists = listOf(R.id.lastMarksRecycleView, R.id.newsRecycleView).map { activity.findViewById<RecyclerView>(it) }
        waitUntil { lists.all { (it.adapter?.itemCount ?: 0) > 0 && it.childCount > 0 } }
        println(shown(activity.findViewById(R.id.nav_host_fragment_content_main)).joinToString("\n"))
    }

    private fun shown(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }
}
