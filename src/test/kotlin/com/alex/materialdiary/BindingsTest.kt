/*
 * Checks that layouts inflate under the app theme. Every generated view-binding class found in the
 * build output is inflated by reflection, and the personal-data bottom sheet is shown in a bare
 * FragmentActivity and searched for its text.
 */
package com.alex.materialdiary

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.alex.materialdiary.ui.bottom_sheets.PdaBottomSheet
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun everyBindingInflates() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_MaterialDiary)
        val inflater = LayoutInflater.from(context)
        // Lists the compiled class files of the databinding package, using a path relative to the
        // test's working directory. Names containing $ are nested classes and are skipped.
        val names = File("target/classes/com/alex/materialdiary/databinding").list()!!.filter { !it.contains('$') }
        assertTrue(names.size >= 23)
        for (name in names) {
            val binding = Class.forName("com.alex.materialdiary.databinding." + name.removeSuffix(".class"))
            // Calls each binding's static inflate(LayoutInflater, ViewGroup, boolean) with
            // attachToParent false. Any inflation error comes out of invoke as an exception and
            // fails the test.
            binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, inflater, FrameLayout(context), false)
        }
    }

    @Test
    fun pdaSheetShowsThePersonalDataText() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_MaterialDiary)
        val sheet = PdaBottomSheet()
        sheet.show(activity.supportFragmentManager, "pda")
        // Idling the main looper runs the pending fragment transaction, so the sheet has a view
        // before requireView is called.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val text = activity.getString(R.string.pda_text)
        val shown = ArrayList<android.view.View>()
        sheet.requireView().findViewsWithText(shown, text, android.view.View.FIND_VIEWS_WITH_TEXT)
        // single also fails the test if the text is found in no view or in more than one.
        assertTrue(shown.single() is TextView)
    }
}
