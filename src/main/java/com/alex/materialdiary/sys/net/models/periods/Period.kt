/*
 * Diary server models for the marks screen: mark rows, their values and school periods.
 */
package com.alex.materialdiary.sys.net.models.periods

/**
 * One mark row of a period. MarksInPeriodAdapter destructures components 3, 7 and 8, so keep the
 * order.
 */
data class Period(
    val guid: String?,
    val subjectName: String,
    val date: String,
    val lessonGuid: String?,
    val workType: String?,
    val comment: String?,
    val markValue: MarkValue?,
    val final: Double?
)

/**
 * LessonBottomSheet shows shortName, and averages use value.
 */
data class MarkValue(
    val shortName: String,
    val value: Int
)

/**
 * A school period, its bounds as dd.MM.yyyy.
 */
data class SchoolPeriod(
    val name: String,
    val dateBegin: String,
    val dateEnd: String
)
