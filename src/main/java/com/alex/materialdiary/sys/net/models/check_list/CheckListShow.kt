/*
 * Holds a lesson name, a done flag and homework that may be null, and converts to a plain Lesson.
 */
package com.alex.materialdiary.sys.net.models.check_list

data class CheckListShow(
    var name: String,
    var done: Boolean,
    var homework: String?
) {
    /**
     * Drops homework, so the Lesson keeps only name and done, which is the shape CheckList holds.
     */
    fun toLesson() = Lesson(name, done)
}
