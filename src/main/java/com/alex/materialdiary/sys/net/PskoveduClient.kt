/*
 * Lazily builds one Retrofit instance and one PskoveduEndpoints proxy, both shared across the
 * process through this object. getClient assembles an OkHttp client with body logging, a
 * database-backed cache interceptor and a User-Agent rewriter, then reads preferences to choose
 * the base URL and agent string. getEndpoints goes through getClient, so preferences are read only
 * on the first call. Nothing resets these fields, so later preference changes have no effect on
 * the cached client.
 */
package com.alex.materialdiary.sys.net

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.alex.materialdiary.MyApplication
import com.alex.materialdiary.sys.net.database.CacheRepository
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object PskoveduClient {
    private var retrofit: Retrofit? = null
    private var baseUrl = "https://mp.pskovedu.ru/"

    private var endpoints: PskoveduEndpoints? = null
    fun getClient(context: Context): Retrofit{
        if(retrofit == null){

            // When the application instance or its database is absent, the cache interceptor is
            // built with a null repository.
            val cacheRepository = if (MyApplication.instance?.db != null){
                CacheRepository(MyApplication.instance!!.db!!.cacheDao())
            }else{
                null
            }

            val httpLoggingInterceptor = HttpLoggingInterceptor()
            val cache = CacheInterceptor(cacheRepository)

            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

            // Falls back to a fixed agent string when the system property is unset.
            var user_agent = System.getProperty("http.agent") ?: "Dalvik/2.1.0"


            // The interceptor reads user_agent on every request, so the later override below still applies
            val client = OkHttpClient.Builder()
                .addNetworkInterceptor(httpLoggingInterceptor)
                .addInterceptor(cache)
                .addNetworkInterceptor(Interceptor { chain ->
                    val modified = chain.request()
                        .newBuilder()
                        .header("User-Agent", user_agent)
                        .build()
                    chain.proceed(modified)
                })
                .build()
            val sharedMgr: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val useDemoBackend = sharedMgr.getBoolean("useDemoBackend", false)
            val useHoneyPot = sharedMgr.getBoolean("useHoneyPot", false)

            // getString returns the default when the key is missing, so a stored pskoveduUrl
            // replaces the built-in address.
            baseUrl = sharedMgr.getString("pskoveduUrl", baseUrl)!!
            // This check runs after the stored URL is read, so the demo backend overrides even a
            // custom address.
            if(useDemoBackend){
                baseUrl = "https://diary.example/api/demo/"
            }
            // Without this flag, requests keep the system agent or the fallback value.
            if(useHoneyPot){
                user_agent = "Example Team"
            }

            retrofit = Retrofit.Builder().baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        // This is non-null because it was assigned either in this call or in an earlier one.
        return retrofit!!
    }

    fun getEndpoints(context: Context): PskoveduEndpoints {
        if (endpoints == null){
            endpoints = getClient(context).create(PskoveduEndpoints::class.java)
        }
        // Later calls return the cached proxy, so any context passed after the first call is
        // ignored.
        return endpoints as PskoveduEndpoints
    }
}
