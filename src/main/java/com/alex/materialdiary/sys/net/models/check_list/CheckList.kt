/*
 * Holds a date and uuid with the Lesson entries under them; every field is a mutable var.
 */
package com.alex.materialdiary.sys.net.models.check_list

data class CheckList(
    var date: String,
    var uuid: String,
    var lessons: List<Lesson>
)
