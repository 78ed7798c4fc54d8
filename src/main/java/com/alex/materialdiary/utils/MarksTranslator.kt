/*
 * Turns a period's mark rows into one item per subject and tracks which marks the pupil has seen.
 * setSeen stores merged items as JSON in DiaryPreferences, and getMarksDifferences compares new
 * items against that store by key. get_cur_period picks the period to open first from the periods'
 * dd.MM.yyyy bounds.
 */
package com.alex.materialdiary.utils

import android.content.Context
import com.alex.materialdiary.sys.DiaryPreferences
import com.alex.materialdiary.sys.net.models.periods.Period
import com.alex.materialdiary.sys.net.models.periods.SchoolPeriod
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * Groups a period's mark rows by subject, in the order the subjects first appear.
 */
class MarksTranslator(private val data: List<Period>?) {

    /**
     * One subject: its rows in date order. average is that of the rows with a markValue, null when
     * none has one.
     */
    data class MarksItem(val name: String, val marks: List<Period>) {
        /**
         * A getter with no backing field, so it is computed on every read and never written into
         * the seen JSON. For example, values 5, 4 and 3 plus one unvalued row give 4.0.
         */
        val average: Double?
            get() = marks.mapNotNull { it.markValue?.value }.takeIf { it.isNotEmpty() }?.average()
    }

    /**
     * Rows with the same date keep their order because sortedBy is stable. A date not in
     * dd.MM.yyyy form throws.
     */
    fun getItems(): List<MarksItem> = data.orEmpty()
        .groupBy { it.subjectName }
        .map { (name, rows) -> MarksItem(name, rows.sortedBy { LocalDate.parse(it.date, formatter) }) }

    companion object {
        private const val SEEN = "seen_marks"
        private val formatter = DateTimeFormat.forPattern("dd.MM.yyyy")

        /**
         * [start, end] of the period holding today; when none does, of the nearest one (the
         * earlier on a tie). Without periods both are today.
         */
        fun get_cur_period(periodsData: List<SchoolPeriod>?): List<LocalDate> {
            // Example: on 10.01, with periods 01.09–31.12 and 12.01–31.05, the distances are 10
            // and 2 days, so the second period is returned.
            val today = LocalDate.now()
            return periodsData.orEmpty()
                .map { listOf(LocalDate.parse(it.dateBegin, formatter), LocalDate.parse(it.dateEnd, formatter)) }
                .minByOrNull {
                    when {
                        today.isBefore(it[0]) -> Days.daysBetween(today, it[0]).days
                        today.isAfter(it[1]) -> Days.daysBetween(it[1], today).days
                        else -> 0
                    }
                } ?: listOf(today, today)
        }

        /**
         * Per subject, the marks that are not among the seen ones; empty when nothing was seen yet.
         */
        fun getMarksDifferences(context: Context, items: List<MarksItem>): List<MarksItem> {
            // Null only before the first setSeen. After that, even an empty stored list makes
            // every mark count as new.
            val seen = getSeen(context) ?: return emptyList()
            // Keys of every seen mark across all subjects, so matching ignores subject names.
            val keys = seen.flatMap { it.marks }.map { key(it) }.toSet()
            // Example: with seen keys a and b, an item with rows a and c comes back with only c.
            // Items whose rows were all seen are dropped.
            return items.mapNotNull { item ->
                item.marks.filter { key(it) !in keys }.takeIf { it.isNotEmpty() }?.let { MarksItem(item.name, it) }
            }
        }

        /**
         * Adds the items' marks to the seen ones, so opening another period keeps this one's seen.
         */
        fun setSeen(context: Context, items: List<MarksItem>) {
            // Example: seen Math [a] merged with items Math [a, b] gives Math [a, b]. Subjects
            // missing from items are kept as stored.
            val seen = (getSeen(context).orEmpty() + items)
                .groupBy { it.name }
                .map { (name, group) -> MarksItem(name, group.flatMap { it.marks }.distinctBy { key(it) }) }
            DiaryPreferences(context).setString(SEEN, Gson().toJson(seen))
        }

        private fun getSeen(context: Context): List<MarksItem>? {
            val json = DiaryPreferences(context).getString(SEEN) ?: return null
            // Gson fills each MarksItem from its name and marks only.
            return Gson().fromJson(json, object : TypeToken<List<MarksItem>>() {}.type)
        }

        // A row is the same mark as long as its guid is; rows without one compare whole.
        private fun key(row: Period) = row.guid ?: row.toString()
    }
}
