/*
 * Implements the caching library's ICacheManager on the Room cache table. set serialises the value
 * with Gson and computes its expiry. get and refresh go through alive, which deletes expired rows
 * and restarts sliding windows. Every operation runs inside store.
 */
package com.alex.materialdiary.sys.net.database

import com.google.gson.Gson
import com.soldario.caching.CacheException
import com.soldario.caching.ICacheManager
import com.soldario.caching.TimePolicy
import java.lang.reflect.Type

/**
 * ICacheManager over the Room cache table. Values are stored as JSON; a null region is the
 * default one.
 */
class CacheRepository(private val cacheDao: CacheDao) : ICacheManager {
    private val gson = Gson()

    /**
     * Any exception from the DAO or from Gson leaves as a CacheException, with the original as its
     * cause.
     */
    private fun <T> store(action: () -> T): T = try {
        action()
    } catch (e: Exception) {
        throw CacheException(e.message, e)
    }

    /**
     * The entry still alive at this moment; a sliding one gets its window restarted.
     */
    private fun alive(key: String, region: String?): CacheEntry? {
        val entry = cacheDao.get(key, region ?: "") ?: return null
        val now = System.currentTimeMillis()
        // An entry is also expired at the exact instant. Set at 1,000 with 500 ms, it gets
        // expiresAt 1,500, and a read at 1,500 deletes it.
        if (entry.expiresAt != null && entry.expiresAt <= now) {
            cacheDao.remove(key, entry.region)
            return null
        }
        // A sliding entry of 500 ms read at 1,400 moves to expiresAt 1,900. Absolute entries keep
        // their time.
        if (entry.sliding && entry.expireMills != null) cacheDao.put(entry.copy(expiresAt = now + entry.expireMills))
        return entry
    }

    override fun set(key: String, data: Any?, expireMills: Long?, timePolicy: TimePolicy, region: String?) = store {
        // A null expireMills leaves expiresAt null, so the entry never expires.
        val expiresAt = expireMills?.let { System.currentTimeMillis() + it }
        cacheDao.put(CacheEntry(key, region ?: "", gson.toJson(data), expireMills, timePolicy == TimePolicy.Sliding, expiresAt))
    }

    override fun get(key: String, valueType: Type, region: String?): Any? = store {
        // Parsed with the caller's Type, so generic values need a full TypeToken type.
        alive(key, region)?.let { gson.fromJson<Any?>(it.value, valueType) }
    }

    /**
     * True while the entry is alive; reading a sliding entry here also restarts its window.
     */
    override fun refresh(key: String, region: String?): Boolean = store { alive(key, region) != null }

    override fun remove(key: String, region: String?) = store { cacheDao.remove(key, region ?: "") }

    override fun clearRegion(region: String) = store { cacheDao.clearRegion(region) }

    override fun clear() = store { cacheDao.clear() }
}
