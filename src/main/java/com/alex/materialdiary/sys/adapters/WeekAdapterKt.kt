package com.alex.materialdiary.sys.adapters

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * A null receiver formats today's date instead, as dd.MM.yyyy.
 */
fun LocalDate?.toText() : String{
    if (this == null) return LocalDate.now().toString(DateTimeFormat.forPattern("dd.MM.yyyy"))
    else return this.toString(DateTimeFormat.forPattern("dd.MM.yyyy"))
}
