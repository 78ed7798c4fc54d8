/*
 * Shows an error screen with one button that navigates to the diary destination, and logs a
 * screen-view analytics event on each resume. The listener is attached in onViewCreated, once the
 * binding has been inflated.
 */
package com.alex.materialdiary.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.alex.materialdiary.R
import com.alex.materialdiary.databinding.FragmentFatalErrorBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder

class FatalErrorFragment : Fragment() {
    private var _binding: FragmentFatalErrorBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {


        _binding = FragmentFatalErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toHome.setOnClickListener {
            findNavController().navigate(R.id.to_diary)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference frees the destroyed view hierarchy while the fragment itself may
        // stay on the back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Both screen name and class are the simple class name, "FatalErrorFragment".
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, ParametersBuilder().apply {
            param(FirebaseAnalytics.Param.SCREEN_NAME, this@FatalErrorFragment::class.simpleName.toString())
            param(FirebaseAnalytics.Param.SCREEN_CLASS, this@FatalErrorFragment::class.simpleName.toString())
        }.bundle)
    }
}
