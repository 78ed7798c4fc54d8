/*
 * Bottom sheet for writing a lesson note. It fills a text input and a public switch from
 * constructor values. On save it makes the network call on an IO coroutine. It first checks
 * consent through AdlemxApi; if consent is missing, it shows AdlemxPdaBottomSheet with a lambda
 * that calls save again. Otherwise it updates or creates the note, then on the main thread passes
 * the result to callback and closes the sheet.
 */
package com.alex.materialdiary.ui.bottom_sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alex.materialdiary.databinding.NoteBottomsheetBinding
import com.alex.materialdiary.sys.net.AdlemxApi
import com.alex.materialdiary.sys.net.models.notes.Note
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.reflect.KFunction1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * No-op default, so a caller that needs no result can omit callback.
 */
fun default_callback(note: Note) {}

class NoteBottomSheet(val lessonGuid: String = "", val callback: KFunction1<Note, Unit> = ::default_callback, val text: String = "", val public: Boolean = true) : BottomSheetDialogFragment() {
    private var _binding: NoteBottomsheetBinding? = null

    /**
     * Throws when _binding is null, such as before onCreateView has run.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NoteBottomsheetBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty lessonGuid closes the sheet, but the setup lines below still run.
        if (lessonGuid == "") dismiss()
        binding.input.setText(text)
        binding.publicSwitch.isChecked = public
        binding.saveButton.setOnClickListener {
            save(binding.input.text.toString(), binding.publicSwitch.isChecked)
            // Blocks repeat taps while a request is running; the button is re-enabled only after a
            // note comes back.
            binding.saveButton.isEnabled = false
            binding.progress.visibility = View.VISIBLE
        }
        binding.input.requestFocus()
    }

    fun save(text: String, public: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            // Without PDA consent, ask for it first and retry saving afterwards
            if (!AdlemxApi.instance.checkPdaAllowed())  {
                val sheet = AdlemxPdaBottomSheet()
                sheet.show(parentFragmentManager, "AdlemxPda") {
                    save(text, public)
                }
                return@launch
            }
            // Chooses by the constructor's initial text, not the edited input: a sheet opened with
            // "Hi" updates even if the user clears the field.
            val note = if (this@NoteBottomSheet.text != "") {
                AdlemxApi.instance.updateNote(lessonGuid, text, public)
            } else {
                AdlemxApi.instance.createNote(lessonGuid, text, public)
            }

            withContext(Dispatchers.Main) {
                callback(note)
                // The callback already ran; this only skips view updates if the view is gone by
                // the time the request finishes.
                if (_binding == null) return@withContext
                binding.saveButton.isEnabled = true
                binding.progress.visibility = View.INVISIBLE
                dismiss()
            }
        }
    }
}
