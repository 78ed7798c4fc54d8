package com.alex.materialdiary.ui.fragments

import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

/**
 * Parses a 24-hour "HH:mm" time, e.g. "08:30" gives 08:30; other input makes Joda throw
 * IllegalArgumentException.
 */
internal val String.parsed: LocalTime
    get() = LocalTime.parse(this, DateTimeFormat.forPattern("HH:mm"))
