/*
 * Declares the Retrofit service methods for a backend that handles lesson checklists, users,
 * per-lesson notes and outage reports. Each method is a suspend function. The user and note calls
 * and the outage report send the diary identifier in a DiaryId header, while the checklist calls
 * use only a path guid and a date query. Methods that return Response give callers the HTTP status
 * and body. The others let the converter on the building Retrofit instance parse the body, and an
 * HTTP error surfaces as an exception.
 */
package com.alex.materialdiary.sys.net

import com.alex.materialdiary.sys.net.models.check_list.CheckList
import com.alex.materialdiary.sys.net.models.check_list.Lesson
import com.alex.materialdiary.sys.net.models.notes.Note
import com.alex.materialdiary.sys.net.models.notes.NoteRequest
import com.alex.materialdiary.sys.net.models.status.OutageRequest
import com.alex.materialdiary.sys.net.models.users.User
import com.alex.materialdiary.sys.net.models.users.UserCreateRequest
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AdlemxEndpoints {
    @GET("checklist/{guid}")
    suspend fun getChecklist(@Path(value = "guid") lesson_uuid: String, @Query("date") date: String): CheckList

    /**
     * The list may contain null entries, and the reply comes back as a JsonObject inside Response,
     * so callers must check for success themselves.
     */
    @POST("checklist/{guid}")
    suspend fun setChecklist(@Path(value = "guid") lesson_uuid: String, @Query("date") date: String, @Body checkList: List<Lesson?>): Response<JsonObject>


    @GET("users/me")
    suspend fun getMe(@Header("DiaryId") diary_id: String): User

    @PUT("users/new")
    suspend fun newUser(@Header("DiaryId") diary_id: String, @Body user: UserCreateRequest): User

    @GET("notes/{lesson_uuid}")
    suspend fun getNotes(@Header("DiaryId") diary_id: String, @Path(value = "lesson_uuid") lesson_uuid: String): List<Note>
    
    /**
     * Uses the same lesson_uuid path as getNotes and updateNote, and only the HTTP method differs,
     * so the reply is read as a plain String.
     */
    @DELETE("notes/{lesson_uuid}")
    suspend fun deleteNote(@Header("DiaryId") diary_id: String, @Path(value = "lesson_uuid") lesson_uuid: String): Response<String>
    
    @PUT("notes/{lesson_uuid}")
    suspend fun updateNote(@Header("DiaryId") diary_id: String, @Path(value = "lesson_uuid") lesson_uuid: String, @Body note: NoteRequest): Note

    @POST("notes/create")
    suspend fun createNote(@Header("DiaryId") diary_id: String, @Body note: NoteRequest): Note

    /**
     * The body is nullable, so a report can be sent with only the DiaryId header.
     */
    @PUT("status/report_outage")
    suspend fun reportOutage(@Header("DiaryId") diary_id: String, @Body outageRequest: OutageRequest?): Response<String>
}
