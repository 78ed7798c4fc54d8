/*
 * Searches tomorrow's lessons for words from the keyword lists that mark a test, and lists one
 * entry per subject that has any. onCreateView starts an IO request for tomorrow's day before
 * inflating the binding. setDay then runs on the main thread: it hides the progress bar and either
 * shows textView4 or fills the krs list. check matches a string against the same three lists and
 * returns the hits.
 */
package com.alex.materialdiary.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alex.materialdiary.databinding.FragmentKrBinding
import com.alex.materialdiary.keywords
import com.alex.materialdiary.sys.adapters.KrInfoAdapter
import com.alex.materialdiary.sys.net.PskoveduApi
import com.alex.materialdiary.sys.net.models.diary_day.DiaryDayData
import com.alex.materialdiary.sys.net.models.kr.kr_info
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDate

class KrFragment : Fragment() {

    private var _binding: FragmentKrBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Tomorrow as dd.MM.yyyy, the form getDay takes.
        val date = LocalDate.now().plusDays(1).toText()

        val api = PskoveduApi.getInstance(
            requireContext(),
            findNavController()
        )
        CoroutineScope(Dispatchers.IO).launch {
            val day = api.getDay(date)
            withContext(Dispatchers.Main) {
                // The binding getter throws NullPointerException if the view was destroyed before
                // the request finished, and this catch swallows it, so a late result is dropped.
                try {
                    setDay(day?.data)
                } catch (e: NullPointerException) {
                }
            }

        }


        _binding = FragmentKrBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Returns each keyword that occurs in str, checking kr_mini, then kr_maybe, then kr. A keyword
     * present in several lists is added once per list. Matching is case-sensitive, unlike setDay,
     * which lowercases the text first.
     */
    fun check(str: String): List<String> {
        val res = mutableListOf<String>()
        for (k in keywords.kr_mini) {
            if (str.contains(k)) {
                res.add(k)
            }
        }
        for (k in keywords.kr_maybe) {
            if (str.contains(k)) {
                res.add(k)
            }
        }
        for (k in keywords.kr) {
            if (str.contains(k)) {
                res.add(k)
            }
        }
        return res
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun setDay(lessons: List<DiaryDayData>?) {
        // The progress bar is hidden on every outcome, including the null case.
        binding.progressBar.visibility = View.GONE

        // A failed request or missing data is shown the same way as a day with no tests.
        if (lessons == null) {
            binding.textView4.visibility = View.VISIBLE
            return
        }

        val krs = mutableListOf<kr_info>()
        lessons.forEach {
            // A lesson without a subject name gets no kr_info, so its matches are dropped and it
            // is never added.
            var hwInfo: kr_info? = null
            if (it.subjectName != null) {
                hwInfo = kr_info(it.subjectName)
            }

            // Previous homework and topic are joined with a space, for example "page 5" and "test"
            // become "page 5 test", so one search covers both. The joined text is then lowercased
            // with Locale.ROOT.
            var homework = ""
            if (it.homeworkPrevious?.homework != null) {
                homework += it.homeworkPrevious.homework
            }
            homework += " "
            if (it.topic != null) {
                homework += it.topic
            }

            homework = homework.lowercase(Locale.ROOT)

            // The lists run maybe, then mini, then full, so the last list with a match sets the
            // type. Text matching both a maybe and a full keyword ends as FULL, while keyword
            // collects the hits from all lists.
            keywords.kr_maybe.forEach {
                if (homework.contains(it)) {
                    hwInfo?.keyword?.add(it)
                    hwInfo?.type = kr_info.TYPES.MAYBE
                }
            }

            keywords.kr_mini.forEach {
                if (homework.contains(it)) {
                    hwInfo?.keyword?.add(it)
                    hwInfo?.type = kr_info.TYPES.MINI
                }
            }
            keywords.kr.forEach {
                if (homework.contains(it)) {
                    hwInfo?.keyword?.add(it)
                    hwInfo?.type = kr_info.TYPES.FULL
                }
            }
            // Lessons whose type is still NONE after the three scans are skipped.
            if (hwInfo != null && hwInfo.type != kr_info.TYPES.NONE) {
                krs.add(hwInfo)
            }
        }
        // Keeps only the first entry per lesson name. A subject with two lessons tomorrow appears
        // once, with the first lesson's keywords and type.
        val set: MutableSet<String?> = HashSet()
        val newList: MutableList<kr_info> = ArrayList()
        for (kr in krs) {
            if (set.add(kr.lessonName)) {
                newList.add(kr)
            }
        }

        // Also reached when there are lessons but none matched any keyword.
        if (newList.size == 0) {
            binding.textView4.visibility = View.VISIBLE
            return
        }

        binding.krs.layoutManager = LinearLayoutManager(requireContext())
        binding.krs.adapter = KrInfoAdapter(requireContext(), newList)

    }

    override fun onResume() {
        super.onResume()
        // Logs the same screen-view event as the other screens, named "KrFragment".
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, ParametersBuilder().apply {
            param(FirebaseAnalytics.Param.SCREEN_NAME, this@KrFragment::class.simpleName.toString())
            param(FirebaseAnalytics.Param.SCREEN_CLASS, this@KrFragment::class.simpleName.toString())
        }.bundle)
    }

}
