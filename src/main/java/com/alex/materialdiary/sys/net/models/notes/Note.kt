/*
 * Notes as the notes service returns them, and the body sent to create or update one. Gson maps
 * field names directly, so lesson_uuid is spelled as the JSON key.
 */
package com.alex.materialdiary.sys.net.models.notes

import com.alex.materialdiary.sys.net.models.users.User

/**
 * own marks the pupil's own note, the one edit and delete act on.
 */
data class Note(
    val lesson_uuid: String,
    val text: String,
    val public: Boolean,
    val author: User?,
    val own: Boolean
)

/**
 * The same three fields the service sends back, without author or own.
 */
data class NoteRequest(
    val lesson_uuid: String,
    val text: String,
    val public: Boolean
)
