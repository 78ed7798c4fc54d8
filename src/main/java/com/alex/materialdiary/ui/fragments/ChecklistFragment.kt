/*
 * Shows a homework checklist for the day after a given date and keeps its checked state on a
 * remote service. onViewCreated works out that day, loads its lessons from PskoveduApi and the
 * saved checklist from AdlemxClient, then fills the list through CheckListAdapter, while check
 * writes changes back. Both steps share the tomorrow string as the key of the saved list. When the
 * day or checklist cannot be loaded, or the day has no lessons, the progress bar is hidden and a
 * message is shown instead of the list.
 */
package com.alex.materialdiary.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.alex.materialdiary.databinding.FragmentChecklistBinding
import com.alex.materialdiary.sys.adapters.CheckListAdapter
import com.alex.materialdiary.sys.net.AdlemxClient
import com.alex.materialdiary.sys.net.PskoveduApi
import com.alex.materialdiary.sys.net.models.check_list.CheckListShow
import com.alex.materialdiary.sys.net.models.check_list.Lesson
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder

import java.text.SimpleDateFormat
import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChecklistFragment : Fragment() {

    /**
     * Carries the start date as dd.MM.yyyy; the value "0.0" means counting from today.
     */
    val args: ChecklistFragmentArgs by navArgs()
    private var _binding: FragmentChecklistBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Set in onViewCreated and used as the key for both loading and saving, so check must not run
     * before it is set.
     */
    lateinit var tomorrow: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChecklistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("dd.MM.yyyy")
        // For "0.0" the calendar stays at the current time, so the screen shows the day after
        // today.
        if (args.date != "0.0") sdf.parse(args.date!!)?.let { calendar.time = it }
        val dayMonthFormat = SimpleDateFormat("dd.MM")
        // Adding a day carries over month and year, so day 31 of a month becomes day 1 of the
        // next.
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        tomorrow = sdf.format(calendar.time)
        binding.date.text = "На ${dayMonthFormat.format(calendar.time)}"
        // Bound to the view, so an answer that comes after the screen is left is dropped.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val day = PskoveduApi.getInstance(requireContext()).getDay(tomorrow)?.data
            // A null response, as when the network fails, shows the service message.
            if (day.isNullOrEmpty()) {
                withContext(Dispatchers.Main) {
                    binding.progressBar.visibility = View.GONE
                    binding.errorMsg.text = if (day == null) "К сожалению сейчас этот сервис не работает" else "Завтра нет уроков"
                    binding.errorMsg.visibility = View.VISIBLE
                }
                return@launch
            }
            // Any exception from the checklist request ends the load with the same service message
            // as a null day.
            val lessons = try { AdlemxClient.getEndpoints().getChecklist(PskoveduApi.getInstance(requireContext()).guid, tomorrow).lessons } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    binding.progressBar.visibility = View.GONE
                    binding.errorMsg.text = "К сожалению сейчас этот сервис не работает"
                    binding.errorMsg.visibility = View.VISIBLE
                }
                return@launch
            }
            withContext(Dispatchers.Main) {
                binding.progressBar.visibility = View.GONE
                val checklistLessons = arrayListOf<CheckListShow>()
                // The lessons a checklist holds: all but those whose homework is an empty string.
                // A saved list is read against them index for index.
                val listed = day.filter { it.homeworkPrevious?.homework?.isEmpty() != true }
                // With no saved list, every listed lesson starts unchecked, and the new list is
                // stored at once so that later openings take the other branch.
                if (lessons.isEmpty()) {
                    for (lesson in listed) {
                        checklistLessons.add(CheckListShow(lesson.subjectName!!, false, lesson.homeworkPrevious?.homework))
                    }
                    AdlemxClient.getEndpoints().setChecklist(PskoveduApi.getInstance(requireContext()).guid, tomorrow, checklistLessons.map { it.toLesson() })
                } else for (i in lessons.indices) {
                    checklistLessons.add(CheckListShow(lessons[i].name, lessons[i].done, listed[i].homeworkPrevious?.homework))
                }
                binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                binding.recyclerView.adapter = CheckListAdapter(this@ChecklistFragment, checklistLessons)
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on each resume, using the class's simple name as both the screen name
        // and the screen class.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, ParametersBuilder().run {
            param(FirebaseAnalytics.Param.SCREEN_NAME, this@ChecklistFragment::class.simpleName.toString())
            param(FirebaseAnalytics.Param.SCREEN_CLASS, this@ChecklistFragment::class.simpleName.toString())
            bundle
        })
    }

    /**
     * Replaces the saved list for tomorrow with the given lessons, in a scope not tied to the
     * view, so the write is not cancelled when the screen is left.
     */
    fun check(lessons: MutableList<Lesson>) {
        CoroutineScope(Dispatchers.IO).launch {
            AdlemxClient.getEndpoints().setChecklist(PskoveduApi.getInstance(requireContext()).guid, tomorrow, lessons)
        }
    }
}
