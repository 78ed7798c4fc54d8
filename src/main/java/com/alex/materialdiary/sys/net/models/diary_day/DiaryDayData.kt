/*
 * One lesson of a diary day as parsed from the server, with its marks, previous homework and
 * absence. HomeworkPrevious only wraps the homework text.
 */
package com.alex.materialdiary.sys.net.models.diary_day

import com.alex.materialdiary.sys.net.models.periods.MarkValue

/**
 * One lesson of a day; guid identifies the lesson for notes.
 */
data class DiaryDayData(
    val guid: String,
    val subjectName: String?,
    val lessonTimeBegin: String,
    val lessonTimeEnd: String,
    val teacherName: String?,
    val topic: String?,
    val homeworkPrevious: HomeworkPrevious?,
    val marks: List<MarkValue>?,
    val absence: String?
)

data class HomeworkPrevious(
    val homework: String?
)
