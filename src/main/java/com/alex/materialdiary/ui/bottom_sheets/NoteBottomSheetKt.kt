@file:JvmName("NoteBottomSheetKt")

package com.alex.materialdiary.ui.bottom_sheets

import com.alex.materialdiary.sys.net.models.notes.Note

/**
 * No-op default for callers that ignore the saved note.
 */
fun default_callback(note: Note) {}
