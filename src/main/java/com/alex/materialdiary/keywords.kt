/*
 * Three fixed word-stem lists with no logic of their own; the е and ё spellings of one stem are
 * separate entries.
 */
package com.alex.materialdiary

/**
 * Lower-case word stems looked for in tomorrow's homework and topics: a full test, a short test,
 * and a lesson that may lead to one.
 */
object keywords {
    val kr = listOf("контрольн", "зачет", "зачёт", "диктант", "экзамен")
    val kr_mini = listOf("самостоятельн", "проверочн", "тест")
    val kr_maybe = listOf("повтор", "подготов", "обобщ")
}
