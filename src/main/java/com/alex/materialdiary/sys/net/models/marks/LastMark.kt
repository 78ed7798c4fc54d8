/*
 * One recent mark: subject name, numeric mark and date text.
 */
package com.alex.materialdiary.sys.net.models.marks

data class LastMark(
    val subjName: String,
    val mark: Int,
    val date: String
)
