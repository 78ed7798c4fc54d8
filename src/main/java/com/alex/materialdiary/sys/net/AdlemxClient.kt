/*
 * Builds the notes service's Retrofit endpoints, with Gson conversion, on the first call and then
 * returns that same instance every time.
 */
package com.alex.materialdiary.sys.net

import androidx.preference.PreferenceManager
import com.alex.materialdiary.MyApplication
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The notes and checklist service. Built once per process; the base URL comes from the
 * "adlemxUrl" preference.
 */
object AdlemxClient {
    private var baseUrl = "https://adlemx.example/api/"

    private var endpoints: AdlemxEndpoints? = null

    fun getEndpoints(): AdlemxEndpoints {
        if (endpoints == null) {
            val sharedMgr = PreferenceManager.getDefaultSharedPreferences(MyApplication.instance!!)
            // Read only when the endpoints are built, so a changed preference takes effect after
            // the process restarts. When the key is absent, the built-in default stays.
            baseUrl = sharedMgr.getString("adlemxUrl", baseUrl)!!
            endpoints = Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AdlemxEndpoints::class.java)
        }
        return endpoints as AdlemxEndpoints
    }
}
