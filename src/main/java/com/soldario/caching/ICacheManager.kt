/*
 * A cache keyed by strings and optionally grouped into named regions. Entries can get an expiry in
 * milliseconds under a TimePolicy. get takes a reflective Type so the stored value can be returned
 * in that type. Any operation may throw CacheException.
 */
package com.soldario.caching

import java.lang.reflect.Type

interface ICacheManager {
    @Throws(CacheException::class)
    fun set(
        key: String,
        data: Any?,
        expireMills: Long? = null,
        timePolicy: TimePolicy = TimePolicy.Absolute,
        region: String? = null
    )

    @Throws(CacheException::class)
    operator fun get(key: String, valueType: Type, region: String? = null): Any?

    @Throws(CacheException::class)
    fun refresh(key: String, region: String? = null): Boolean

    @Throws(CacheException::class)
    fun remove(key: String, region: String? = null)

    @Throws(CacheException::class)
    fun clearRegion(region: String)

    @Throws(CacheException::class)
    fun clear()
}
