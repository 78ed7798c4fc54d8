/*
 * A CacheException subtype that passes every constructor argument unchanged to its parent.
 */
package com.soldario.caching

open class CacheConnectionException(message:String, cause: Throwable? = null, enableSuppression: Boolean = false, writableStackTrace: Boolean = true)
    : CacheException(message, cause, enableSuppression, writableStackTrace) {
}
