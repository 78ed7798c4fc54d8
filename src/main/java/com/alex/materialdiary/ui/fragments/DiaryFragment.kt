/*
 * Shows one day of the diary, with a week pager for picking days, and loads today's lessons when
 * the view is created. getDay records the requested date, shows the spinner and fetches the day
 * through the API on an IO coroutine. It then switches to the main thread to show either the
 * server's message, a no-lessons note or the lesson list. An answer is applied only if the view
 * still exists and no later date has been asked for.
 */
package com.alex.materialdiary.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alex.materialdiary.databinding.FragmentDiaryBinding
import com.alex.materialdiary.sys.adapters.LessonsAdapter
import com.alex.materialdiary.sys.adapters.WeekAdapter
import com.alex.materialdiary.sys.net.PskoveduApi
import com.alex.materialdiary.ui.bottom_sheets.LessonBottomSheet
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * Formats the date as two-digit day and month and a four-digit year, separated by dots. A null
 * receiver formats today's date instead.
 */
fun LocalDate?.toText() = this?.toString(DateTimeFormat.forPattern("dd.MM.yyyy")) ?: LocalDate.now().toString(
    DateTimeFormat.forPattern("dd.MM.yyyy")
)

class DiaryFragment : Fragment() {

    private var _binding: FragmentDiaryBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * The day last asked for; an answer for an earlier tap is dropped.
     */
    private var shownDate: LocalDate? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDiaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Position 50 is the current week, with today's card selected.
        binding.datePickerPager.adapter = WeekAdapter(this)
        // Passing false jumps straight to the page without a scroll animation.
        binding.datePickerPager.setCurrentItem(50, false)
        binding.lessons.layoutManager = LinearLayoutManager(requireContext())
        getDay(LocalDate.now())
    }

    fun getDay(date: LocalDate) {
        // Set before the request starts, so the check after the request can tell whether a newer
        // date was asked for in the meantime.
        shownDate = date
        binding.progressBar.visibility = View.VISIBLE
        binding.errorMsg.visibility = View.GONE
        // Clears the previous day's lessons so they are not shown while the new day loads.
        binding.lessons.adapter = null
        val api = PskoveduApi.getInstance(requireContext(), findNavController())
        // This scope is not tied to the fragment's lifecycle, so the request can finish after the
        // view is gone. That is why the result handler checks _binding first.
        CoroutineScope(Dispatchers.IO).launch {
            val day = api.getDay(date.toText())
            withContext(Dispatchers.Main) {
                // A stale answer returns before hiding the progress bar, so the spinner stays up
                // for the request still in flight.
                if (_binding == null || shownDate != date) return@withContext
                binding.progressBar.visibility = View.GONE
                // A failed request has already opened the error screen.
                if (day == null) return@withContext
                val lessons = day.data
                // An unsuccessful answer, or one without a lesson list, shows the server's message
                // in place of lessons.
                if (!day.success || lessons == null) {
                    binding.errorMsg.text = day.message
                    binding.errorMsg.visibility = View.VISIBLE
                    return@withContext
                }
                // An empty day shows the no-lessons text but still falls through to set an empty
                // adapter.
                if (lessons.isEmpty()) {
                    binding.errorMsg.text = "Уроков нет"
                    binding.errorMsg.visibility = View.VISIBLE
                }
                binding.lessons.adapter = LessonsAdapter(lessons) {
                    // Tapping a lesson opens a bottom sheet with that lesson and the date this
                    // request captured.
                    LessonBottomSheet(it, date.toText()).show(childFragmentManager, "lesson")
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Builds the parameter bundle by hand with ParametersBuilder; the logged event has the
        // same screen name and class as in the other fragments.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, ParametersBuilder().run {
            param(FirebaseAnalytics.Param.SCREEN_NAME, this@DiaryFragment::class.simpleName.toString())
            param(FirebaseAnalytics.Param.SCREEN_CLASS, this@DiaryFragment::class.simpleName.toString())
            bundle
        })
    }
}
