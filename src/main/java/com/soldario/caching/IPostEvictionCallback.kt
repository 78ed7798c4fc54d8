package com.soldario.caching

/**
 * Represents the method that is called after a cache entry is removed.
 */
fun interface IPostEvictionCallback {
    /**
     * Occurs when an object has been removed from the cache.
     * @param key The key of the object that was removed.
     * @param value The object.
     * @param reason A [EvictionReason] representing the reason the object was removed.
     * @param state The information that was passed when registering the callback.
     */
    fun callback(key: Any?, value: Any?, reason: EvictionReason, state: Any?)
}
