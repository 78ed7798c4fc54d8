/*
 * Builds the Other tab's list in code. For each label and navigation action in rows, it inflates a
 * row into the layout's list, sets the label and navigates on tap. A Firebase Analytics screen
 * view is logged on every resume.
 */
package com.alex.materialdiary.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.alex.materialdiary.R
import com.alex.materialdiary.databinding.OthItemBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent

/**
 * The Other tab: one row a screen that has no tab of its own.
 */
class OthFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_oth, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<LinearLayout>(R.id.oth_list_view)
        // The rows appear in this order.
        val rows = listOf(
            "Контрольные завтра" to OthFragmentDirections.toKr(),
            "Чек-лист на завтра" to OthFragmentDirections.toCheckList(),
            "ЕСКУД" to OthFragmentDirections.toEskud(),
            "Калькулятор среднего балла" to OthFragmentDirections.toAverage()
        )
        for ((label, direction) in rows) {
            // attachToParent is true, so each row is added to list with that list's layout params.
            val row = OthItemBinding.inflate(layoutInflater, list, true)
            row.othLabel.text = label
            // Each listener captures its own direction from the loop.
            row.root.setOnClickListener { findNavController().navigate(direction) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only when the view is first created.
        FirebaseAnalytics.getInstance(requireContext()).apply {
            logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, this@OthFragment::class.simpleName.toString())
                param(FirebaseAnalytics.Param.SCREEN_CLASS, this@OthFragment::class.simpleName.toString())
            }
        }
    }
}
