/*
 * Reaches the notes service for the signed-in pupil and keeps the pupil's consent flag. Each note
 * call builds its request from the lesson GUID and sends it with the pupil's GUID through the one
 * Retrofit client of AdlemxClient. Consent is kept in DiaryPreferences under one key.
 */
package com.alex.materialdiary.sys.net

import com.alex.materialdiary.MyApplication
import com.alex.materialdiary.sys.DiaryPreferences
import com.alex.materialdiary.sys.net.models.notes.NoteRequest

/**
 * The pupil's notes on the notes service, sent under the pupil's GUID as DiaryId.
 */
class AdlemxApi private constructor() {
    /**
     * Read from the application singleton on each use; the !! throws if that singleton is not yet
     * set.
     */
    private val context get() = MyApplication.instance!!

    /**
     * Not cached, so a change of signed-in pupil applies to the next call.
     */
    private val diaryId get() = PskoveduApi.getInstance(context).guid

    /**
     * True once the pupil agreed to the processing of personal data (AdlemxPdaBottomSheet).
     */
    fun checkPdaAllowed() = DiaryPreferences(context).getInt(PDA_KEY) == 1

    /**
     * Stores 1, the only value checkPdaAllowed accepts.
     */
    fun allowPda() = DiaryPreferences(context).setInt(PDA_KEY, 1)

    suspend fun getNotes(lessonGuid: String) = AdlemxClient.getEndpoints().getNotes(diaryId, lessonGuid)

    suspend fun createNote(lessonGuid: String, text: String, public: Boolean) =
        AdlemxClient.getEndpoints().createNote(diaryId, NoteRequest(lessonGuid, text, public))

    /**
     * The lesson GUID goes both into the path and into the body.
     */
    suspend fun updateNote(lessonGuid: String, text: String, public: Boolean) =
        AdlemxClient.getEndpoints().updateNote(diaryId, lessonGuid, NoteRequest(lessonGuid, text, public))

    suspend fun deleteNote(lessonGuid: String) = AdlemxClient.getEndpoints().deleteNote(diaryId, lessonGuid)

    companion object {
        private const val PDA_KEY = "adlemx_pda"

        val instance = AdlemxApi()
    }
}
