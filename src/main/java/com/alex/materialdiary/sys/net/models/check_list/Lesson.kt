/*
 * Holds a lesson name with a mutable done flag; CheckList keeps a list of these.
 */
package com.alex.materialdiary.sys.net.models.check_list

data class Lesson(
    var name: String,
    var done: Boolean
)
