/*
 * Retrofit interface for the diary server. Each suspend call becomes a GET whose @Query arguments
 * go into the URL, and its JSON answer is parsed into ApiResponse by the client's converter.
 */
package com.alex.materialdiary.sys.net

import com.alex.materialdiary.sys.net.models.ApiResponse
import com.alex.materialdiary.sys.net.models.diary_day.DiaryDayData
import com.alex.materialdiary.sys.net.models.marks.LastMark
import com.alex.materialdiary.sys.net.models.news.NewsItem
import com.alex.materialdiary.sys.net.models.periods.Period
import com.alex.materialdiary.sys.net.models.periods.SchoolPeriod
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The diary server. Dates go as dd.MM.yyyy; every call but news is for one pupil's GUID.
 */
interface PskoveduEndpoints {
    /**
     * The day's lessons come back as a mutable list.
     */
    @GET("diary/day")
    suspend fun getDay(@Query("guid") guid: String, @Query("date") date: String): ApiResponse<MutableList<DiaryDayData>>

    @GET("periods")
    suspend fun getPeriods(@Query("guid") guid: String): ApiResponse<List<SchoolPeriod>>

    /**
     * from and to are a period's bounds; MarksFragment passes dateBegin and dateEnd.
     */
    @GET("marks/period")
    suspend fun getPeriodMarks(@Query("guid") guid: String, @Query("from") from: String, @Query("to") to: String): ApiResponse<List<Period>>

    @GET("marks/last")
    suspend fun getLastMarks(@Query("guid") guid: String): ApiResponse<List<LastMark>>

    /**
     * The only call with no pupil in it.
     */
    @GET("news")
    suspend fun getNews(): ApiResponse<List<NewsItem>>
}
