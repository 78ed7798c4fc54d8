package com.alex.materialdiary.ui.fragments

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * Formats as dd.MM.yyyy; a null date falls back to today.
 */
fun LocalDate?.toText() = this?.toString(DateTimeFormat.forPattern("dd.MM.yyyy")) ?: LocalDate.now().toString(
    DateTimeFormat.forPattern("dd.MM.yyyy")
)
