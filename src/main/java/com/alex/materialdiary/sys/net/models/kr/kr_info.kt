/*
 * Collects, for one lesson, the test keywords found and the strongest kind found so far.
 */
package com.alex.materialdiary.sys.net.models.kr

/**
 * A lesson tomorrow that may hold a test: the keywords found and the strongest kind.
 */
class kr_info(val lessonName: String) {
    val keyword = mutableListOf<String>()
    var type = TYPES.NONE

    enum class TYPES { NONE, MAYBE, MINI, FULL }
}
