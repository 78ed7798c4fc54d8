/*
 * Binds each DiaryDayData to a lesson card: name, time span and teacher, optional homework and
 * absence lines, and a horizontal strip of its marks drawn by a nested LessonMarksAdapter. The
 * strip's layout manager is set once per holder, while each bind gives it a new adapter for that
 * lesson's marks.
 */
package com.alex.materialdiary.sys.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alex.materialdiary.databinding.LessonItemBinding
import com.alex.materialdiary.sys.net.models.diary_day.DiaryDayData

/**
 * The lessons of one day; a tap on a lesson hands it to onClick.
 */
class LessonsAdapter(val items: List<DiaryDayData>, private val onClick: (DiaryDayData) -> Unit) :
    RecyclerView.Adapter<LessonsAdapter.ViewHolder>() {

    class ViewHolder(val binding: LessonItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LessonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * Set here, not on bind, since a holder's RecyclerView keeps its layout manager when
         * rebound.
         */
        binding.lessonMarks.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val lesson = items[position]
        binding.lessonName.text = lesson.subjectName
        // A null teacher leaves an empty second line rather than the text "null".
        binding.lessonInfo.text = "${lesson.lessonTimeBegin} - ${lesson.lessonTimeEnd}\n${lesson.teacherName.orEmpty()}"

        // Every optional row is set both ways, since holders are recycled.
        val homework = lesson.homeworkPrevious?.homework
        // A null homeworkPrevious gives null homework, which hides the row.
        binding.lessonHomework.text = homework
        binding.lessonHomework.visibility = if (homework.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.lessonAbsence.text = lesson.absence
        binding.lessonAbsence.visibility = if (lesson.absence.isNullOrBlank()) View.GONE else View.VISIBLE
        // A null list is treated as empty: the strip gets an empty adapter and is hidden.
        val marks = lesson.marks.orEmpty()
        binding.lessonMarks.adapter = LessonMarksAdapter(marks)
        binding.lessonMarks.visibility = if (marks.isEmpty()) View.GONE else View.VISIBLE

        // The listener is replaced on each bind, so it hands over the lesson now shown.
        binding.lessonItem.setOnClickListener { onClick(lesson) }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
