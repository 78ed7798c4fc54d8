/*
 * Bottom sheet that only inflates its layout through PdaBottomsheetBinding and returns the root
 * view. onViewCreated adds nothing beyond the superclass, so whatever it shows comes from the
 * layout itself.
 */
package com.alex.materialdiary.ui.bottom_sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alex.materialdiary.databinding.PdaBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PdaBottomSheet : BottomSheetDialogFragment() {
    private var _binding: PdaBottomsheetBinding? = null

    /**
     * Non-null accessor that throws if read while _binding is null, such as before onCreateView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PdaBottomsheetBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
