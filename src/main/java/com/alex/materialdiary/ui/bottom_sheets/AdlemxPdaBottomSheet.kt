/*
 * Bottom sheet asking for consent to personal-data processing. Its show overload stores a callback
 * and posts the ordinary show to the main thread. The agree button records consent through
 * AdlemxApi, closes the sheet, and then runs the callback.
 */
package com.alex.materialdiary.ui.bottom_sheets

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentManager
import com.alex.materialdiary.R
import com.alex.materialdiary.sys.net.AdlemxApi
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks for consent to the processing of personal data by the notes service; agreeing records it
 * and runs the callback.
 */
class AdlemxPdaBottomSheet : BottomSheetDialogFragment() {
    /**
     * Stays a no-op when the sheet is opened through the plain two-argument show.
     */
    private var callback: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.adlemx_pda_bottomsheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.agree_button).setOnClickListener {
            // Consent is stored before the callback runs, so a callback that checks
            // checkPdaAllowed sees true.
            AdlemxApi.instance.allowPda()
            dismiss()
            callback()
        }
    }

    /**
     * May be called from any thread; the sheet is shown on the main one.
     */
    fun show(manager: FragmentManager, tag: String, callback: () -> Unit) {
        this.callback = callback
        // This calls DialogFragment's two-argument show, not this overload.
        Handler(Looper.getMainLooper()).post { show(manager, tag) }
    }
}
