/*
 * Shows a web page in a WebView inside the fragment. When the device's WebView supports it, the
 * page's forced-dark setting follows the system night mode. A custom WebViewClient is installed,
 * JavaScript is turned on, and only then is the page loaded. The fragment also logs a screen view
 * on each resume.
 */
package com.alex.materialdiary.ui.fragments

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.alex.materialdiary.R
import com.alex.materialdiary.databinding.FragmentEskudBinding
import com.alex.materialdiary.sys.MyWebViewClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent

class ESKUDFragment : Fragment() {

    private var _binding: FragmentEskudBinding? = null

    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated by looking up the view id, not through the binding; reading it
     * before then throws.
     */
    private lateinit var webView: WebView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEskudBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webView = view.findViewById(R.id.web)

        // Forced dark is only set when the WebView reports the feature; otherwise the WebView
        // keeps its own default.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK))
            // Only the night-mode bits of uiMode are compared. An undefined mode is treated the
            // same as day mode.
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_UNDEFINED,
                Configuration.UI_MODE_NIGHT_NO -> {
                    WebSettingsCompat.setForceDark(
                        webView.settings,
                        WebSettingsCompat.FORCE_DARK_OFF
                    )
                }
                Configuration.UI_MODE_NIGHT_YES -> {
                    WebSettingsCompat.setForceDark(
                        webView.settings,
                        WebSettingsCompat.FORCE_DARK_ON
                    )
                }
            }

        // The client and settings are applied before loadUrl so the first page load already uses
        // them.
        webView.webViewClient = MyWebViewClient()
        webView.settings.javaScriptEnabled = true
        webView.loadUrl("https://one.pskovedu.ru/eskud/index/")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the view is destroyed; the binding getter throws if used after
        // this point.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // Logs the screen view with the class's simple name as both screen name and screen class.
        FirebaseAnalytics.getInstance(requireContext()).apply {
            logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, this@ESKUDFragment::class.simpleName.toString())
                param(FirebaseAnalytics.Param.SCREEN_CLASS, this@ESKUDFragment::class.simpleName.toString())
            }
        }
    }
}
