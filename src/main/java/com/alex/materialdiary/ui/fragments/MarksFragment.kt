/*
 * Shows the pupil's marks per school period. onViewCreated fetches the periods (cached for a day),
 * and setPeriods makes one chip per period and checks the current one. Each check calls load,
 * which fetches that period's marks, groups them with MarksTranslator, records them as seen and
 * lists one row per subject. Tapping a row opens the average calculator with that subject's mark
 * values.
 */
package com.alex.materialdiary.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alex.materialdiary.NavGraphDirections
import com.alex.materialdiary.databinding.FragmentMarksBinding
import com.alex.materialdiary.databinding.MarkGroupItemBinding
import com.alex.materialdiary.databinding.PeriodItemBinding
import com.alex.materialdiary.sys.adapters.MarksInPeriodAdapter
import com.alex.materialdiary.sys.net.PskoveduApi
import com.alex.materialdiary.sys.net.models.periods.SchoolPeriod
import com.alex.materialdiary.utils.MarksTranslator
import com.google.android.material.chip.Chip
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MarksFragment : Fragment() {

    private var _binding: FragmentMarksBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; it throws at any other time.
     */
    private val binding get() = _binding!!

    /**
     * The period asked for last; an answer for another one arrives late and is dropped.
     */
    private var shown: SchoolPeriod? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMarksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.marks.layoutManager = LinearLayoutManager(requireContext())
        // With the NavController passed in, a failed request also opens the fatal error screen.
        val api = PskoveduApi.getInstance(requireContext(), findNavController())
        CoroutineScope(Dispatchers.IO).launch {
            val periods = api.getCachedPeriods()
            withContext(Dispatchers.Main) {
                // The view may be gone by the time the periods arrive.
                if (_binding == null) return@withContext
                // A failed or empty answer only hides the progress bar, and no chips are made.
                if (periods?.success != true || periods.data.isNullOrEmpty()) {
                    binding.progressBar.visibility = View.GONE
                    return@withContext
                }
                setPeriods(api, periods.data!!)
            }
        }
    }

    /**
     * One chip a period; checking one loads its marks, starting with the current period.
     */
    private fun setPeriods(api: PskoveduApi, periods: List<SchoolPeriod>) {
        val current = MarksTranslator.get_cur_period(periods)
        var checked = View.NO_ID
        for (period in periods) {
            // Every chip comes with the layout's id; the group needs its own one for each, set
            // before it is added.
            val chip = PeriodItemBinding.inflate(layoutInflater, binding.periods, false).Periodbutton
            chip.id = View.generateViewId()
            binding.periods.addView(chip)
            chip.text = period.name
            chip.tag = period
            // The chip whose bounds, as text, match the current period's becomes the one to check.
            if (period.dateBegin == current[0].toText() && period.dateEnd == current[1].toText()) checked = chip.id
        }
        // Only the first checked id is used. An empty list, after unchecking, loads nothing.
        binding.periods.setOnCheckedStateChangeListener { group, ids ->
            ids.firstOrNull()?.let { load(api, group.findViewById<Chip>(it).tag as SchoolPeriod) }
        }
        // Checking fires the listener above, which starts the first load.
        binding.periods.check(checked)
    }

    private fun load(api: PskoveduApi, period: SchoolPeriod) {
        shown = period
        binding.progressBar.visibility = View.VISIBLE
        // The previous period's list is cleared while the new one loads.
        binding.marks.adapter = null
        // Taken on the main thread, because requireContext throws once the fragment is detached.
        val context = requireContext().applicationContext
        CoroutineScope(Dispatchers.IO).launch {
            val marks = api.getPeriodMarks(period.dateBegin, period.dateEnd).first
            // A failed request gives null data, which MarksTranslator turns into no items.
            val items = MarksTranslator(marks?.data).getItems()
            // Only a successful answer is recorded. After a failure items is empty, and storing
            // that before anything was seen would save an empty seen list. That empty list would
            // make getMarksDifferences report every later mark as new. This still runs when the
            // answer is then dropped as stale.
            if (marks?.success == true) MarksTranslator.setSeen(context, items)
            withContext(Dispatchers.Main) {
                // Also dropped once the view is destroyed, since reading binding would then throw.
                if (_binding == null || shown != period) return@withContext
                binding.progressBar.visibility = View.GONE
                binding.marks.adapter = SubjectsAdapter(items)
            }
        }
    }

    private inner class SubjectsAdapter(private val items: List<MarksTranslator.MarksItem>) :
        RecyclerView.Adapter<SubjectsAdapter.ViewHolder>() {

        inner class ViewHolder(val item: MarkGroupItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val item = MarkGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            /**
             * Each subject's marks scroll horizontally.
             */
            item.marksRecycle.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
            return ViewHolder(item)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val subject = items[position]
            holder.item.MarksLessonName.text = subject.name
            // Two decimals, so an average of 4.5 shows "4.50". A subject with no valued marks
            // shows nothing.
            holder.item.MarksAverage.text = subject.average?.let { DecimalFormat("#0.00").format(it) } ?: ""
            holder.item.marksRecycle.adapter = MarksInPeriodAdapter(holder.item.root.context, subject.marks)
            holder.item.root.setOnClickListener {
                // Rows without a markValue are left out, so marks 5 and 4 plus one unvalued row
                // pass [5, 4].
                val values = subject.marks.mapNotNull { it.markValue?.value }.toIntArray()
                findNavController().navigate(NavGraphDirections.toAverage().setMarks(values))
            }
        }

        override fun getItemCount() = items.size
    }

    override fun onResume() {
        super.onResume()

        // Logs a screen view every time the fragment resumes.
        FirebaseAnalytics.getInstance(requireContext()).apply {
            logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, this@MarksFragment::class.simpleName.toString())
                param(FirebaseAnalytics.Param.SCREEN_CLASS, this@MarksFragment::class.simpleName.toString())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding, so late coroutine results see null and return.
        _binding = null
    }
}
