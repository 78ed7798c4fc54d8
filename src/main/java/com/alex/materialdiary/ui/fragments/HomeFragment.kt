/*
 * Builds a home screen with three sections: a status line about today's lessons, a horizontal
 * strip of recent marks and a vertical news list. Each section stays hidden until its data
 * arrives. onViewCreated starts three independent IO coroutines against one PskoveduApi instance.
 * Each one switches to the main thread to fill its section, and returns early if the view was
 * destroyed in the meantime. mainText turns the day's lessons and the current time into the status
 * sentence.
 */
package com.alex.materialdiary.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alex.materialdiary.databinding.FragmentHomeBinding
import com.alex.materialdiary.sys.adapters.LastMarksAdapter
import com.alex.materialdiary.sys.adapters.NewsAdapter
import com.alex.materialdiary.sys.net.PskoveduApi
import com.alex.materialdiary.sys.net.models.diary_day.DiaryDayData
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

/**
 * Parses a 24-hour "HH:mm" string such as "09:45" into a LocalTime; a string in any other form
 * makes LocalTime.parse throw.
 */
internal val String.parsed: LocalTime
    get() = LocalTime.parse(this, DateTimeFormat.forPattern("HH:mm"))

class HomeFragment : Fragment() {

    private var _binding: FragmentHomeBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each section appears once it has something to show.
        binding.statusTextCard.visibility = View.GONE
        binding.marks.visibility = View.GONE
        binding.news.visibility = View.GONE

        val api = PskoveduApi.getInstance(requireContext())
        // These scopes are not tied to the fragment lifecycle, so the requests keep running after
        // the view is gone. Only the _binding checks below stop them from touching a dead view.
        CoroutineScope(Dispatchers.IO).launch {
            // A null response or null data leaves the status card hidden, but an empty list still
            // shows the no-lessons text.
            val day = api.getDay()?.data ?: return@launch
            withContext(Dispatchers.Main) {
                // _binding is read directly because the binding getter would throw after
                // onDestroyView.
                if (_binding == null) return@withContext
                binding.MainText.text = mainText(day, LocalTime.now())
                binding.statusTextCard.visibility = View.VISIBLE
            }
        }
        CoroutineScope(Dispatchers.IO).launch {
            val marks = api.getLastMarks()?.data
            // A null or empty list leaves the marks section hidden, so no empty strip appears.
            if (marks.isNullOrEmpty()) return@launch
            withContext(Dispatchers.Main) {
                if (_binding == null) return@withContext
                binding.lastMarksRecycleView.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                binding.lastMarksRecycleView.adapter = LastMarksAdapter(this@HomeFragment, marks)
                binding.marks.visibility = View.VISIBLE
            }
        }
        CoroutineScope(Dispatchers.IO).launch {
            val news = api.getNews()?.data
            if (news.isNullOrEmpty()) return@launch
            withContext(Dispatchers.Main) {
                if (_binding == null) return@withContext
                binding.newsRecycleView.layoutManager = LinearLayoutManager(requireContext())
                binding.newsRecycleView.adapter = NewsAdapter(this@HomeFragment, news)
                binding.news.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The lesson going on at now, else the next one today, else that none is left.
     */
    private fun mainText(day: List<DiaryDayData>, now: LocalTime): String {
        if (day.isEmpty()) return "Сегодня уроков нет"
        // The begin time is inclusive and the end time exclusive. For a 09:00–09:45 lesson, 09:00
        // counts as during it and 09:45 does not. Lessons are checked in list order and the first
        // match wins.
        day.firstOrNull { !now.isBefore(it.lessonTimeBegin.parsed) && now.isBefore(it.lessonTimeEnd.parsed) }?.let {
            return "Сейчас: ${it.subjectName}, до ${it.lessonTimeEnd}"
        }
        // Reached only when no lesson is in progress. With lessons at 09:00–09:45 and 10:00–10:45
        // and now at 09:50, this picks the 10:00 lesson, the first in list order that starts after
        // now.
        day.firstOrNull { now.isBefore(it.lessonTimeBegin.parsed) }?.let {
            return "Следующий урок: ${it.subjectName} в ${it.lessonTimeBegin}"
        }
        // Reached when every lesson has already begun and none is running now.
        return "На сегодня уроки закончились"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // run returns the bundle itself, so logEvent gets the same parameters as in the apply form
        // the other screens use.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, ParametersBuilder().run {
            param(FirebaseAnalytics.Param.SCREEN_NAME, this@HomeFragment::class.simpleName.toString())
            param(FirebaseAnalytics.Param.SCREEN_CLASS, this@HomeFragment::class.simpleName.toString())
            bundle
        })
    }
}
