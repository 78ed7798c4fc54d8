/*
 * OkHttp interceptor that gives offline answers. It saves each successful response body in
 * CacheRepository, under the request URL in the "responses" region. When an I/O failure occurs, it
 * answers with that saved copy if one exists.
 */
package com.alex.materialdiary.sys.net

import com.alex.materialdiary.sys.net.database.CacheRepository
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Keeps every successful answer under its URL and, when the network fails, answers from what was
 * kept. Without a repository it only passes requests on.
 */
class CacheInterceptor(private val cacheRepository: CacheRepository?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (cacheRepository == null) return chain.proceed(request)
        // The whole URL is the key, query included, so each date or GUID gets its own entry.
        val key = request.url.toString()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            // With no stored body, the original IOException goes on to the caller.
            val body = cacheRepository.get(key, String::class.java, REGION) as String? ?: throw e
            // Builds a 200 response that carries the stored text, typed as JSON. The original
            // status and headers are not kept.
            return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }
        // peekBody copies the body without consuming it, so the caller can still read the
        // response.
        if (response.isSuccessful) cacheRepository.set(key, response.peekBody(Long.MAX_VALUE).string(), region = REGION)
        return response
    }

    companion object {
        const val REGION = "responses"
    }
}
