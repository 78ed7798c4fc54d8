/*
 * Works out the average of school marks from 1 to 5 and shows it with the marks entered so far.
 * The list can be pre-filled from the navigation arguments, and buttons can then add a mark,
 * remove the last one or clear them all. The marks list is the only state, and every click handler
 * and calc share it. Each change calls calc, which redraws the history, the two-decimal average
 * and its colour from the whole list.
 */
package com.alex.materialdiary.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.alex.materialdiary.R
import com.alex.materialdiary.databinding.FragmentAverageBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import java.text.DecimalFormat

class AverageFragment : Fragment() {

    private var _binding: FragmentAverageBinding? = null
    private val binding get() = _binding!!

    /**
     * Replaced by a mutable copy of the passed-in marks, so the add and remove buttons never touch
     * the argument array.
     */
    var marks = mutableListOf<Int>()
    val args by navArgs<AverageFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAverageBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no marks passed in, calc is not run here, so the average and history keep their
        // layout text until the first tap.
        if (args.marks != null) {
            marks = args.marks!!.toMutableList()

            calc()
        }

        binding.one.setOnClickListener {
            marks.add(1)
            calc()
        }

        binding.two.setOnClickListener {
            marks.add(2)
            calc()
        }

        binding.three.setOnClickListener {
            marks.add(3)
            calc()
        }

        binding.four.setOnClickListener {
            marks.add(4)
            calc()
        }

        binding.five.setOnClickListener {
            marks.add(5)
            calc()
        }

        binding.clearOne.setOnClickListener {
            // On an empty list nothing is removed, and calc then shows "n/a".
            marks.removeLastOrNull()
            calc()
        }

        binding.clearAll.setOnClickListener {
            marks.clear()
            calc()
        }

    }

    fun calc() {

        // Guards the division below: with no marks the average would be 0f / 0, which is NaN.
        if (marks.size == 0) {
            binding.average.text = "n/a"
            binding.average.setTextColor(Color.GRAY)
            binding.history.text = ""
            return
        }

        binding.history.text = marks.joinToString(", ")

        // Float division of the integer sum, e.g. marks 5, 4, 4 give 13 / 3 = 4.333…, shown as
        // "4.33" in the four colour.
        val avg = marks.sum().toFloat() / marks.size

        // Always two decimals and at least one integer digit, so an average of 5 shows as "5.00".
        binding.average.text = DecimalFormat("#0.00").format(avg)

        // An average exactly between two marks is shown in gray
        when {
            // The branches are checked in order, so each range is the half-open span up to the
            // next boundary. For marks 2 and 3 the average is exactly 2.5, which fails the checks
            // for 1.5 and < 2.5 and matches == 2.5.
            avg < 1.5F -> binding.average.setTextColor(resources.getColor(R.color.one))
            avg == 1.5F -> binding.average.setTextColor(Color.GRAY)

            avg < 2.5F -> binding.average.setTextColor(resources.getColor(R.color.two))
            avg == 2.5F -> binding.average.setTextColor(Color.GRAY)

            avg < 3.5F -> binding.average.setTextColor(resources.getColor(R.color.three))
            avg == 3.5F -> binding.average.setTextColor(Color.GRAY)

            avg < 4.5F -> binding.average.setTextColor(resources.getColor(R.color.four))
            avg == 4.5F -> binding.average.setTextColor(Color.GRAY)

            else -> binding.average.setTextColor(resources.getColor(R.color.five))
        }

    }

    /**
     * Sends a screen-view event on every resume, not only when the fragment is first created.
     */
    override fun onResume() {
        super.onResume()

        FirebaseAnalytics.getInstance(requireContext()).apply {
            logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, this@AverageFragment::class.simpleName.toString())
                param(FirebaseAnalytics.Param.SCREEN_CLASS, this@AverageFragment::class.simpleName.toString())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
