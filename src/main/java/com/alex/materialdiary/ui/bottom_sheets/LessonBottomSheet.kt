/*
 * Shows one lesson's details and its notes from the notes service. onViewCreated fills the cards
 * from the DiaryDayData it was given, then starts loadNotes. loadNotes lists the notes and shows
 * either add, or edit and delete, depending on whether the pupil has a note there. Saving and
 * deleting both end in another loadNotes, and IO results reach the view only while _binding is
 * set.
 */
package com.alex.materialdiary.ui.bottom_sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alex.materialdiary.databinding.LessonBottomsheetBinding
import com.alex.materialdiary.sys.adapters.NotesAdapter
import com.alex.materialdiary.sys.net.AdlemxApi
import com.alex.materialdiary.sys.net.models.diary_day.DiaryDayData
import com.alex.materialdiary.sys.net.models.notes.Note
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A lesson's details and its notes. Cards without data stay hidden.
 */
class LessonBottomSheet(val lesson: DiaryDayData? = null, val date: String = "") : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so a destroyed view hierarchy is not held.
     */
    private var _binding: LessonBottomsheetBinding? = null

    /**
     * Valid only after onCreateView; throws if read earlier.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LessonBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated without its lesson, the sheet has nothing to show.
        val lesson = this.lesson ?: return dismiss()
        binding.lessName.text = lesson.subjectName
        binding.lessDate.text = date
        // Both times are shown as sent, joined by " - ".
        binding.lessTime.text = "${lesson.lessonTimeBegin} - ${lesson.lessonTimeEnd}"
        showText(binding.lessTeacher, lesson.teacherName)
        showText(binding.lessTopic, lesson.topic)
        showText(binding.absenceText, lesson.absence)

        val homework = lesson.homeworkPrevious?.homework
        showText(binding.lessHomework, homework)
        // The homework card follows its text, so it is hidden when there is no homework.
        binding.card2.visibility = binding.lessHomework.visibility
        // The second homework row is always hidden here.
        binding.lessHomeworkLabel2.visibility = View.GONE
        binding.lessHomework2.visibility = View.GONE

        // The short names are joined, so marks 5 and 4 give "5, 4". No marks give blank text,
        // which hides both the mark text and its card.
        val marks = lesson.marks.orEmpty().joinToString(", ") { it.shortName }
        showText(binding.lessMark, marks)
        binding.card3.visibility = binding.lessMark.visibility
        // Cards 4 and 5 are always hidden.
        binding.card4.visibility = View.GONE
        binding.card5.visibility = View.GONE

        binding.notesRecycle.layoutManager = LinearLayoutManager(requireContext())
        binding.addNote.setOnClickListener {
            // NoteBottomSheet gets noteSaved, so the list reloads after a save.
            NoteBottomSheet(lesson.guid, ::noteSaved).show(childFragmentManager, "note")
        }
        binding.deleteNote.setOnClickListener {
            // Stays disabled until the reload ends, so repeated taps send no further deletes.
            binding.deleteNote.isEnabled = false
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    AdlemxApi.instance.deleteNote(lesson.guid)
                } catch (e: Exception) {
                }
                // The list reloads whatever the delete returned or threw, so the buttons follow
                // the server's state.
                withContext(Dispatchers.Main) {
                    // The sheet may have closed while the request ran, and reading binding then
                    // would throw.
                    if (_binding == null) return@withContext
                    binding.deleteNote.isEnabled = true
                    loadNotes(lesson.guid)
                }
            }
        }
        loadNotes(lesson.guid)
    }

    /**
     * Null, empty or blank text hides the view.
     */
    private fun showText(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    /**
     * Called by NoteBottomSheet with the saved note.
     */
    private fun noteSaved(note: Note) {
        // Reloads the list from the server rather than using the note passed in.
        lesson?.let { loadNotes(it.guid) }
    }

    private fun loadNotes(lessonGuid: String) {
        // Every note action stays hidden until the answer arrives, so none can act on an old list.
        binding.notesLoader.visibility = View.VISIBLE
        binding.addNote.visibility = View.GONE
        binding.editNote.visibility = View.GONE
        binding.deleteNote.visibility = View.GONE
        CoroutineScope(Dispatchers.IO).launch {
            val notes = try {
                AdlemxApi.instance.getNotes(lessonGuid)
            } catch (e: Exception) {
                // Any failure is shown as notes being unavailable.
                null
            }
            withContext(Dispatchers.Main) {
                if (_binding == null) return@withContext
                binding.notesLoader.visibility = View.GONE
                if (notes == null) {
                    binding.notesTitle.text = "Заметки сейчас недоступны"
                    return@withContext
                }
                binding.notesTitle.text = "Заметки"
                // Lists every note, the pupil's own and those of others.
                binding.notesRecycle.adapter = NotesAdapter(requireContext(), notes)
                // The pupil has at most one note a lesson: add when there is none, else edit or delete it.
                val own = notes.firstOrNull { it.own }
                if (own == null) {
                    binding.addNote.visibility = View.VISIBLE
                } else {
                    binding.editNote.visibility = View.VISIBLE
                    binding.deleteNote.visibility = View.VISIBLE
                    // The listener is set again on each load, so the editor opens with the latest
                    // own text and public flag.
                    binding.editNote.setOnClickListener {
                        NoteBottomSheet(lessonGuid, ::noteSaved, own.text, own.public).show(childFragmentManager, "note")
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
